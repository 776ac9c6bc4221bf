package com.dalralix.converter.lib.objects;

/**
 * Trade request fields. CTrade fills only the fields relevant to each action and leaves the rest
 * at these defaults.
 */
public class MqlTradeRequest {
	/// Trade operation type
	public int action = 0;
	/// Expert Advisor ID (magic number)
	public long magic = 0;
	/// Order ticket
	public long order = 0;
	/// Trade symbol
	public String symbol = null;
	/// Requested volume for a deal in lots
	public double volume = 0.0;
	/// Price
	public double price = 0.0;
	/// StopLimit level of the order
	public double stoplimit = 0.0;
	/// Stop Loss level of the order
	public double sl = 0.0;
	/// Take Profit level of the order
	public double tp = 0.0;
	/// Maximal possible deviation from the requested price
	public long deviation = 0;
	/// Order type
	public int type = 0;
	/// Order execution type
	public int type_filling = 0;
	/// Order expiration type
	public int type_time = 0;
	/// Order expiration time (for the orders of ORDER_TIME_SPECIFIED type)
	public int expiration = 0;
	/// Order comment
	public String comment = null;
}
