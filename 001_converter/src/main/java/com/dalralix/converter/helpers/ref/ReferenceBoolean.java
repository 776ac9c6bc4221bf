/*
 * Passes a bool by reference between converted functions.
 */
package com.dalralix.converter.helpers.ref;

/**
 * By-reference bool.
 */
public class ReferenceBoolean extends Reference {

    public ReferenceBoolean(boolean initialValue) {
        super(initialValue);
    }

    @Override
    public Boolean get() {
        // Set only Boolean values here; any other type fails this cast.
        return (Boolean) super.get();
    }
}
