package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.MqlDateTime;

/**
 * Contract for reading server, local and GMT time and for converting between TimeWrapperMql and
 * MqlDateTime.
 */
public interface IDateAndTime {

	/**
	 * Trade server time. Returns the last incoming tick time (in seconds from January 01, 1970) on the first call,
	 * otherwise it returns now time. If the trade on the symbol has not been started yet, it returns 0.
	 * @return
	 */
    TimeWrapperMql TimeCurrent() throws JFException;

    /**
     * Trade server time - filled MqlDateTime structure with current date. Returns the last incoming tick time (in seconds from January 01, 1970) on the first call, otherwise it returns now time. If the trade on the symbol has not been started yet, it returns 0. There is no error code of the function.;
     * @param mqlDateTime
     * @return
     */
    TimeWrapperMql TimeCurrent(MqlDateTime mqlDateTime) throws JFException;
    
	/**
	 * Local time as per Windows settings to return the local computer time in seconds from January 01, 1970.
	 * Returns the value in seconds from January 01, 1970.
	 * @return
     * @throws JFException 
	 */
    TimeWrapperMql TimeLocal() throws JFException;

    /**
     * Filled MqlDateTime structure with a local time.
     * @return
     * @throws JFException
     */
    TimeWrapperMql TimeLocal(MqlDateTime mqlDateTime) throws JFException;

	/**
	 * GMT time from the Server Time, taking into account daylight saving time in the north hemisphere.
	 * @return
	 * @throws JFException
	 */
    TimeWrapperMql TimeGMT() throws JFException;

	/**
	 * GMT time from the Server Time, taking into account daylight saving time in the north hemisphere.
	 * @param mqlDateTime
	 * @return
	 * @throws JFException
	 */
    TimeWrapperMql TimeGMT(MqlDateTime mqlDateTime) throws JFException;	

	/**
	 * Returns the daylight saving time correction.
	 * @return
	 */
    int TimeDaylightSavings();

    /**
     * Calculate the shift of GMT time from the Server Time, taking into account daylight saving time in the north hemisphere. Returns the shift of GMT time from the server time, taking into account daylight saving time in the north hemisphere, in seconds. There are no error codes of the function.
     * @return
     */
    int TimeGMTOffset() throws JFException;

    /**
     * Fills the given MqlDateTime in place rather than returning a new one.
     */
    void TimeToStruct(TimeWrapperMql time, MqlDateTime mqlDateTime);

    /**
     * The reverse of TimeToStruct: builds a time value from the filled structure.
     */
    TimeWrapperMql StructToTime(MqlDateTime mqlDateTime);
}
