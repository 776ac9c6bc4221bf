/*
 * Declares technical indicator lookups. Unlike the other interfaces in this package it extends no
 * parent. Every method returns a double and may throw JFException. Most take an Instrument, a
 * Period and a trailing shift, with indicator settings in between. Seven OnArray variants swap the
 * Instrument and Period for a double array and a total count.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;

public interface IMql4TechnicalIndicators
{
	/**
	 * iCustom takes the indicator name plus Object varargs, so its parameter list is not checked
	 * at compile time.
	 */
	double iCustom(Instrument symbol, Period timeframe, String name, Object... parameters) throws JFException;

	/**
	 * The simplest shape takes only symbol, timeframe and shift. iAD, iAO and iBWMFI use it too.
	 */
	double iAC(Instrument symbol, Period timeframe, int shift) throws JFException;

    double iAD(Instrument symbol, Period timeframe, int shift) throws JFException;

    /**
     * mode picks which output line is returned. The same int appears in many methods below.
     */
    double iADX(Instrument symbol, Period timeframe,
                                   int period,
                                   int applied_price,
                                   int mode,
                                   int shift) throws JFException;

     /**
      * iAlligator and iGator share this exact eleven-parameter list: jaw, teeth and lips periods
      * and shifts, then MA method, applied price, mode and shift.
      */
     double iAlligator(Instrument symbol, Period timeframe,
                               int jaw_period,
                               int jaw_shift,
                               int teeth_period,
                               int teeth_shift,
                               int lips_period,
                               int lips_shift,
                               int ma_method,
                               int applied_price,
                               int mode,
                               int shift) throws JFException;

     double iAO(Instrument symbol, Period timeframe, int shift) throws JFException;

     double iATR(Instrument symbol, Period timeframe, int period, int shift) throws JFException;

     /**
      * Here deviation is an int, whereas iEnvelopes takes it as a double.
      */
     double iBands(Instrument symbol, Period timeframe, int period, int deviation, int band_shift, int applied_price, 
                               int mode,
                               int shift) throws JFException;

     /**
      * The array form replaces symbol and timeframe with array and total, and has no applied_price
      * because the array already holds the values.
      */
     double iBandsOnArray(double[] array, int total, int period, int deviation,
               int band_shift,
               int mode,
               int shift) throws JFException;

     double iBearsPower(Instrument symbol, Period timeframe, int period, int applied_price, int shift) throws JFException;

     double iBullsPower(Instrument symbol, Period timeframe, int period, int applied_price, int shift) throws JFException;

     double iBWMFI(Instrument symbol, Period timeframe, int shift) throws JFException;

     double iCCI(Instrument symbol, Period timeframe, int period, int applied_price, int shift) throws JFException;

     double iCCIOnArray(double[] array, int total, int period, int shift) throws JFException;

     double iDeMarker(Instrument symbol, Period timeframe, int period, int shift) throws JFException;

     /**
      * The envelope deviation is a double, set between applied_price and mode.
      */
     double iEnvelopes(Instrument symbol, Period timeframe, int ma_period,
                               int ma_method,
                               int ma_shift,
                               int applied_price,
                               double deviation,
                               int mode,
                               int shift) throws JFException;

     double iEnvelopesOnArray(double[] array, int total, int ma_period,
               int ma_method,
               int ma_shift,
               double deviation,
               int mode,
               int shift) throws JFException;

     double iForce(Instrument symbol, Period timeframe, int period, int ma_method, int applied_price, int shift) throws JFException;

     double iFractals(Instrument symbol, Period timeframe, int mode, int shift) throws JFException;

     /**
      * iGator repeats iAlligator's parameter list, so calls convert between them by name alone.
      */
     double iGator(Instrument symbol, Period timeframe,
                           int jaw_period,
                           int jaw_shift,
                           int teeth_period,
                           int teeth_shift,
                           int lips_period,
                           int lips_shift,
                           int ma_method,
                           int applied_price,
                           int mode,
                           int shift) throws JFException;


     /**
      * The three Ichimoku periods are passed in the order tenkan_sen, kijun_sen, senkou_span_b.
      */
     double iIchimoku(Instrument symbol, Period timeframe, int tenkan_sen, int kijun_sen, int senkou_span_b, int mode, int shift) throws JFException;

     /**
      * ma_shift comes before ma_method here. Keep that order when calling, because both are ints
      * and a swap would still compile.
      */
     double iMA(Instrument symbol, Period timeframe, int period, int ma_shift, int ma_method, int applied_price, int shift) throws JFException;

     /**
      * iOsMA, declared below, takes the same fast, slow, signal and applied-price ints but no
      * mode.
      */
     double iMACD(Instrument symbol, Period timeframe, int fast_ema_period, int slow_ema_period, int signal_period, int applied_price, int mode, int shift) throws JFException;

     /**
      * Like the other array forms, this one keeps ma_shift and ma_method but drops applied_price.
      */
     double iMAOnArray(double[] array, int total, int period, int ma_shift, int ma_method, int shift) throws JFException;

     double iMFI(Instrument symbol, Period timeframe, int period, int shift) throws JFException;

     double iMomentum(Instrument symbol, Period timeframe, int period, int applied_price, int shift) throws JFException;

     double iMomentumOnArray(double[] array, int total, int period, int shift) throws JFException;

     double iOBV(Instrument symbol, Period timeframe, int applied_price, int shift) throws JFException;

     double iOsMA(Instrument symbol, Period timeframe, int fast_ema_period, int slow_ema_period, int signal_period, int applied_price, int shift) throws JFException;

     double iRSI(Instrument symbol, Period timeframe, int period, int applied_price, int shift) throws JFException;

     double iRSIOnArray(double[] array, int total, int period, int shift) throws JFException;

     double iRVI(Instrument symbol, Period timeframe, int period, int mode, int shift) throws JFException;

     /**
      * This is the only method whose settings are two doubles, step then maximum.
      */
     double iSAR(Instrument symbol, Period timeframe, double step, double maximum, int shift) throws JFException;

     double iStdDev(Instrument symbol, Period timeframe, int ma_period, int ma_shift, int ma_method, int applied_price, int shift) throws JFException;

     /**
      * iStdDevOnArray keeps iStdDev's order minus symbol, timeframe and applied_price.
      */
     double iStdDevOnArray(double[] array, int total, int ma_period, int ma_shift, int ma_method, int shift) throws JFException;

     /**
      * The third int parameter is named dummy and sits between ma_shift and ma_method. Seven ints
      * follow timeframe, so positional mistakes still compile.
      */
     double iStochastic(Instrument symbol, Period timeframe, int ma_period,
                                    int ma_shift, int dummy, int ma_method, int  calculation_mode, int mode,  int shift) throws JFException;

     double iWPR(Instrument symbol, Period timeframe, int period, int shift) throws JFException;
}
