package com.dalralix.converter.helpers.ref;

/**
 * By-reference double; any number set into it reads back as a Double.
 */
public class ReferenceDouble extends Reference {

    public ReferenceDouble(double initialValue) {
        super(initialValue);
    }

    @Override
    public Double get() {
        Object v = super.get();
        // E.g. an Integer 3 set by a callee reads back as 3.0.
        return v == null ? null : ((Number) v).doubleValue();
    }
}
