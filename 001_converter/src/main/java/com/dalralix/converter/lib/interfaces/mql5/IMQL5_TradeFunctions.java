/*
 * Declares MQL5 trading: margin and profit calculation, checking and sending requests, and reading
 * open positions, orders and history. Position and order getters take only a property id, so they
 * read whatever PositionSelect or OrderSelect last chose. History getters take a ticket, with
 * HistorySelect or HistorySelectByPosition first choosing the range of history. Many getters come
 * in pairs: one returns the value, and one writes it into a Reference holder and returns a
 * boolean.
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

public interface IMQL5_TradeFunctions {

	/**
	 * The computed amount goes into the caller's ReferenceDouble, and the boolean reports whether
	 * it could be computed.
	 */
	public boolean OrderCalcMargin(int type, Instrument instrument, double lotSize, double openPrice, ReferenceDouble result);

	public boolean OrderCalcProfit(int orderType, Instrument instrument, double lots, double openPrice, double closePrice, ReferenceDouble result);

	/**
	 * Fills the caller's MqlTradeCheckResult without sending. getCheckResult also exposes a
	 * MqlTradeCheckResult.
	 */
	public boolean OrderCheck(MqlTradeRequest request, MqlTradeCheckResult result) throws JFException;

	/**
	 * Sends the MqlTradeRequest and writes the outcome into the caller's MqlTradeResult. The Async
	 * form has the same signature.
	 */
	public boolean OrderSend(MqlTradeRequest request, MqlTradeResult result)throws JFException;

	public boolean OrderSendAsync(MqlTradeRequest request, MqlTradeResult result)throws JFException;

	public int PositionsTotal()throws JFException;

	/**
	 * Gives the symbol of the position at index, which runs from 0 to PositionsTotal() minus 1.
	 */
	public String PositionGetSymbol(int index)throws JFException;

	public boolean PositionSelect(Instrument instrument)throws JFException;

	/**
	 * Reads from the position chosen by the last PositionSelect, since no instrument is passed.
	 */
	public double PositionGetDouble(int parameterName)throws JFException;

	public boolean PositionGetDouble(int parameterName, ReferenceDouble result)throws JFException;

	public long PositionGetInteger(int positionInfoInteger)throws JFException;

	public boolean PositionGetInteger(int parameterName, ReferenceLong result)throws JFException;

	public String PositionGetString(int positionString);

	public boolean PositionGetString(int parameterName, ReferenceString result);
	public int OrdersTotal()throws JFException;

	/**
	 * Index runs from 0 to OrdersTotal() minus 1. The ticket returned is what OrderSelect expects.
	 */
	public long OrderGetTicket(int index) throws JFException;

	public boolean OrderSelect(long ticket)throws JFException;

	public double OrderGetDouble(int doubleProperty)throws JFException;

	public boolean OrderGetDouble(int doubleProperty, ReferenceDouble result)throws JFException;

	public long OrderGetInteger(int intProperty)throws JFException;

	public boolean OrderGetInteger(int integerProperty, ReferenceLong result)throws JFException;

	public String OrderGetString(int stringProperty)throws JFException;

	public boolean OrderGetString(int stringProperty, ReferenceString result)throws JFException;

	/**
	 * from and to are longs bounding the history that the totals and index getters below then
	 * walk.
	 */
	public boolean HistorySelect(long from, long to)throws JFException;

	public boolean HistorySelectByPosition(long positionId)throws JFException;

	public boolean HistoryOrderSelect(long ticket)throws JFException;

	public int HistoryOrdersTotal()throws JFException;

	/**
	 * Index runs from 0 to HistoryOrdersTotal() minus 1, and the ticket feeds the HistoryOrderGet
	 * methods.
	 */
	public long HistoryOrderGetTicket(int index)throws JFException;

	public double HistoryOrderGetDouble(long ticket, int propertyId)throws JFException;

	public boolean HistoryOrderGetDouble(long ticket, int propertyId, ReferenceDouble result)throws JFException;

	public long HistoryOrderGetInteger(long ticket, int propertyId)throws JFException;

	public boolean HistoryOrderGetInteger(long ticket, int propertyId, ReferenceLong result)throws JFException;

	public String HistoryOrderGetString(long ticket, int propertyId)throws JFException;

	public boolean HistoryOrderGetString(long ticket, int propertyId, ReferenceString result)throws JFException;

	public boolean HistoryDealSelect(long ticket)throws JFException;

	public int HistoryDealsTotal()throws JFException;

	/**
	 * Index runs from 0 to HistoryDealsTotal() minus 1, and the ticket feeds the HistoryDealGet
	 * methods.
	 */
	public long HistoryDealGetTicket(int index)throws  JFException;

	public double HistoryDealGetDouble(long ticket, int propertyId)throws JFException;

	public boolean HistoryDealGetDouble(long ticket, int propertyId, ReferenceDouble result)throws JFException;

	public long HistoryDealGetInteger(long ticket, int propertyId)throws JFException;

	public boolean HistoryDealGetInteger(long ticket, int propertyId, ReferenceLong result)throws JFException;

	public String HistoryDealGetString(long ticket, int propertyId)throws JFException;

	public boolean HistoryDealGetString(long ticket, int propertyId, ReferenceString result)throws JFException;

	public MqlTradeCheckResult getCheckResult();

	/**
	 * Closes by instrument rather than ticket and returns nothing, so failure can only surface as
	 * a JFException.
	 */
	public void PositionClose(Instrument instrument)throws JFException;
}
