/*
 * Declares per-instrument market queries. Each property getter comes as a pair: one returns the
 * value directly, and the other returns a boolean and writes the value into a Reference holder.
 * All six property getters declare JFException. Session lookups fill from and to holders for a
 * given weekday and session index.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.objects.MqlTick;

public interface IMarketInfo {

	int SymbolsTotal(boolean selected);

	/**
	 * SymbolName returns a String, while SymbolSelect and the info getters take an Instrument, so
	 * a name has to be mapped to an Instrument before use.
	 */
	String SymbolName(int pos, boolean selected);

	boolean SymbolSelect(Instrument instrument, boolean select);

	double SymbolInfoDouble(Instrument instrument, int mql_prop_id) throws JFException;
	
	boolean SymbolInfoDouble(Instrument instrument, int mql_prop_id, ReferenceDouble result) throws JFException;

	long SymbolInfoInteger(Instrument instrument, int mql_prop_id) throws JFException;
	
	boolean SymbolInfoInteger(Instrument instrument, int mql_prop_id, ReferenceLong result) throws JFException;
	
	String SymbolInfoString(Instrument instrument, int mql_prop_id) throws JFException;
	
	boolean SymbolInfoString(Instrument instrument, int mql_prop_id, ReferenceString result) throws JFException;

	/**
	 * The tick comes in as an argument and only a boolean is returned, so any tick data must reach
	 * the caller through that object.
	 */
	boolean SymbolInfoTick(Instrument instrument, MqlTick mqlTick);
	
	/**
	 * The quote and trade session lookups share one signature.
	 */
	boolean SymbolInfoSessionQuote(Instrument instrument, int day_of_week, int session_index, ReferenceDatetimeObject from, ReferenceDatetimeObject to);

	boolean SymbolInfoSessionTrade(Instrument instrument, int day_of_week, int session_index, ReferenceDatetimeObject from, ReferenceDatetimeObject to);

	boolean isSubscribed(Instrument instrument);
	
}
