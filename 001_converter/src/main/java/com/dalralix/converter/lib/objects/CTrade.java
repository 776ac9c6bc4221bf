/*
 * Wraps a trade connector behind MQL5-style trading calls and remembers the last request and
 * result for later inspection. Every order and position method except PositionClose builds its
 * request the same way. It calls newRequest, which seeds the stored magic number, deviation and
 * filling type, then sets the action code, type code and prices. It stores the request as
 * lastRequest, creates a fresh lastResult and returns whatever connector.OrderSend returns.
 * Shorter overloads chain down to the longest one, filling missing arguments with 0.0, 0, an empty
 * comment or a zero-time expiration. The Request and Result getters read the two stored objects,
 * so a trade call must come first, while the CheckResult getters query the connector again on
 * every call.
 */
package com.dalralix.converter.lib.objects;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceMqlTradeCheckResult;
import com.dalralix.converter.helpers.ref.ReferenceMqlTradeRequest;
import com.dalralix.converter.helpers.ref.ReferenceMqlTradeResult;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;

/**
 * Holds per-instance defaults and last-trade state, so callers that need different magic numbers
 * or deviations need separate instances.
 */
public class CTrade extends CObject {
	/**
	 * Replaced by every OrderSend-based trade call and null until the first one; the Result
	 * getters dereference it directly, so calling them earlier throws NullPointerException.
	 */
	private MqlTradeResult lastResult;
	/**
	 * Follows the same lifecycle as lastResult but is assigned before the send, so it still
	 * describes the attempted request when OrderSend returns false or throws JFException.
	 */
	private MqlTradeRequest lastRequest;

	/**
	 * These three defaults are copied into each request by newRequest, so a change affects only
	 * requests built afterwards, never one already sent; each stays zero until its setter is
	 * called.
	 */
	private long deviation;
	private long magic;
	private int type_filling;

	/**
	 * Every trade, order or position selection and check-result query in this class goes through
	 * this object.
	 */
	protected IMql5Functions connector;

	public CTrade(final IMql5Functions connector) {
		this.connector = connector;
	}

	/**
	 * Seeds every request from the stored defaults, so after SetExpertMagicNumber(42) the next Buy
	 * carries magic 42 while an earlier lastRequest keeps its old value; all other fields keep the
	 * MqlTradeRequest defaults of 0, 0.0 or null.
	 */
	public MqlTradeRequest newRequest() {
		final MqlTradeRequest result = new MqlTradeRequest();
		result.deviation = deviation;
		result.magic = magic;
		result.type_filling = type_filling;
		return result;
	}

	public void LogLevel(final int log_level) {
	}

	public void SetExpertMagicNumber(final long magic) {
		this.magic = magic;
	}

	public void SetDeviationInPoints(final long deviation) {
		this.deviation = deviation;
	}

	public void SetTypeFilling(final int filling) {
		this.type_filling = filling;
	}

	public void SetAsyncMode(final boolean mode) {}

