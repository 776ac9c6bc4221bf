package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class  for work with the moving average of Oscillator (MACD histogram) indicator.

 * @see CIndicator 
 */
public
class CiOsMA extends CIndicator {

	/**
	 * All four settings start at -1, so each getter reports -1 until Initialize succeeds.
	 */
	public CiOsMA(IMql5Functions connector) throws JFException {
		super(connector);
		m_fast_ema_period = connector.toInt(-1);
		m_slow_ema_period = connector.toInt(-1);
		m_signal_period = connector.toInt(-1);
		m_applied = connector.toInt(-1);
	}
  /**
   * The field initializers of 0 are overwritten by the constructor's -1 values.
   */
  public int m_fast_ema_period = 0;             // Fast EMA period
  public int m_slow_ema_period = 0;             // Slow EMA period 
  public int m_signal_period = 0;               // Signal line period 
  public int m_applied = 0;                    // Type of price  
  //--- methods of access to protected data
  /**
   * Method to get the 'OsMA' indicator average period for calculation the Fast moving average.
   */
public  int FastEmaPeriod() throws JFException {
	return connector.toInt(m_fast_ema_period);
}
  /**
   * Method to get the 'OsMA' indicator average period for calculation the Slow moving average.
   */
  public int SlowEmaPeriod() throws JFException{
	  return connector.toInt(m_slow_ema_period);
  }
  /**
   * Method to get the 'OsMA' indicator average period for calculation the Signal line.
   */
  public int SignalPeriod() throws JFException{
	  return connector.toInt(m_signal_period);
  }
  /**
   * Metod to get the 'OsMA' indicator price type.
   */
  public int Applied() throws JFException {
	return connector.toInt(m_applied); 
  }
  //--- method of creating indicator and timeseries parameters
  /**
   * Method  for creation the parameters of the indicator timeseries  by universal parameters array.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] num_params         Size of arrays of indicator parameters.
   * @param[in] params             Arrays of the indicator parameters.
   */
  public boolean Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException {
    // Elements 0 to 3 are taken in order as fast period, slow period, signal period and price
    // type; num_params is not checked.
    MqlParam[] prms = (MqlParam[]) params.get();
    params.set(prms);
    // Swapping the order of these arguments would silently swap the meanings of the stored
    // periods.
    return connector.toBool(Initialize(symbol, period, ((MqlParam)connector.getValue(prms, 0)).integer_value, ((MqlParam)connector.getValue(prms, 1)).integer_value, 
           	((MqlParam)connector.getValue(prms, 2)).integer_value, ((MqlParam)connector.getValue(prms, 3)).integer_value));
  }
  /**
   * Method  for creation the parameters of the moving average of Oscillator indicator by symbol name, timeframe, period of two moving averages and period of signal line.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] fast_ema_period    Period for calculation of fast moving average.
   * @param[in] slow_ema_period    Period for calculation of slow moving average.
   * @param[in] signal_period      Period for calculation  of signal line.
   * @param[in] applied            Type of price  or handle.
   */
  public boolean Initialize(String symbol,int period,int fast_ema_period,int slow_ema_period,int signal_period,int applied) throws JFException {
    //--- create buffers
    if(!connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1))))
      return(connector.toBool(false));
    //---
    m_name=connector.toStr("OsMA");
    //---
    m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+
      connector.IntegerToString(connector.toInt(fast_ema_period))+","+
      connector.IntegerToString(connector.toInt(slow_ema_period))+","+
      connector.IntegerToString(connector.toInt(signal_period))+","+
      PriceDescription(connector.toInt(applied))+",) H="+
      connector.IntegerToString(connector.toInt(m_handle)));
    //--- save settings
    m_fast_ema_period = connector.toInt(fast_ema_period);
    // Settings are written only after buffer creation succeeds, so on failure the earlier values
    // stay.
    m_slow_ema_period=connector.toInt(slow_ema_period);
    m_signal_period=connector.toInt(signal_period);
    m_applied=connector.toInt(applied);
    //--- name buffers
    ((CIndicatorBuffer) At(connector.toInt(0))).Name("MAIN_LINE");
    //---
    return(connector.toBool(true));
  }
  /**
   * Method  for creation of the moving average of Oscillator indicator by symbol name, timeframe, period of two moving averages and period of signal line.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] fast_ema_period    Period for calculation of fast moving average.
   * @param[in] slow_ema_period    Period for calculation of slow moving average.
   * @param[in] signal_period      Period for calculation  of signal line.
   * @param[in] applied            Type of price  or handle.
   */
  public boolean Create(String symbol,int period,int fast_ema_period,int slow_ema_period,int signal_period,int applied)throws JFException {
    //--- set symbol and period
     if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))))
      return(connector.toBool(false));
    //--- create
    m_handle=connector.toInt(connector.iOsMA((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), 
                                          connector.toInt(fast_ema_period), connector.toInt(slow_ema_period), connector.toInt(signal_period), connector.toInt(applied)));
    //--- check result
    if(connector.equal(m_handle, -1))
      return(connector.toBool(false));
    //--- create timeseries
    if(!connector.toBool(Initialize(symbol, period, fast_ema_period, slow_ema_period, signal_period, applied)))
      {
      // A handle from iOsMA is released and reset to -1 when Initialize fails, so no handle is
      // left without buffers.
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle=connector.toInt(-1);
      return(connector.toBool(false));
      }
    //--- ok
    return(connector.toBool(true));
  }
  //--- method of identifying
  /**
   * Method for identifying a class.
   */
public  int Type() throws JFException {
	// This is the class type id for OsMA; it must not clash with the ids of the other indicator
	// classes.
	return(connector.toInt(27/*CLASS_TYPE_IND_OSMA*/));
}
  //--- method of access to the data
  /**
   * Method for getting the value of 'OsMA' indicator.
   * @param[in] index              Index.
   */
  public double  Main(int index) throws JFException {
    // The buffer constructed here is immediately replaced by the one at index 0.
    CIndicatorBuffer buff = new CIndicatorBuffer(connector);
    buff=(CIndicatorBuffer)At(connector.toInt(0));
    // If there is no buffer at index 0, Main returns Integer.MAX_VALUE as a no-data marker.
    if(connector.equal(buff, null))
      return(connector.toDouble(Integer.MAX_VALUE));
    return(connector.toDouble(buff.At(connector.toInt(index))));
  }
  /**
   * The finalizer is empty; handle release happens only in Create's failure branch.
   */
  protected void finalize() throws JFException {
	  
  }
};
