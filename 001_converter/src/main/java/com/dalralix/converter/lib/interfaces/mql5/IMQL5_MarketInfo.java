/*
 * Extends common market info with MQL5 symbol synchronization and per-instrument depth-of-market
 * calls.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.interfaces.ICommonMarketInfo;

public interface IMQL5_MarketInfo extends ICommonMarketInfo{

	public boolean SymbolIsSynchronized(Instrument instrument);

	public boolean MarketBookAdd(Instrument instrument);

	public boolean MarketBookRelease(Instrument instrument);

	/**
	 * Book entries are written into the caller's ReferenceArray, and the boolean reports success.
	 */
	public boolean MarketBookGet(Instrument instrument, ReferenceArray booksArray);
	
}
