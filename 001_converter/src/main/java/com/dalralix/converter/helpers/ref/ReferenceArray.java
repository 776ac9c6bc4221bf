package com.dalralix.converter.helpers.ref;

/**
 * Holds an array of any kind, primitive ones included; a callee may replace it with a resized
 * array, so callers read it back through get() after the call.
 */
public class ReferenceArray<T> extends Reference {

    /**
     * Takes Object rather than T[], so primitive arrays such as double[] fit.
     */
    public ReferenceArray(Object array) {
        super(array);
    }
}
