/*
 * Passes a string by reference between converted functions.
 */
package com.dalralix.converter.helpers.ref;

/**
 * By-reference string.
 */
public class ReferenceString extends Reference {

    public ReferenceString(String initialValue) {
        super(initialValue);
    }

    @Override
    public String get() {
        Object v = super.get();
        // Any object set reads back as its toString text; null stays null.
        return v == null ? null : v.toString();
    }
}
