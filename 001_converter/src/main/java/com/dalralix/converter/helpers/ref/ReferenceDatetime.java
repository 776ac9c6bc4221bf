package com.dalralix.converter.helpers.ref;

/**
 * By-reference datetime held as int seconds since 1970, unlike ReferenceDatetimeObject.
 */
public class ReferenceDatetime extends Reference {

    public ReferenceDatetime(int initialValue) {
        super(initialValue);
    }

    @Override
    public Integer get() {
        Object v = super.get();
        // A long beyond the int range wraps, as intValue() keeps the low 32 bits.
        return v == null ? null : ((Number) v).intValue();
    }
}
