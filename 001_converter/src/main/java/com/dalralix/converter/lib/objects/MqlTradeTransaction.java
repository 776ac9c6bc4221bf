package com.dalralix.converter.lib.objects;

/// Structure of the trade transaction \b TradeTransaction received as the trade event handling parameter.
public class MqlTradeTransaction {
	/// Trade symbol
	public String symbol;
	/// Deal ticket
	public int deal;
	/// Order ticket
	public int order;

	/// Transaction type
	public int type;
	/// Order type
	public int order_type;
	/// Order state
	public int order_state;
	/// Deal type
	public int deal_type;
	/// Order Lifetime type
	public int type_time;
	/// Order expiration time (for the orders of ORDER_TIME_SPECIFIED type)
	public int time_expiration;

	/// Price
	public double price;
	/// Stop limit order activation price
	public double price_trigger;
	/// Stop loss level
	public double price_sl;
	/// Take profit level
	public double price_tp;
	/// Volume
	public double volume;
}
