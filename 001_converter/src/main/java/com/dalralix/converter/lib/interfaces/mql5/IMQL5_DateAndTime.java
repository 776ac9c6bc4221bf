package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.MqlDateTime;

/**
 * Date and time functions; seconds values are returned as int, so they cover times up to 2038
 * only.
 */
public interface IMQL5_DateAndTime {
	/**
	 * Both the int return and the structure overload can fail with JFException when server time
	 * cannot be read.
	 */
	int TimeCurrent()throws JFException;
	void TimeCurrent(MqlDateTime timeStruct)throws JFException;
	/**
	 * Unlike TimeCurrent(MqlDateTime), this structure overload also returns the time as an int.
	 */
	int TimeTradeServer()throws JFException;
	int TimeTradeServer(MqlDateTime timeStruct)throws JFException;
	/** Returns local time as number of seconds elapsed
	 * from 1970.01.01
	 * 
	 * @return 
	 * @throws JFException
	 */
	int TimeLocal() throws JFException;
	/** Returns local time as number of seconds elapsed
	 * from 1970.01.01
	 * 
	 * @return 
	 * @throws JFException
	 */
	int TimeLocal(MqlDateTime timeStruct) throws JFException;
	/** Returns GMT time, up to millisecond of trade server
	 * 
	 * @return
	 * @throws JFException
	 */
	int TimeGMT()  throws JFException;
	/** Returns GMT time, up to millisecond of trade server
	 * 
	 * @return
	 * @throws JFException
	 */
	int TimeGMT(MqlDateTime timeStruct) throws JFException;
	/** Returns the state of amendment to the daylight saving
	 * time in the trade server's settings.
	 * 
	 * @return 
	 */
	int TimeDaylightSavings();
	/** Returns the difference in seconds between the local
	 * timezone of the user and GMT time.
	 * @return
	 * @throws JFException
	 */
	int TimeGMTOffset() throws JFException;
	/**
	 * The TimeToStruct() function converts time in the format of the
	 * datetime type into the MqlDateTime structure.
	 * 
	 * @param dateTime - Value of the datetime type, number of seconds elapsed
	 * from 1970.01.01.
	 * @param timeStruct - Structure of the datetime type, to which the time is copied.
	 */
	public void TimeToStruct(TimeWrapperMql dateTime,
			MqlDateTime timeStruct);
	/**
	 * The function converts the date and time in the structure of the
	 * datetime type to a value of the datetime type.
	 * 
	 * @param timeStruct Structure of the datetime type to be converted.
	 * @return Value of the datetime type, number of seconds elapsed from 1970.01.01
	 */
	public int StructToTime(MqlDateTime timeStruct);
}
