package com.dalralix.converter.helpers.ref;

/**
 * By-reference long; any number set into it reads back as a Long.
 */
public class ReferenceLong extends Reference {

    public ReferenceLong(long initialValue) {
        super(initialValue);
    }

    @Override
    public Long get() {
        Object v = super.get();
        // E.g. a stored Integer 5 reads back as 5L, and doubles are truncated.
        return v == null ? null : ((Number) v).longValue();
    }
}
