/*
 * Declares the MQL4 trade calls as Java methods, so converted code can send, modify, close and
 * delete orders and read order data through one typed interface. The getters that report order
 * data take no ticket, so the implementation must keep a current order between calls. OrderSelect
 * is the only declared method that picks that order, so the order of calls is to select first and
 * then read. Symbols are the platform's Instrument type and arrow colours are AWT Color values.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;

import java.awt.Color;

public interface IMql4TradeFunctions {
    /**
     * Close, close-by, delete and modify each come in a pair of overloads, one of which adds a
     * trailing Color argument.
     */
    boolean OrderClose(int ticket, double lots, double price, int slippage) throws JFException;

    boolean OrderClose(int ticket, double lots, double price, int slippage, Color arrowColor) throws JFException;

    /**
     * Takes two tickets: the order to close and the opposite order it is closed by.
     */
    boolean OrderCloseBy(int ticket, int opposite) throws JFException;

    boolean OrderCloseBy(int ticket, int opposite, Color arrowColor) throws JFException;

    double OrderClosePrice() throws JFException;

    /**
     * Times in this interface are plain int values, unlike the long and TimeWrapperMql times in
     * the MQL5 interfaces.
     */
    int OrderCloseTime() throws JFException;

    String OrderComment() throws JFException;

    double OrderCommission() throws JFException;

    boolean OrderDelete(int ticket, Color arrowColor) throws JFException;

    boolean OrderDelete(int ticket) throws JFException;

    int OrderExpiration() throws JFException;

    double OrderLots() throws JFException;

    int OrderMagicNumber() throws JFException;

    boolean OrderModify(int ticket, double price, double stoploss, double takeProfit, int expiration) throws JFException;

    boolean OrderModify(int ticket, double price, double stoploss, double takeProfit, int expiration, Color arrowColor) throws JFException;

    double OrderOpenPrice() throws JFException;

    int OrderOpenTime() throws JFException;

    void OrderPrint() throws JFException;

    double OrderProfit() throws JFException;

    /**
     * select is an int mode code, and the longer form adds an int pool. The no-argument getters
     * depend on the order this call leaves chosen.
     */
    boolean OrderSelect(int index, int select) throws JFException;

    boolean OrderSelect(int index, int select, int pool) throws JFException;

    /**
     * The five OrderSend overloads grow one trailing parameter at a time: comment, then magic,
     * then expiration, then arrowColor.
     */
    int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit) throws JFException;

    int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment) throws JFException;

    int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment, int magic)
            throws JFException;

    int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment, int magic, int expiration) throws JFException;

    int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment, int magic, int expiration, Color arrowColor) throws JFException;

    int OrdersHistoryTotal() throws JFException;

    Instrument OrderSymbol() throws JFException;

    double OrderStopLoss() throws JFException;

    int OrdersTotal() throws JFException;

    /**
     * This is the only method here that declares no JFException, so callers need no handler for
     * it.
     */
    double OrderSwap();

    double OrderTakeProfit() throws JFException;

    int OrderTicket() throws JFException;

    int OrderType() throws JFException;

    /**
     * Marked deprecated, so code that still calls it gets a deprecation warning.
     */
    @Deprecated
    int HistoryTotal() throws JFException;
}
