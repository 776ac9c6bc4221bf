/*
 * Declares bar-series reads in two styles on top of ICommonTimeseries. The i-prefixed members name
 * an Instrument and Period. Time, Open, High, Low, Close and Volume take only a shift, so they
 * depend on an instrument and period held by the implementation. Bar times are ints, and all
 * members except RefreshRates and iBars declare JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.lib.interfaces.ICommonTimeseries;

public interface ITimeseries extends ICommonTimeseries{
    public abstract boolean RefreshRates();

    public abstract int iBars(Instrument instrument, Period period);

    /**
     * The three-argument overload omits exact and leaves that choice to the implementation.
     */
    public abstract int iBarShift(Instrument instrument, Period period, int time, boolean exact) throws JFException;

    public abstract int iBarShift(Instrument instrument, Period period, int time) throws JFException;

    public abstract double iClose(Instrument instrument, Period period, int shift) throws JFException;

    public abstract double iHigh(Instrument instrument, Period period, int shift) throws JFException;

    /**
     * iHighest and iLowest return an int, unlike iHigh and iLow, which return a double.
     */
    public abstract int iHighest(Instrument instrument, Period period, int indexTypeConstant, int count, int start) throws JFException;

    public abstract double iLow(Instrument instrument, Period period, int shift) throws JFException;

    public abstract int iLowest(Instrument instrument, Period period, int indexTypeConstant, int count, int start) throws JFException;

    public abstract double iOpen(Instrument instrument, Period period, int shift) throws JFException;

    public abstract int iTime(Instrument instrument, Period period, int shift) throws JFException;

    public abstract double iVolume(Instrument instrument, Period period, int shift) throws JFException;

    /**
     * Lowest and Highest are deprecated and share the parameters of iLowest and iHighest.
     */
    @Deprecated
    public abstract int Lowest(Instrument instrument, Period period, int indexTypeConstant, int count, int start) throws JFException;

    @Deprecated
    public abstract int Highest(Instrument instrument, Period period, int indexTypeConstant, int count, int start) throws JFException;

    public abstract int Time(int shift) throws JFException;

    public abstract double Open(int shift) throws JFException;

    public abstract double High(int shift) throws JFException;

    public abstract double Low(int shift) throws JFException;

    public abstract double Close(int shift) throws JFException;

    public abstract double Volume(int shift) throws JFException;
}
