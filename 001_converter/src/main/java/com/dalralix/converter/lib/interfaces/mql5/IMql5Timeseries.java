/*
 * Adds MQL5 bar counts and series property queries to the shared timeseries set.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.Reference;
import com.dalralix.converter.lib.interfaces.ITimeseries;

public interface IMql5Timeseries extends ITimeseries {

    long SeriesInfoInteger(Instrument symbol, Period period, int prop_id);

    boolean SeriesInfoInteger(Instrument symbol, Period period, int prop_id, Reference ref);

    int Bars(Instrument symbol, Period period);

    /**
     * Takes an indicator handle instead of a symbol and period.
     */
    int BarsCalculated(int ind_handle);
}
