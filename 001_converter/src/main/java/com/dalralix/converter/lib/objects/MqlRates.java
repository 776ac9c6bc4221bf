package com.dalralix.converter.lib.objects;

/**
 * One bar of price history. time is a datetime, seconds since 1970 as int like MqlTick.time.
 */
public class MqlRates {
	/// bar open time
	public int time = 0;
	/**
	 * A new instance is a bar with all prices 0.0 and volumes 0.
	 */
	public double open = 0.0;
	public double high = 0.0;
	public double low = 0.0;
	public double close = 0.0;
	public long tick_volume = 0;
	public int spread = 0;
	public long real_volume = 0;
}
