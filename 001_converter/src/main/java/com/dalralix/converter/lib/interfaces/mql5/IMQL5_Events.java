package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.JFException;

/**
 * Second event interface; its methods may throw JFException and its chart event identifiers are
 * int-typed.
 */
public interface IMQL5_Events {
	/**
	 * Create a timer event that will occur on a periodic basis
	 * (every milliseconds)
	 * @param milliseconds - periodicity
	 * @return True if successful, False otherwise
	 */
	boolean EventSetMillisecondTimer(int milliseconds)throws JFException;
	/**
	 * The period is in seconds; EventSetMillisecondTimer takes milliseconds, so 2 seconds is 2000
	 * there.
	 */
	public boolean EventSetTimer(int seconds) throws JFException;
	/**
	 * Returns boolean, while IMQL5_EventTimerSet.EventKillTimer returns void.
	 */
	public boolean EventKillTimer();
	
	/**
	 * Send a custom event with the specified identifier
	 * to a chart with handle, and sets parameters lparam,
	 * double and string
	 * @param chartId
	 * @param customEventId
	 * @param longLparam
	 * @param doubleDparam
	 * @param stringSparam
	 * @return
	 */
	public boolean EventChartCustom(int chartId, int customEventId,int longLparam,double doubleDparam,String stringSparam);
			
	
}
