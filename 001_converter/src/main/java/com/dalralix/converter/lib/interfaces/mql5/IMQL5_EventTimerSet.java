package com.dalralix.converter.lib.interfaces.mql5;

/**
 * Timer and custom chart event operations; overlaps IMQL5_Events but declares different signatures
 * and no exceptions.
 */
public interface IMQL5_EventTimerSet {
	/**
	 * Create a timer event that will occur on a periodic basis
	 * (every seconds)
	 * 
	 * @param period - periodicity
	 * @return True if successful, False otherwise
	 */
	public boolean EventTimerSet(int period);
	/**
	 * Declared without throws, unlike the same name in IMQL5_Events, so one class cannot satisfy
	 * both if the implementation throws JFException.
	 */
	public boolean EventSetMillisecondTimer(int milliseconds);
	/**
	 * Returns void here but boolean in IMQL5_Events; a class cannot implement both interfaces
	 * because of this clash.
	 */
	public void EventKillTimer();
	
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
	public boolean EventChartCustom(long chartId, short customEventId,
			long longLparam,double doubleDparam,String stringSparam);
			
	
}
