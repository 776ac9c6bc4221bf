package com.dalralix.converter.lib.objects;

/**
 * Fields filled by the connector after a send. CTrade makes a new instance per send, so these
 * defaults show through when the connector sets nothing.
 */
public class MqlTradeResult {
	/// Operation return code
	public int retcode = 0;
	/// Deal ticket, if it is performed
	public long deal = 0;
	/// Order ticket, if it is placed
	public long order = 0;
	/// Deal volume, confirmed by broker
	public double volume = 0.0;
	/// Deal price, confirmed by broker
	public double price = 0.0;
	/// Current Bid price (requote)
	public double bid = 0.0;
	/// Current Ask price (requote)
	public double ask = 0.0;
	/// Broker comment to operation (by default it is filled by description of trade server return code)
	public String comment = null;
	/// Request ID set by the terminal during the dispatch.
	public int request_id = 0;
}
