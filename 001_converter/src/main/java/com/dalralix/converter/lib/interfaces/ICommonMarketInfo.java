/*
 * Declares symbol queries for the MQL5-style library, with symbols given as Instrument values. The
 * exception is SymbolName, which returns a String looked up by position. SymbolInfoDouble,
 * SymbolInfoInteger and SymbolInfoString each come in two forms: one returns the value, and the
 * other takes a Reference holder and returns a boolean.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.objects.MqlTick;

public interface ICommonMarketInfo {
    int SymbolsTotal(boolean selected);

    String SymbolName(int pos, boolean selected);

    boolean SymbolSelect(Instrument name, boolean select);

    double SymbolInfoDouble(Instrument name, int prop_id) throws JFException;

    boolean SymbolInfoDouble(Instrument name, int prop_id, ReferenceDouble referenceDouble) throws JFException;

    long SymbolInfoInteger(Instrument name, int prop_id) throws JFException;

    boolean SymbolInfoInteger(Instrument name, int prop_id, ReferenceLong referenceLong) throws JFException;

    String SymbolInfoString(Instrument name, int prop_id) throws JFException;

    boolean SymbolInfoString(Instrument name, int prop_id, ReferenceString referenceString) throws JFException;

    /**
     * Unlike the property queries, SymbolInfoTick takes an MqlTick object directly rather than a
     * Reference holder.
     */
    boolean SymbolInfoTick(Instrument name, MqlTick tick);

    /**
     * The quote and trade session queries each pass two ReferenceDatetimeObject holders, from and
     * to, and return a boolean.
     */
    boolean SymbolInfoSessionQuote(Instrument name, int day_of_week, int session_index, ReferenceDatetimeObject from, ReferenceDatetimeObject to);

    boolean SymbolInfoSessionTrade(Instrument name, int day_of_week, int session_index, ReferenceDatetimeObject from, ReferenceDatetimeObject to);

    boolean isSubscribed(Instrument symbol);

}
