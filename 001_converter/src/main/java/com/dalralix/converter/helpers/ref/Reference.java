package com.dalralix.converter.helpers.ref;

/**
 * Mutable box that lets converted code pass a variable by reference: the callee sets a new value
 * and the caller reads it back. Typed subclasses narrow get(); generated code subclasses it raw.
 */
public class Reference {
    /**
     * Can hold null, and every typed get() then returns null.
     */
    private Object value;

    public Reference(Object initialValue) {
        this.value = initialValue;
    }

    public Object get() {
        return value;
    }

    public void set(Object newVal) {
        this.value = newVal;
    }
}
