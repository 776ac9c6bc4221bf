package com.dalralix.converter.helpers.ref;

/**
 * By-reference int; any number set into it reads back as an Integer.
 */
public class ReferenceInteger extends Reference {

    public ReferenceInteger(int initialValue) {
        super(initialValue);
    }

    @Override
    public Integer get() {
        Object v = super.get();
        // Fractions are truncated toward zero, e.g. a stored 2.9 reads back as 2.
        return v == null ? null : ((Number) v).intValue();
    }
}
