/*
 * Declares bar-data copy functions for the MQL5-style library: rates, time, open, high, low,
 * close, tick volume, real volume and spread. Each series has three overloads that choose the
 * range differently: an int start position with a count, a TimeWrapperMql start time with a count,
 * or start and stop times. Every overload fills a ReferenceArray and returns an int. Timeframes
 * are Period objects, so an integer timeframe code must first become a Period, for instance
 * through MQL5_CommonHelpers.periodMap.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.TimeWrapperMql;

public interface ICommonTimeseries {
    int CopyRates(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray rates_array) throws JFException;

    /**
     * In this mixed form, a time fixes where the range begins and an int count fixes how long it
     * is, so the stop is not given as a time.
     */
    int CopyRates(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count, ReferenceArray rates_array) throws JFException;

    /**
     * Both bounds are times here, so the caller supplies no count. The returned int is the only
     * signal of how many elements the range produced.
     */
    int CopyRates(Instrument symbol_name, Period period, TimeWrapperMql start_time,
               TimeWrapperMql stop_time, ReferenceArray rates_array) throws JFException;


    /**
     * CopyTime through CopySpread repeat the CopyRates overload pattern, one field each. They
     * differ only in method name and in the name of the target array parameter.
     */
    int CopyTime(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray time_array) throws JFException;

    int CopyTime(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray time_array) throws JFException;

    int CopyTime(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray time_array) throws JFException;


    int CopyOpen(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray open_array) throws JFException;

    int CopyOpen(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray open_array) throws JFException;

    int CopyOpen(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray open_array) throws JFException;


    int CopyHigh(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray high_array) throws JFException;

    int CopyHigh(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray high_array) throws JFException;

    int CopyHigh(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray high_array) throws JFException;


    int CopyLow(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray low_array) throws JFException;

    int CopyLow(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray low_array) throws JFException;

    int CopyLow(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray low_array) throws JFException;


    int CopyClose(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray close_array) throws JFException;

    int CopyClose(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray close_array) throws JFException;

    int CopyClose(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray close_array) throws JFException;

    /* Volumes:   TICK */
    int CopyTickVolume(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray tick_volume_array) throws JFException;

    /**
     * The tick volume group keeps the same three forms. Its position-based form sits just under
     * the block comment.
     */
    int CopyTickVolume(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray tick_volume_array) throws JFException;

    int CopyTickVolume(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray tick_volume_array) throws JFException;

    /* Volumes: REAL */
    int CopyRealVolume(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray real_volume_array) throws JFException;

    int CopyRealVolume(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray real_volume_array) throws JFException;

    int CopyRealVolume(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray real_volume_array) throws JFException;


    /**
     * All nine series take the same ReferenceArray type, so nothing in these signatures separates
     * a price array from a time or spread array. Passing the wrong one still compiles.
     */
    int CopySpread(Instrument symbol_name, Period period, int start_pos, int count, ReferenceArray spread_array) throws JFException;

    int CopySpread(Instrument symbol_name, Period period, TimeWrapperMql start_time, int count,
                     ReferenceArray spread_array) throws JFException;

    /**
     * Every overload in this interface declares JFException, whichever range form is used, so each
     * call site must handle or rethrow it.
     */
    int CopySpread(Instrument symbol_name, Period period, TimeWrapperMql start_time, TimeWrapperMql stop_time,
                     ReferenceArray spread_array) throws JFException;

}
