/*
 * Declares built-in indicator reads, each returning one double and each able to throw JFException.
 * Most members take an Instrument and Period and compute from that series. Seven OnArray members
 * instead compute over a caller-supplied double[]. Every member except iCustom ends with an int
 * shift, and tuning inputs such as periods, methods and price choices are plain ints that the
 * compiler cannot tell apart.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;

public interface ITechnicalIndicators {
    /**
     * Only member with open-ended inputs: the indicator is chosen by String name and its inputs
     * arrive as Object varargs, so the compiler checks neither their count nor their types.
     */
    abstract public double iCustom(Instrument instrument, Period period, String name, Object... params)
            throws JFException;

    abstract public double iAC(Instrument instrument, Period period, int shift) throws JFException;

    abstract public double iAD(Instrument instrument, Period period, int shift) throws JFException;

    /**
     * First of the members that take an int mode next to shift. Each call returns a single double,
     * so reading several outputs of one indicator takes one call per mode value.
     */
    abstract public double iADX(Instrument instrument, Period period, int adxPeriod, int appliedPrice, int mode, int shift) throws JFException;

    /**
     * iAlligator and iGator below have identical parameter lists, so calling the wrong one still
     * compiles.
     */
    abstract public double iAlligator(Instrument instrument, Period period, int jawPeriod, int jawShift, int teethPeriod, int teethShift, int lipsPeriod,
            int lipsShift, int maMethod, int appliedPrice, int mode, int shift) throws JFException;

    abstract public double iAO(Instrument instrument, Period period, int shift) throws JFException;

    abstract public double iATR(Instrument instrument, Period period, int atrPeriod, int shift) throws JFException;

    /**
     * deviation is an int here but a double in iEnvelopes and iEnvelopesOnArray.
     */
    abstract public double iBands(Instrument instrument, Period period, int bandsPeriod, int deviation, int bandsShift, int appliedPrice, int mode, int shift)
            throws JFException;

    /**
     * Each OnArray member repeats its instrument-based counterpart with three changes: instrument
     * and period become a double[] array plus an int total, and appliedPrice is dropped. For
     * example, iMAOnArray(array, total, 14, 0, maMethod, 0) lines up argument for argument with
     * iMA(instrument, period, 14, 0, maMethod, appliedPrice, 0).
     */
    abstract public double iBandsOnArray(double[] array, int total, int bandsPeriod, int deviation, int bandsShift, int mode, int shift)
            throws JFException;

    abstract public double iBearsPower(Instrument instrument, Period period, int powerPeriod, int appliedPrice, int shift) throws JFException;

    abstract public double iBullsPower(Instrument instrument, Period period, int powerPeriod, int appliedPrice, int shift) throws JFException;

    abstract public double iBWMFI(Instrument instrument, Period period, int shift) throws JFException;

    abstract public double iCCI(Instrument instrument, Period period, int cciPeriod, int appliedPrice, int shift) throws JFException;

    abstract public double iCCIOnArray(double[] array, int total, int cciPeriod, int shift) throws JFException;

    abstract public double iDeMarker(Instrument instrument, Period period, int deMarkerPeriod, int shift) throws JFException;

    /**
     * The order here is maPeriod, maMethod, maShift, while iMA and iStdDev take maShift before
     * maMethod. Both are ints, so swapping them still compiles.
     */
    abstract public double iEnvelopes(Instrument instrument, Period period, int maPeriod, int maMethod, int maShift, int appliedPrice, double deviation,
            int mode, int shift) throws JFException;

    abstract public double iEnvelopesOnArray(double[] array, int total, int maPeriod, int maMethod, int maShift, double deviation, int mode,
            int shift) throws JFException;

    abstract public double iForce(Instrument instrument, Period period, int forcePeriod, int maMethod, int appliedPrice, int shift)
            throws JFException;

    abstract public double iFractals(Instrument instrument, Period period, int mode, int shift) throws JFException;

    abstract public double iGator(Instrument instrument, Period period, int jawPeriod, int jawShift, int teethPeriod, int teethShift, int lipsPeriod,
            int lipsShift, int maMethod, int appliedPrice, int mode, int shift) throws JFException;

    abstract public double iIchimoku(Instrument instrument, Period period, int tenkanSen, int kijunSen, int senkouSpanB, int mode, int shift)
            throws JFException;

    abstract public double iMA(Instrument instrument, Period period, int maPeriod, int maShift, int maMethod, int appliedPrice, int shift)
            throws JFException;

    abstract public double iMACD(Instrument instrument, Period period, int fastEmaPeriod, int slowEmaPeriod, int signalPeriod, int appliedPrice, int mode,
            int shift) throws JFException;

    abstract public double iMAOnArray(double[] array, int total, int maPeriod, int maShift, int maMethod, int shift) throws JFException;

    abstract public double iMFI(Instrument instrument, Period period, int mfiPeriod, int shift) throws JFException;

    abstract public double iMomentum(Instrument instrument, Period period, int momentumPeriod, int appliedPrice, int shift) throws JFException;

    abstract public double iMomentumOnArray(double[] array, int total, int momentumPeriod, int shift) throws JFException;

    /**
     * Takes appliedPrice but no period count of its own.
     */
    abstract public double iOBV(Instrument instrument, Period period, int appliedPrice, int shift) throws JFException;

    /**
     * Takes the same fast, slow and signal periods and appliedPrice as iMACD, but no mode
     * argument.
     */
    abstract public double iOsMA(Instrument instrument, Period period, int fastEmaPeriod, int slowEmaPeriod, int signalPeriod, int appliedPrice, int shift)
            throws JFException;

    abstract public double iRSI(Instrument instrument, Period period, int rsiPeriod, int appliedPrice, int shift) throws JFException;

    abstract public double iRSIOnArray(double[] array, int total, int rsiPeriod, int shift) throws JFException;

    abstract public double iRVI(Instrument instrument, Period period, int rviPeriod, int mode, int shift) throws JFException;

    abstract public double iSAR(Instrument instrument, Period period, double step, double maximum, int shift) throws JFException;

    abstract public double iStdDev(Instrument instrument, Period period, int maPeriod, int maShift, int maMethod, int appliedPrice, int shift)
            throws JFException;

    abstract public double iStdDevOnArray(double[] array, int total, int maPeriod, int maShift, int maMethod, int shift)
            throws JFException;

    /**
     * Takes priceField where other members take appliedPrice, after three period-like ints in a
     * row: kPeriod, dPeriod and slowing.
     */
    abstract public double iStochastic(Instrument instrument, Period period, int kPeriod, int dPeriod, int slowing, int maMethod, int priceField,
            int mode, int shift) throws JFException;

    abstract public double iWPR(Instrument instrument, Period period, int wprPeriod, int shift) throws JFException;
}
