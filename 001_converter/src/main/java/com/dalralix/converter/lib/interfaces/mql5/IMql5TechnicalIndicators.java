/*
 * Declares the MQL5 indicator calls, which do not extend a shared base interface as the sibling
 * interfaces do. IndicatorCreate and every iXxx call return an int. IndicatorParameters,
 * IndicatorRelease, CopyBuffer and getWrapper take such an int as the handle, as does
 * BarsCalculated in the timeseries interface. The expected flow is to create an indicator for an
 * Instrument and Period, copy its values out by handle, and release the handle when done. Values
 * are not returned directly: they arrive through a ReferenceArray or an MqlParam array supplied by
 * the caller.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.objects.IndicatorCallWrapper;
import com.dalralix.converter.lib.objects.MqlParam;

public interface IMql5TechnicalIndicators {

    /**
     * This is the generic form of creation. The indicator kind is an int code, and its inputs come
     * in a ReferenceArray, with parameter_count giving how many entries belong to the call.
     */
    int IndicatorCreate(Instrument symbol, Period period, int type, int parameter_count, ReferenceArray parameters) throws JFException;

    /**
     * Fills the caller's MqlParam array for the given handle and returns an int instead of a new
     * array.
     */
    int IndicatorParameters(int indicator_handle, int param_index, MqlParam[] params);

    /**
     * Returns a boolean for the release of the given handle.
     */
    boolean IndicatorRelease(int indicator_handle);

    /**
     * buffer_num picks one output buffer of the indicator. count values from start_pos are written
     * into the ReferenceArray. For example, a start_pos of 0 and a count of 10 asks for ten values
     * starting at position 0.
     */
    int CopyBuffer(int indicator_handle, int buffer_num, int start_pos, int count, ReferenceArray buffer) throws JFException;

    /**
     * This is a Java-style getter among the MQL-named calls. It returns the IndicatorCallWrapper
     * for a handle.
     */
    IndicatorCallWrapper getWrapper(int indicator_handler);

    /**
     * Takes the custom indicator's name and its inputs as Object varargs, so any number and mix of
     * inputs fits one signature.
     */
    int iCustom(Instrument symbol, Period period, String name, Object ... params) throws JFException;

    /**
     * Every fixed indicator call below starts with an Instrument and a Period. Int codes such as
     * ma_method, applied_price and applied_volume choose the averaging, price and volume variants.
     */
    int iAC(Instrument symbol, Period period) throws JFException;

    int iAD(Instrument symbol, Period period, int applied_volume) throws JFException;

    int iADX(Instrument symbol, Period period, int ma_period) throws JFException;

    int iADXWilder(Instrument symbol, Period period, int ma_period) throws JFException;

    /**
     * Alligator and Gator take the same ten arguments: a period and shift pair each for jaw, teeth
     * and lips, then ma_method and applied_price.
     */
    int iAlligator(Instrument symbol, Period period, int jaw_period, int jaw_shift, int teeth_period, int teeth_shift, int lips_period, int lips_shift, int ma_method, int applied_price) throws JFException;

    int iAMA(Instrument symbol, Period period, int ama_period, int fast_ma_period, int slow_ma_period, int ama_shift, int applied_price) throws JFException;

    int iAO(Instrument symbol, Period period) throws JFException;

    int iATR(Instrument symbol, Period period, int ma_period) throws JFException;

    int iBearsPower(Instrument symbol, Period period, int ma_period) throws JFException;

    /**
     * Bands and Envelopes take a double deviation, and SAR takes a double step and maximum. Every
     * other argument of the fixed indicator calls is an int.
     */
    int iBands(Instrument symbol, Period period, int ma_period, int bands_shift, double deviation, int applied_price) throws JFException;

    int iBullsPower(Instrument symbol, Period period, int ma_period) throws JFException;

    int iCCI(Instrument symbol, Period period, int ma_period, int applied_price) throws JFException;

    int iChaikin(Instrument symbol, Period period, int fast_ma_period, int slow_ma_period, int ma_method, int applied_volume) throws JFException;

    int iDEMA(Instrument symbol, Period period, int dema_period, int dema_shift, int applied_price) throws JFException;

    int iDeMarker(Instrument symbol, Period period, int dema_period) throws JFException;

    int iEnvelopes(Instrument symbol, Period period, int ma_period, int ma_shift, int ma_method, int applied_price, double deviation) throws JFException;

    int iForce(Instrument symbol, Period period, int ma_period, int ma_method, int applied_volume) throws JFException;

    int iFractals(Instrument symbol, Period period) throws JFException;

    int iFrAMA(Instrument symbol, Period period, int ama_period, int ama_shift, int applied_price) throws JFException;

    int iGator(Instrument symbol, Period period, int jaw_period, int jaw_shift, int teeth_period, int teeth_shift, int lips_period, int lips_shift, int ma_method, int applied_price) throws JFException;

    int iIchimoku(Instrument symbol, Period period, int tenkan_sen, int kijun_sen, int senkou_span_b) throws JFException;

    int iBWMFI(Instrument symbol, Period period, int applied_volume) throws JFException;

    int iMomentum(Instrument symbol, Period period, int ma_period, int applied_price) throws JFException;

    int iMFI(Instrument symbol, Period period, int ma_period, int applied_volume) throws JFException;

    int iMA(Instrument symbol, Period period, int ma_period, int ma_shift, int ma_method, int applied_price) throws JFException;

    /**
     * OsMA and MACD share one signature: fast and slow EMA periods, a signal period and
     * applied_price.
     */
    int iOsMA(Instrument symbol, Period period, int fast_ema_period, int slow_ema_period, int signal_period, int applied_price) throws JFException;

    int iMACD(Instrument symbol, Period period, int fast_ema_period, int slow_ema_period, int signal_period, int applied_price) throws JFException;

    int iOBV(Instrument symbol, Period period, int applied_volume) throws JFException;

    int iSAR(Instrument symbol, Period period, double step, double maximum) throws JFException;

    int iRSI(Instrument symbol, Period period, int ma_period, int applied_price) throws JFException;

    int iRVI(Instrument symbol, Period period, int ma_period) throws JFException;

    int iStdDev(Instrument symbol, Period period, int ma_period, int ma_shift, int ma_method, int applied_price) throws JFException;

    /**
     * Stochastic takes a price_field code instead of applied_price, along with the K and D
     * periods, slowing and ma_method.
     */
    int iStochastic(Instrument symbol, Period period, int Kperiod, int Dperiod, int slowing, int ma_method, int price_field) throws JFException;

    int iTEMA(Instrument symbol, Period period, int tema_period, int tema_shift, int applied_price) throws JFException;

    int iTriX(Instrument symbol, Period period, int ma_period, int applied_price) throws JFException;

    int iWPR(Instrument symbol, Period period, int calc_period) throws JFException;

    int iVIDyA(Instrument symbol, Period period, int cmo_period, int ema_period, int view_shift, int applied_price) throws JFException;

    int iVolumes(Instrument symbol, Period period, int applied_volume) throws JFException;

}
