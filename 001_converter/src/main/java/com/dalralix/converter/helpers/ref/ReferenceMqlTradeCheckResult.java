/*
 * Passes an MqlTradeCheckResult by reference; the caller reads back what the callee stored.
 */
package com.dalralix.converter.helpers.ref;

import com.dalralix.converter.lib.objects.MqlTradeCheckResult;

/**
 * By-reference MqlTradeCheckResult structure.
 */
public class ReferenceMqlTradeCheckResult extends Reference {

    public ReferenceMqlTradeCheckResult(MqlTradeCheckResult initialValue) {
        super(initialValue);
    }

    @Override
    public MqlTradeCheckResult get() {
        // A value of any other type fails this cast.
        return (MqlTradeCheckResult) super.get();
    }
}
