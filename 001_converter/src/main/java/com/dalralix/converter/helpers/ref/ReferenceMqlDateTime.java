/*
 * Lets converted code pass an MqlDateTime structure by reference, so the callee can replace it.
 */
package com.dalralix.converter.helpers.ref;

import com.dalralix.converter.lib.objects.MqlDateTime;

/**
 * By-reference MqlDateTime structure.
 */
public class ReferenceMqlDateTime extends Reference {

    public ReferenceMqlDateTime(MqlDateTime initialValue) {
        super(initialValue);
    }

    @Override
    public MqlDateTime get() {
        // Only MqlDateTime values may be set.
        return (MqlDateTime) super.get();
    }
}
