/*
 * Adds shift-based bar access to ITimeseries. Per-bar value getters take an Instrument, a Period
 * and a shift, plus search helpers for bar shift and extremes. Shorter forms take only a shift.
 * Most may throw JFException; RefreshRates and iBars do not.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.ITimeseries;

public interface IMql4Timeseries extends ITimeseries
{	
	 /**
	  * This is the only method here with no parameters, and it returns a boolean.
	  */
	 boolean RefreshRates();

     int iBars(Instrument symbol, Period timeframe);

     /**
      * exact is a boolean. The overload without it leaves matching to the implementation.
      */
     int iBarShift(Instrument symbol, Period timeframe, TimeWrapperMql time, boolean exact)
            throws JFException;

     int iBarShift(Instrument symbol, Period timeframe, TimeWrapperMql time) throws JFException;

     double iClose(Instrument symbol, Period timeframe, int shift) throws JFException;

     double iHigh(Instrument symbol, Period timeframe, int shift) throws JFException;

     /**
      * type picks the series, searched over count bars starting at start. It returns a shift, not
      * a price.
      */
     int iHighest(Instrument symbol, Period timeframe, int type, int count, int start)
            throws JFException;

     double iLow(Instrument symbol, Period timeframe, int shift) throws JFException;

     int iLowest(Instrument symbol, Period timeframe, int type, int count, int start)
            throws JFException;

     double iOpen(Instrument symbol, Period timeframe, int shift) throws JFException;

     TimeWrapperMql iTime(Instrument symbol, Period timeframe, int shift) throws JFException;

     double iVolume(Instrument symbol, Period timeframe, int shift) throws JFException;


     /**
      * Lowest and Highest take the same parameters, in the same order, as iLowest and iHighest.
      */
     @Deprecated
     int Lowest(Instrument symbol, Period timeframe, int type, int count, int start)
             throws JFException; //use iLowest()

     @Deprecated
     int Highest(Instrument symbol, Period timeframe, int type, int count, int start)
             throws JFException; //use iHighest()


    /**
     * The forms below take only a shift, so the instrument and period come from the
     * implementation, not the caller.
     */
    public TimeWrapperMql Time(int shift) throws JFException; //use iTime()


    public double Open(int shift) throws JFException; //use iOpen()


    public double High(int shift) throws JFException; //use iHigh()


    public double Low(int shift) throws JFException; //use iLow()


    public double Close(int shift) throws JFException; //use iClose()


    public double Volume(int shift) throws JFException; //use iVolume()
}
