/*
 * Adds MQL5 series queries to the common timeseries set. SeriesInfoInteger either returns a long
 * or writes into a Reference and returns success. BarsCalculated takes an indicator handle rather
 * than an instrument.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.Reference;
import com.dalralix.converter.lib.interfaces.ICommonTimeseries;

public interface IMQL5_Timeseries extends ICommonTimeseries{

	public long SeriesInfoInteger(Instrument instrument, Period period, int propertyId);
	public boolean SeriesInfoInteger(Instrument instrument, Period period, int propertyId, Reference result);
	public int Bars(Instrument instrument, Period period);
	public int BarsCalculated(int indicatorHandle);

}
