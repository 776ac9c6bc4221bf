/*
 * Declares order handling for the MQL4-style API. Actions on an existing order take an int ticket
 * and return a boolean, while OrderSend returns an int. The no-argument Order getters carry no
 * ticket, so the order they describe depends on state kept by the implementation; OrderSelect is
 * the member that takes an index and select codes. Every member except OrderSwap declares
 * JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;

import java.awt.Color;

public interface ITradeFunctions {

    /**
     * Each ticket-based action (close, close-by, delete, modify) comes as a pair, and the longer
     * form adds a java.awt.Color arrowColor as its last argument.
     */
    abstract public boolean OrderClose(int ticket, double lots, double price, int slippage) throws JFException;

    abstract public boolean OrderClose(int ticket, double lots, double price, int slippage, Color arrowColor)
            throws JFException;

    /**
     * Takes two tickets, the order and its opposite, and no lots, price or slippage.
     */
    abstract public boolean OrderCloseBy(int ticket, int opposite) throws JFException;

    abstract public boolean OrderCloseBy(int ticket, int opposite, Color arrowColor) throws JFException;

    abstract public double OrderClosePrice() throws JFException;

    abstract public int OrderCloseTime() throws JFException;

    abstract public String OrderComment() throws JFException;

    abstract public double OrderCommission() throws JFException;

    abstract public boolean OrderDelete(int ticket) throws JFException;

    abstract public boolean OrderDelete(int ticket, Color arrowColor) throws JFException;

    abstract public int OrderExpiration() throws JFException;

    abstract public double OrderLots() throws JFException;

    abstract public int OrderMagicNumber() throws JFException;

    abstract public boolean OrderModify(int ticket, double price, double stopLoss, double takeProfit, int expiration)
            throws JFException;

    abstract public boolean OrderModify(int ticket, double price, double stopLoss, double takeProfit, int expiration,
            Color arrowColor) throws JFException;

    abstract public double OrderOpenPrice() throws JFException;

    abstract public int OrderOpenTime() throws JFException;

    abstract public void OrderPrint() throws JFException;

    abstract public double OrderProfit() throws JFException;

    abstract public boolean OrderSelect(int index, int select) throws JFException;

    abstract public boolean OrderSelect(int index, int select, int pool) throws JFException;

    /**
     * The five OrderSend overloads append comment, magic, expiration and arrowColor one at a time
     * in that order. A call that needs magic must therefore also pass a comment.
     */
    abstract public int OrderSend(Instrument instrument, int cmd, double volume, double price, int slippage,
            double stopLoss, double takeProfit) throws JFException;

    abstract public int OrderSend(Instrument instrument, int cmd, double volume, double price, int slippage,
            double stopLoss, double takeProfit, String comment) throws JFException;

    abstract public int OrderSend(Instrument instrument, int cmd, double volume, double price, int slippage,
            double stopLoss, double takeProfit, String comment, int magic) throws JFException;

    abstract public int OrderSend(Instrument instrument, int cmd, double volume, double price, int slippage,
            double stopLoss, double takeProfit, String comment, int magic, int expiration) throws JFException;

    abstract public int OrderSend(Instrument instrument, int cmd, double volume, double price, int slippage,
            double stopLoss, double takeProfit, String comment, int magic, int expiration, Color arrowColor)
            throws JFException;

    abstract public int OrdersHistoryTotal() throws JFException;

    /**
     * Returns the API's Instrument rather than a String.
     */
    abstract public Instrument OrderSymbol() throws JFException;

    abstract public double OrderStopLoss() throws JFException;

    abstract public int OrdersTotal() throws JFException;

    /**
     * Only member of this interface that declares no JFException.
     */
    abstract public double OrderSwap();

    abstract public double OrderTakeProfit() throws JFException;

    abstract public int OrderTicket() throws JFException;

    abstract public int OrderType() throws JFException;

    /**
     * Deprecated, with the same signature as OrdersHistoryTotal.
     */
    @Deprecated
    abstract public int HistoryTotal() throws JFException;
}
