/*
 * Passes an MqlTradeRequest by reference; the caller reads back what the callee stored.
 */
package com.dalralix.converter.helpers.ref;

import com.dalralix.converter.lib.objects.MqlTradeRequest;

/**
 * By-reference MqlTradeRequest structure.
 */
public class ReferenceMqlTradeRequest extends Reference {

    public ReferenceMqlTradeRequest(MqlTradeRequest initialValue) {
        super(initialValue);
    }

    @Override
    public MqlTradeRequest get() {
        // Null passes the cast; other types fail it.
        return (MqlTradeRequest) super.get();
    }
}
