/*
 * Adds MQL5 sync checks and market depth calls to the shared market info set. MarketBookGet fills
 * a ReferenceArray supplied by the caller and returns only a boolean.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.interfaces.IMarketInfo;

public interface IMql5MarketInfo extends IMarketInfo {

    boolean SymbolIsSynchronized(Instrument symbol);

    boolean MarketBookAdd(Instrument symbol);

    boolean MarketBookRelease(Instrument symbol);

    boolean MarketBookGet(Instrument symbol, ReferenceArray array_ref);

}
