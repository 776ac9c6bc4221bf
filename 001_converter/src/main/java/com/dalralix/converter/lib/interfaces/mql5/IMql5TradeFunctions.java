/*
 * Declares the MQL5 trade layer: order sending by request and result, plus reading of open
 * positions, orders, and historical orders and deals. The position and order getters take only a
 * property id, so they depend on the last PositionSelect or OrderSelect. The history getters take
 * a ticket, and the history totals take no arguments, so they depend on the preceding history
 * selection. Every getter that takes a prop_id comes in two forms: one returns the value, and the
 * other writes it into a ReferenceDouble, ReferenceLong or ReferenceString and returns a boolean.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.objects.MqlTradeCheckResult;
import com.dalralix.converter.lib.objects.MqlTradeRequest;
import com.dalralix.converter.lib.objects.MqlTradeResult;

public interface IMql5TradeFunctions {

    /**
     * Writes the margin into the caller's ReferenceDouble and returns a boolean. action is an int
     * order-type code.
     */
    boolean OrderCalcMargin(int action, Instrument symbol, double volume, double open_price, ReferenceDouble margin);

    boolean OrderCalcProfit(int action, Instrument symbol, double volume, double open_price, double close_price, ReferenceDouble profit);

    boolean OrderCheck(MqlTradeRequest request, MqlTradeCheckResult result) throws JFException;

    /**
     * The sync and async senders share one signature, and both fill the caller's MqlTradeResult
     * instead of returning one.
     */
    boolean OrderSend(MqlTradeRequest request, MqlTradeResult result) throws JFException;

    boolean OrderSendAsync(MqlTradeRequest request, MqlTradeResult result) throws JFException;

    //position
    int PositionsTotal() throws JFException;

    /**
     * Returns a String, while PositionSelect takes an Instrument, so walking positions by index
     * needs a conversion between the two.
     */
    String PositionGetSymbol(int index) throws JFException;

    boolean PositionSelect(Instrument symbol) throws JFException;

    double PositionGetDouble(int prop_id) throws JFException;

    boolean PositionGetDouble(int prop_id, ReferenceDouble prop_value) throws JFException;

    long PositionGetInteger(int prop_id) throws JFException;

    boolean PositionGetInteger(int prop_id, ReferenceLong prop_value) throws JFException;

    /**
     * Unlike the other position getters, the String forms declare no JFException.
     */
    String PositionGetString(int prop_id);

    boolean PositionGetString(int prop_id, ReferenceString prop_value);

    //orders totals
    int OrdersTotal() throws JFException;

    /**
     * Tickets are long here, while the MQL4 interface uses int tickets.
     */
    long OrderGetTicket(int index) throws JFException;

    boolean OrderSelect(long ticket) throws JFException;

    double OrderGetDouble(int prop_id) throws JFException;

    boolean OrderGetDouble(int prop_id, ReferenceDouble prop_value) throws JFException;

    long OrderGetInteger(int prop_id) throws JFException;

    boolean OrderGetInteger(int prop_id, ReferenceLong prop_value) throws JFException;

    String OrderGetString(int prop_id) throws JFException;

    boolean OrderGetString(int prop_id, ReferenceString prop_value) throws JFException;

    /**
     * Both bounds are raw long values. HistoryOrdersTotal, HistoryDealsTotal and the index-based
     * ticket calls take no range of their own.
     */
    boolean HistorySelect(long from_date, long to_date) throws JFException;

    boolean HistorySelectByPosition(long position_id) throws JFException;

    boolean HistoryOrderSelect(long ticket) throws JFException;

    int HistoryOrdersTotal() throws JFException;

    long HistoryOrderGetTicket(int index) throws JFException;

    double HistoryOrderGetDouble(long ticket, int prop_id) throws JFException;

    boolean HistoryOrderGetDouble(long ticket, int prop_id, ReferenceDouble prop_value) throws JFException;

    long HistoryOrderGetInteger(long ticket, int prop_id) throws JFException;

    boolean HistoryOrderGetInteger(long ticket, int prop_id, ReferenceLong prop_value) throws JFException;

    String HistoryOrderGetString(long ticket, int prop_id) throws JFException;

    boolean HistoryOrderGetString(long ticket, int prop_id, ReferenceString prop_value) throws JFException;

    boolean HistoryDealSelect(long ticket) throws JFException;

    int HistoryDealsTotal() throws JFException;

    long HistoryDealGetTicket(int index) throws JFException;

    double HistoryDealGetDouble(long ticket, int prop_id) throws JFException;

    boolean HistoryDealGetDouble(long ticket, int prop_id, ReferenceDouble prop_value) throws JFException;

    long HistoryDealGetInteger(long ticket, int prop_id) throws JFException;

    boolean HistoryDealGetInteger(long ticket, int prop_id, ReferenceLong prop_value) throws JFException;

    String HistoryDealGetString(long ticket, int prop_id) throws JFException;

    boolean HistoryDealGetString(long ticket, int prop_id, ReferenceString prop_value) throws JFException;

    /**
     * Takes no arguments, so it can only return check result state kept by the implementation.
     */
    MqlTradeCheckResult getCheckResult();

    /**
     * Closes by symbol rather than by ticket and returns void, so callers get no success flag.
     */
    void PositionClose(Instrument symbol) throws JFException;
}
