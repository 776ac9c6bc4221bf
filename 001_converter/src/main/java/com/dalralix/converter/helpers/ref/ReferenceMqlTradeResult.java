/*
 * Passes an MqlTradeResult by reference; the caller reads back what the callee stored.
 */
package com.dalralix.converter.helpers.ref;

import com.dalralix.converter.lib.objects.MqlTradeResult;

/**
 * By-reference MqlTradeResult structure.
 */
public class ReferenceMqlTradeResult extends Reference {

    public ReferenceMqlTradeResult(MqlTradeResult initialValue) {
        super(initialValue);
    }

    @Override
    public MqlTradeResult get() {
        // Null comes back as null; a value of another type fails this cast.
        return (MqlTradeResult) super.get();
    }
}
