/*
 * Declares the bar-history copy calls of the converter library. There are nine data families:
 * rates, time, open, high, low, close, tick volume, real volume and spread. Each family has the
 * same three overloads, for 27 methods in all. Every overload takes an Instrument and a Period
 * from the api package and writes into a caller-supplied ReferenceArray. Each returns an int and
 * may throw JFException. The three overloads differ only in how the range is chosen: a start
 * position plus a count, a start time plus a count, or a start time plus a stop time.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.TimeWrapperMql;

public interface ITimeseries
{
    /**
     * Position-based form: the range is given by the integer start_pos and count. The data is not
     * the return value; it goes into rates_array, which the caller must create and pass in.
     */
    int CopyRates(Instrument instrument, Period period, int start_pos, int count, ReferenceArray rates_array) throws JFException;

    /**
     * Time-anchored form: start_time is a TimeWrapperMql, not an index, and count still limits how
     * many entries are asked for.
     */
    int CopyRates(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray rates_array) throws JFException;

    /**
     * Range form: both ends are TimeWrapperMql values and there is no count, so the size of the
     * range is set only by the two times.
     */
    int CopyRates(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray rates_array) throws JFException;

    /**
     * The time family repeats the three shapes used for rates. Only the name of the target array
     * parameter changes, which lets a caller switch families by changing the method name alone.
     */
    int CopyTime(Instrument instrument, Period period, int start_pos, int count, ReferenceArray time_array) throws JFException;

    int CopyTime(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray time_array) throws JFException;

    int CopyTime(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray time_array) throws JFException;

    int CopyOpen(Instrument instrument, Period period, int start_pos, int count, ReferenceArray open_array) throws JFException;

    int CopyOpen(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray open_array) throws JFException;

    int CopyOpen(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray open_array) throws JFException;

    int CopyHigh(Instrument instrument, Period period, int start_pos, int count, ReferenceArray high_array) throws JFException;

    int CopyHigh(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray high_array) throws JFException;

    int CopyHigh(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray high_array) throws JFException;

    int CopyLow(Instrument instrument, Period period, int start_pos, int count, ReferenceArray low_array) throws JFException;

    int CopyLow(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray low_array) throws JFException;

    int CopyLow(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray low_array) throws JFException;

    int CopyClose(Instrument instrument, Period period, int start_pos, int count, ReferenceArray close_array) throws JFException;

    int CopyClose(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray close_array) throws JFException;

    int CopyClose(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray close_array) throws JFException;

    /**
     * Tick volume and real volume, declared below, are separate families with identical
     * signatures. Choosing one or the other depends only on the method name.
     */
    int CopyTickVolume(Instrument instrument, Period period, int start_pos, int count, ReferenceArray tick_volume_array) throws JFException;

    int CopyTickVolume(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray tick_volume_array) throws JFException;

    int CopyTickVolume(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray tick_volume_array) throws JFException;

    int CopyRealVolume(Instrument instrument, Period period, int start_pos, int count, ReferenceArray volume_array) throws JFException;

    int CopyRealVolume(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray volume_array) throws JFException;

    int CopyRealVolume(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray volume_array) throws JFException;

    /**
     * Spread is the last family. Like all the others it supports position, count and time-range
     * selection.
     */
    int CopySpread(Instrument instrument, Period period, int start_pos, int count, ReferenceArray spread_array) throws JFException;

    int CopySpread(Instrument instrument, Period period, TimeWrapperMql start_time, int count, ReferenceArray spread_array) throws JFException;

    int CopySpread(Instrument instrument, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray spread_array) throws JFException;


}
