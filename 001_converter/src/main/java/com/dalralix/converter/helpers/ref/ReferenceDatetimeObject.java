/*
 * Passes a datetime by reference as a TimeWrapperMql object.
 */
package com.dalralix.converter.helpers.ref;

import com.dalralix.converter.lib.TimeWrapperMql;

/**
 * By-reference datetime held as a TimeWrapperMql.
 */
public class ReferenceDatetimeObject extends Reference {

    public ReferenceDatetimeObject(TimeWrapperMql initialValue) {
        super(initialValue);
    }

    @Override
    public TimeWrapperMql get() {
        // No numeric conversion here: an int seconds value set into it fails this cast.
        return (TimeWrapperMql) super.get();
    }
}