	/**
	 * Places a pending order of whatever type the caller gives; limit_price goes into stoplimit
	 * and price into price, and expiration must not be null because its getTime is read
	 * unconditionally.
	 */
	public boolean OrderOpen(final String symbol, final int order_type, final double volume, final double limit_price,
	        final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration, final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 5; // TRADE_ACTION_PENDING
		request.symbol = symbol;
		request.type = order_type;
		request.volume = volume;
		request.stoplimit = limit_price;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.type_time = type_time;
		request.expiration = expiration.getTime();
		request.comment = comment;
		// Recorded before sending so the Request getters report this attempt even if OrderSend
		// fails or throws.
		lastRequest = request;
		// A new result per call means any field OrderSend leaves untouched reads as 0, 0.0 or null
		// instead of carrying over from the previous trade.
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	/**
	 * Changes price, stops, lifetime and stoplimit of the order identified by ticket; the ticket
	 * reaches the connector through the OrderSelect call made just before sending.
	 */
	public boolean OrderModify(final long ticket, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration, final double stoplimit) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 7; // TRADE_ACTION_MODIFY
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.type_time = type_time;
		request.expiration = expiration.getTime();
		request.stoplimit = stoplimit;
		lastRequest = request;

		// Selection has to come before OrderSend; its boolean result is not examined, so the send
		// is attempted whatever it returns.
		connector.OrderSelect(ticket);
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	/**
	 * Passes 0.0 as stoplimit, so this overload always sends a zero stop-limit level.
	 */
	public boolean OrderModify(final long ticket, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration) throws JFException {
		return OrderModify(ticket, price, sl, tp, type_time, expiration, 0.0);
	}

	/**
	 * Unlike OrderModify, the ticket is written into request.order as well as being selected on
	 * the connector.
	 */
	public boolean OrderDelete(final long ticket) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 8; // TRADE_ACTION_REMOVE
		request.order = ticket;
		lastRequest = request;

		connector.OrderSelect(ticket);
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	/**
	 * Market deal of whatever order type the caller gives; the six-argument overload below sends
	 * an empty comment.
	 */
	public boolean PositionOpen(final String symbol, final int order_type, final double volume, final double price, final double sl,
	        final double tp, final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 1; // TRADE_ACTION_DEAL
		request.symbol = symbol;
		request.type = order_type;
		request.volume = volume;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean PositionOpen(final String symbol, final int order_type, final double volume, final double price, final double sl,
	        final double tp) throws JFException {
		return PositionOpen(symbol, order_type, volume, price, sl, tp, "");
	}

	/**
	 * Sets stop loss and take profit with only a symbol and no ticket in the request.
	 */
	public boolean PositionModify(final String symbol, final double sl, final double tp) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 6; // TRADE_ACTION_SLTP
		request.symbol = symbol;
		request.sl = sl;
		request.tp = tp;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean PositionClose(final Instrument symbol) throws JFException {
		return PositionClose(symbol, Integer.MAX_VALUE);
	}

	/**
	 * Bypasses OrderSend, so lastRequest and lastResult keep the values of the previous trade. The
	 * close counts as done when no position on the symbol can be selected after the call.
	 */
	public boolean PositionClose(final Instrument symbol, final int deviation) throws JFException {

		connector.PositionClose(symbol);
		boolean success = !connector.PositionSelect(symbol);
		return success;
	}

	/**
	 * Market deal with order type 0 (ORDER_TYPE_BUY). Unset sl, tp and price arrive as 0.0 through
	 * the shorter overloads.
	 */
	public boolean Buy(final double volume, final String symbol, final double price, final double sl, final double tp,
	        final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 1;
		request.type = 0;
		request.symbol = symbol;
		request.volume = volume;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean Buy(final double volume, final String symbol, final double price, final double sl, final double tp) throws JFException {
		return Buy(volume, symbol, price, sl, tp, "");
	}

	public boolean Buy(final double volume, final String symbol, final double price, final double sl) throws JFException {
		return Buy(volume, symbol, price, sl, 0.0);
	}

	public boolean Buy(final double volume, final String symbol, final double price) throws JFException {
		return Buy(volume, symbol, price, 0.0);
	}

	public boolean Buy(final double volume, final String symbol) throws JFException {
		return Buy(volume, symbol, 0.0);
	}

	/**
	 * Volume-only form sends a null symbol with price, sl and tp of 0.0 and an empty comment:
	 * Buy(0.1) becomes Buy(0.1, null, 0.0), then Buy(0.1, null, 0.0, 0.0), then Buy(0.1, null,
	 * 0.0, 0.0, 0.0), and finally the six-argument form with comment "".
	 */
	public boolean Buy(final double volume) throws JFException {
		return Buy(volume, null, 0.0);
	}

	/**
	 * Same as Buy except for order type 1, the sell side; its overloads chain the same way, so
	 * Sell(2.0, s) sends price, sl and tp of 0.0 with an empty comment.
	 */
	public boolean Sell(final double volume, final String symbol, final double price, final double sl, final double tp,
	        final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 1;
		request.type = 1;
		request.symbol = symbol;
		request.volume = volume;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean Sell(final double volume, final String symbol, final double price, final double sl, final double tp) throws JFException {
		return Sell(volume, symbol, price, sl, tp, "");
	}

	public boolean Sell(final double volume, final String symbol, final double price, final double sl) throws JFException {
		return Sell(volume, symbol, price, sl, 0.0);
	}

	public boolean Sell(final double volume, final String symbol, final double price) throws JFException {
		return Sell(volume, symbol, price, 0.0);
	}

	public boolean Sell(final double volume, final String symbol) throws JFException {
		return Sell(volume, symbol, 0.0);
	}

	public boolean Sell(final double volume) throws JFException {
		return Sell(volume, null, 0.0);
	}

	/**
	 * Pending order with type 2, the buy-limit type, at the given price; stoplimit stays 0.0 from
	 * newRequest. The overloads supply defaults in this order: comment "", then expiration time 0,
	 * then type_time 0, then tp, sl and price 0.0, and last a null symbol.
	 */
	public boolean BuyLimit(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration, final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 5;
		request.type = 2;
		request.volume = volume;
		request.symbol = symbol;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.type_time = type_time;
		request.expiration = expiration.getTime();
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean BuyLimit(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration) throws JFException {
		return BuyLimit(volume, symbol, price, sl, tp, type_time, expiration, "");
	}

	/**
	 * Builds a zero-time expiration so the main overload never receives a null expiration from
	 * this chain.
	 */
	public boolean BuyLimit(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time)
	        throws JFException {
		final TimeWrapperMql time = new TimeWrapperMql(0); // no expiration
		return BuyLimit(volume, symbol, price, sl, tp, type_time, time);
	}

	public boolean BuyLimit(final double volume, final String symbol, final double price, final double sl, final double tp) throws JFException {
		return BuyLimit(volume, symbol, price, sl, tp, 0 /*ORDER_TIME_GTC*/);
	}

	public boolean BuyLimit(final double volume, final String symbol, final double price, final double sl) throws JFException {
		return BuyLimit(volume, symbol, price, sl, 0.0);
	}

	public boolean BuyLimit(final double volume, final String symbol, final double price) throws JFException {
		return BuyLimit(volume, symbol, price, 0.0);
	}

	public boolean BuyLimit(final double volume, final String symbol) throws JFException {
		return BuyLimit(volume, symbol, 0.0);
	}

	/**
	 * BuyLimit(1.0) ends as BuyLimit(1.0, null, 0.0, 0.0, 0.0, 0, new TimeWrapperMql(0), ""), a
	 * pending buy limit at price 0.0 with no symbol.
	 */
	public boolean BuyLimit(final double volume) throws JFException {
		return BuyLimit(volume, null);
	}

	/**
	 * Identical to BuyLimit apart from order type 4, the buy-stop type; its overload chain and
	 * defaults match BuyLimit's.
	 */
	public boolean BuyStop(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration, final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 5;
		request.type = 4;
		request.volume = volume;
		request.symbol = symbol;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.type_time = type_time;
		request.expiration = expiration.getTime();
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean BuyStop(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration) throws JFException {
		return BuyStop(volume, symbol, price, sl, tp, type_time, expiration, "");
	}

	public boolean BuyStop(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time)
	        throws JFException {
		final TimeWrapperMql time = new TimeWrapperMql(0);
		return BuyStop(volume, symbol, price, sl, tp, type_time, time);
	}

	public boolean BuyStop(final double volume, final String symbol, final double price, final double sl, final double tp) throws JFException {
		return BuyStop(volume, symbol, price, sl, tp, 0 /* ORDER_TIME_GTC */);
	}

	public boolean BuyStop(final double volume, final String symbol, final double price, final double sl) throws JFException {
		return BuyStop(volume, symbol, price, sl, 0.0);
	}

	public boolean BuyStop(final double volume, final String symbol, final double price) throws JFException {
		return BuyStop(volume, symbol, price, 0.0);
	}

	public boolean BuyStop(final double volume, final String symbol) throws JFException {
		return BuyStop(volume, symbol, 0.0);
	}

	public boolean BuyStop(final double volume) throws JFException {
		return BuyStop(volume, null);
	}

	/**
	 * Same shape as BuyLimit with order type 3, the sell-limit type.
	 */
	public boolean SellLimit(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration, final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();

		request.action = 5;
		request.type = 3;
		request.volume = volume;
		request.symbol = symbol;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.type_time = type_time;
		request.expiration = expiration.getTime();
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean SellLimit(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration) throws JFException {
		return SellLimit(volume, symbol, price, sl, tp, type_time, expiration, "");
	}

	public boolean SellLimit(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time)
	        throws JFException {
		final TimeWrapperMql time = new TimeWrapperMql(0); // no expiration
		return SellLimit(volume, symbol, price, sl, tp, type_time, time);
	}

	public boolean SellLimit(final double volume, final String symbol, final double price, final double sl, final double tp) throws JFException {
		return SellLimit(volume, symbol, price, sl, tp, 0 /*ORDER_TIME_GTC*/);
	}

	public boolean SellLimit(final double volume, final String symbol, final double price, final double sl) throws JFException {
		return SellLimit(volume, symbol, price, sl, 0.0);
	}

	public boolean SellLimit(final double volume, final String symbol, final double price) throws JFException {
		return SellLimit(volume, symbol, price, 0.0);
	}

	public boolean SellLimit(final double volume, final String symbol) throws JFException {
		return SellLimit(volume, symbol, 0.0);
	}

	public boolean SellLimit(final double volume) throws JFException {
		return SellLimit(volume, null);
	}

	/**
	 * Same shape as BuyLimit with order type 5, the sell-stop type; the 5 on the type line is the
	 * order type, while the action 5 above marks a pending placement.
	 */
	public boolean SellStop(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration, final String comment) throws JFException {
		final MqlTradeRequest request = newRequest();
		request.action = 5;
		request.type = 5;
		request.volume = volume;
		request.symbol = symbol;
		request.price = price;
		request.sl = sl;
		request.tp = tp;
		request.type_time = type_time;
		request.expiration = expiration.getTime();
		request.comment = comment;
		lastRequest = request;
		lastResult = new MqlTradeResult();
		boolean success = connector.OrderSend(request, lastResult);
		return success;
	}

	public boolean SellStop(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time,
	        final TimeWrapperMql expiration) throws JFException {
		return SellStop(volume, symbol, price, sl, tp, type_time, expiration, "");
	}

	public boolean SellStop(final double volume, final String symbol, final double price, final double sl, final double tp, final int type_time)
	        throws JFException {
		final TimeWrapperMql time = new TimeWrapperMql(0); // no expiration
		return SellStop(volume, symbol, price, sl, tp, type_time, time);
	}

	public boolean SellStop(final double volume, final String symbol, final double price, final double sl, final double tp) throws JFException {
		return SellStop(volume, symbol, price, sl, tp, 0 /*ORDER_TIME_GTC*/);
	}

	public boolean SellStop(final double volume, final String symbol, final double price, final double sl) throws JFException {
		return SellStop(volume, symbol, price, sl, 0.0);
	}

	public boolean SellStop(final double volume, final String symbol, final double price) throws JFException {
		return SellStop(volume, symbol, price, 0.0);
	}

	public boolean SellStop(final double volume, final String symbol) throws JFException {
		return SellStop(volume, symbol, 0.0);
	}

	public boolean SellStop(final double volume) throws JFException {
		return SellStop(volume, null);
	}

	/**
	 * Copies the last request into the caller's reference holder; before any trade call it passes
	 * null to set.
	 */
	public void Request(final ReferenceMqlTradeRequest request) throws JFException {
		request.set(lastRequest);
	}

	/**
	 * Like the other Request getters, reads the stored request directly and throws
	 * NullPointerException if no OrderSend-based call has run yet; PositionClose does not update
	 * it.
	 */
	public int RequestAction() {
		return lastRequest.action;
	}

	public String RequestActionDescription() {
		throw new RuntimeException("RequestActionDescription not supported");
	}

	/**
	 * Reports the magic number as it was when that request was built, not the current default.
	 */
	public long RequestMagic() {
		return lastRequest.magic;
	}

	public long RequestOrder() {
		return lastRequest.order;
	}

	public String RequestSymbol() {
		return lastRequest.symbol;
	}

	public double RequestVolume() {
		return lastRequest.volume;
	}

	public double RequestPrice() {
		return lastRequest.price;
	}

	public double RequestStoplimit() {
		return lastRequest.stoplimit;
	}

	public double RequestSL() {
		return lastRequest.sl;
	}

	public double RequestTP() {
		return lastRequest.tp;
	}

	/**
	 * Deviation copied from the default at the moment the request was built.
	 */
	public long RequestDeviation() {
		return lastRequest.deviation;
	}

	public int RequestType() {
		return lastRequest.type;
	}

	public String RequestTypeDescription() {
		throw new RuntimeException("RequestTypeDescription not supported");
	}

	public int RequestTypeFilling() {
		return lastRequest.type_filling;
	}

	public String RequestTypeFillingDescription() {
		throw new RuntimeException("RequestTypeFillingDescription not supported");
	}

	public int RequestTypeTime() {
		return lastRequest.type_time;
	}

	public String RequestTypeTimeDescription() {
		throw new RuntimeException("RequestTypeTimeDescription not supported");
	}

	public int RequestExpiration() {
		return 0;
	}

	public String RequestComment() {
		return lastRequest.comment;
	}

	/**
	 * Copies lastResult, the object handed to the most recent OrderSend, into the caller's holder.
	 */
	public void Result(final ReferenceMqlTradeResult result) {
		result.set(lastResult);
	}

	/**
	 * Reads the stored result; a code that OrderSend never set stays at its default 0.
	 */
	public int ResultRetcode() {
		return lastResult.retcode;
	}

	public String ResultRetcodeDescription() {
		return "";
	}

	public long ResultDeal() {
		return lastResult.deal;
	}

	public long ResultOrder() {
		return lastResult.order;
	}

	public double ResultVolume() {
		return lastResult.volume;
	}

	public double ResultPrice() {
		return lastResult.price;
	}

	public double ResultBid() {
		return lastResult.bid;
	}

	public double ResultAsk() {
		return lastResult.ask;
	}

	public String ResultComment() {
		return lastResult.comment;
	}

	/**
	 * Forwards whatever the connector currently holds, without the null fallback that the getters
	 * below apply.
	 */
	public void CheckResult(final ReferenceMqlTradeCheckResult check_result) {
		check_result.set(connector.getCheckResult());
	}

	/**
	 * Fetched from the connector on every call rather than cached, and not tied to lastRequest by
	 * anything here; returns 0 when the connector holds no check result.
	 */
	public int CheckResultRetcode() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0;
		} else {
			return checkResult.retcode;
		}
	}

	public String CheckResultRetcodeDescription() {
		throw new RuntimeException("PrintRequest not supported");
	}

	/**
	 * Follows the same fetch-and-fallback pattern as CheckResultRetcode, yielding 0.0 when no
	 * check result exists; the equity, profit, margin, free margin and margin level getters below
	 * do the same.
	 */
	public double CheckResultBalance() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0.0;
		} else {
			return checkResult.balance;
		}
	}

	public double CheckResultEquity() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0.0;
		} else {
			return checkResult.equity;
		}
	}

	public double CheckResultProfit() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0.0;
		} else {
			return checkResult.profit;
		}
	}

	public double CheckResultMargin() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0.0;
		} else {
			return checkResult.margin;
		}
	}

	public double CheckResultMarginFree() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0.0;
		} else {
			return checkResult.margin_free;
		}
	}

	public double CheckResultMarginLevel() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return 0.0;
		} else {
			return checkResult.margin_level;
		}
	}

	/**
	 * Falls back to an empty string, not null, when the connector has no check result, although a
	 * result that is present may still carry a null comment.
	 */
	public String CheckResultComment() {
		final MqlTradeCheckResult checkResult = connector.getCheckResult();
		if (checkResult == null) {
			return "";
		} else {
			return checkResult.comment;
		}
	}

	public void PrintRequest() {
		throw new RuntimeException("PrintRequest not supported");
	}

	public void PrintResult() {
		throw new RuntimeException("PrintResult not supported");
	}

	public String FormatRequest(final String str, final MqlTradeRequest request) {
		throw new RuntimeException("FormatRequest not supported");
	}

	public String FormatRequestResult(final String str, final MqlTradeRequest request, final MqlTradeResult result) {
		throw new RuntimeException("FormatRequestResult not supported");
	}
}
