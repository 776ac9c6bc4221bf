/*
 * Passes a char by reference between converted functions.
 */
package com.dalralix.converter.helpers.ref;

/**
 * By-reference char.
 */
public class ReferenceChar extends Reference {

    public ReferenceChar(char initialValue) {
        super(initialValue);
    }

    @Override
    public Character get() {
        // A value that is not a Character fails this cast.
        return (Character) super.get();
    }
}
