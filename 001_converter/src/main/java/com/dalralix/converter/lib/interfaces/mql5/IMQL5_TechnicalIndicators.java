/*
 * Declares MQL5 indicator access by handle. IndicatorCreate and each i-function take an
 * instrument, a period and indicator settings and return an int handle instead of values. That
 * handle is then passed to CopyBuffer to fill a ReferenceArray with values. IndicatorParameters,
 * getWrapper and BarsCalculated in the timeseries interface look up the same handle, and
 * IndicatorRelease ends its use. So callers create a handle first, copy from it after, and release
 * it when done.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.objects.IndicatorCallWrapper;
import com.dalralix.converter.lib.objects.MqlParam;

public interface IMQL5_TechnicalIndicators {

	/**
	 * indicatorType chooses the indicator, and paramCount says how many entries of params carry
	 * its settings. Creation can throw JFException.
	 */
	public int IndicatorCreate(Instrument symbol, Period period, int indicatorType, int paramCount, ReferenceArray params) throws JFException;
	/**
	 * Writes the settings behind the handle into the caller's dest array. paramCount and the int
	 * result are counts of parameters.
	 */
	public int IndicatorParameters(int indicatorHandle, int paramCount, MqlParam[] dest);
	/**
	 * After release, the handle is not meant for CopyBuffer or the other lookups.
	 */
	public boolean IndicatorRelease(int indicatorHandle);
	/**
	 * Reads count values of buffer bufferNumber, starting at startPos, from the indicator behind
	 * the handle into the ReferenceArray. The int result is the number of values obtained.
	 */
	public int CopyBuffer(int indicatorHandle, int bufferNumber, int startPos, int count, ReferenceArray buffer) throws JFException;
	/**
	 * Maps an int handle back to the IndicatorCallWrapper that holds the call behind it.
	 */
	public IndicatorCallWrapper getWrapper(int handle);
	/**
	 * Custom indicator by name. The varargs carry its inputs in the order the indicator declares
	 * them.
	 */
	public int iCustom(Instrument instrument, Period period, String name, Object... aType) throws JFException;
	public int iAC(Instrument instrument, Period period) throws JFException;
	public int iAD(Instrument instrument, Period period, int appliedVolume) throws JFException;
	public int iADX(Instrument instrument, Period period, int period2) throws JFException;
	public int iADXWilder(Instrument instrument, Period period, int period2) throws JFException;
	/**
	 * Alligator and Gator take the same ten ints in the same order: three period and shift pairs,
	 * then method and price.
	 */
	public int iAlligator(Instrument instrument, Period period, int jawPeriod, int jawShift, int teethPeriod, int teethShift, int lipsPeriod, int lipsShift, int maMethod, int appliedPrice) throws JFException;
	/**
	 * Many signatures hold several ints with generic names such as period2 to period4. Swapping
	 * two of them still compiles, so argument order must match the declared order.
	 */
	public int iAMA(Instrument instrument, Period period, int period2, int period3, int period4, int maShift, int appliedPrice) throws JFException;
	public int iAO(Instrument instrument, Period period) throws JFException;
	public int iATR(Instrument instrument, Period period, int period2) throws JFException;
	public int iBearsPower(Instrument instrument, Period period, int period2) throws JFException;
	/**
	 * The double is the only non-int setting here and is passed between maShift and appliedPrice.
	 * Envelopes instead puts its double last.
	 */
	public int iBands(Instrument instrument, Period period, int period2, int maShift, double value, int appliedPrice)throws JFException;
	public int iBullsPower(Instrument instrument, Period period, int period2) throws JFException;
	public int iCCI(Instrument instrument, Period period, int period2, int appliedPrice) throws JFException;
	public int iChaikin(Instrument instrument, Period period, int period2, int period3, int maMethod, int appliedPrice) throws JFException;
	public int iDEMA(Instrument instrument, Period period, int period2, int maShift, int appliedPrice) throws JFException;
	public int iDeMarker(Instrument instrument, Period period, int period2) throws JFException;
	public int iEnvelopes(Instrument instrument, Period period, int period2, int maShift, int maMethod, int appliedPrice, double value)throws JFException;
	public int iForce(Instrument instrument, Period period, int period2, int maMethod, int appliedPrice) throws JFException;
	public int iFractals(Instrument instrument, Period period) throws JFException;
	public int iFrAMA(Instrument instrument, Period period, int period2, int maShift, int appliedPrice)throws JFException;
	public int iGator(Instrument instrument, Period period, int jawPeriod, int jawShift, int teethPeriod, int teethShift, int lipsPeriod, int lipsShift, int maMethod, int appliedPrice)throws JFException;
	public int iIchimoku(Instrument instrument, Period period, int period2, int period3, int period4) throws JFException;
	public int iBWMFI(Instrument instrument, Period period, int vol) throws JFException;
	public int iMomentum(Instrument instrument, Period period, int period2, int appliedPrice) throws JFException;
	public int iMFI(Instrument instrument, Period period, int period2, int appliedPrice) throws JFException;
	public int iMA(Instrument instrument, Period period, int period2, int maShift, int maMethod, int appliedPrice) throws JFException;
	public int iOsMA(Instrument instrument, Period period, int period2, int period3, int period4, int appliedPrice)throws JFException;
	public int iMACD(Instrument instrument, Period period, int period2, int period3, int period4, int appliedPrice)throws JFException;
	public int iOBV(Instrument instrument, Period period, int appliedPrice) throws JFException;
	/**
	 * Parabolic SAR takes two doubles and no int settings.
	 */
	public int iSAR(Instrument instrument, Period period, double value, double value2) throws JFException;
	public int iRSI(Instrument instrument, Period period, int period2, int appliedPrice) throws JFException;
	public int iRVI(Instrument instrument, Period period, int period2) throws JFException;
	public int iStdDev(Instrument instrument, Period period, int period2, int maShift, int maMethod, int appliedPrice)throws JFException;
	/**
	 * The last int is named staPrice, not appliedPrice.
	 */
	public int iStochastic(Instrument instrument, Period period, int period2, int period3, int period4, int maMethod, int staPrice)throws JFException;
	public int iTEMA(Instrument instrument, Period period, int period2, int maShift, int appliedPrice) throws JFException;
	public int iTriX(Instrument instrument, Period period, int period2, int appliedPrice) throws JFException;
	public int iWPR(Instrument instrument, Period period, int calculationPeriod) throws JFException;
	public int iVIDyA(Instrument instrument, Period period, int period2, int period3, int maShift, int appliedPrice)throws JFException;
	public int iVolumes(Instrument instrument, Period period, int appliedVolume) throws JFException;
	
	
}
