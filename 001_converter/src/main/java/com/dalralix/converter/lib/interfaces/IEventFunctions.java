/*
 * Declares timer setup in seconds or milliseconds, timer removal, and sending a custom chart event
 * carrying long, double and string payloads.
 */
package com.dalralix.converter.lib.interfaces;

public interface IEventFunctions {

    boolean EventSetMillisecondTimer(int mql_lsec_delay);

    boolean EventSetTimer(int mql_sec_delay_period_seconds);

    void EventKillTimer();

	boolean EventChartCustom(long chart_id, int mql_custom_event_type, long lparam, double dparam, String sparam);
	
	
}
