package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class  for work with the Momentum indicator.
 * @see CIndicator 
 */
public
class CiMomentum extends CIndicator {

	/**
	 * The constructor sets both settings to -1, so until Initialize runs, MaPeriod and Applied
	 * report -1 rather than the field initializer's 0.
	 */
	public CiMomentum(IMql5Functions connector) throws JFException {
		super(connector);
		m_ma_period = connector.toInt(-1);
		m_applied = connector.toInt(-1);
	}
  public int m_ma_period = 0;                   // Averaging period for calculation
  public int m_applied = 0;                    // Type of price  
  //--- methods of access to protected data
  /**
   * Method to get the 'Momentum' indicator averaging period.
   */
  public int MaPeriod() throws JFException {
	  return connector.toInt(m_ma_period);
  }
  /**
   * Metod to get the 'Momentum' indicator price type.
   */
  public int Applied() throws JFException {
	  return connector.toInt(m_applied);
  }
  //--- method of creating the indicator and timeseries
  /**
   * Method for initialization of 'Momentum' indicator  by universal parameters array.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] num_params         Size of arrays of indicator parameters.
   * @param[in] params             Arrays of the indicator parameters.
   */
  public boolean Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException {
    // The params array is read and then set back unchanged; only elements 0 and 1 are used, as
    // period and price type, and num_params is never checked.
    MqlParam[] prms = (MqlParam[]) params.get();
    params.set (prms);
    return connector.toBool(Initialize(symbol, period, 
    			((MqlParam) connector.getValue(prms, 0)).integer_value, 
    			((MqlParam) connector.getValue(prms, 1)).integer_value));
  }

  /**
   * Method for initialization of 'Momentum' indicator.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] ma_period          Averaging period for calculation.
   * @param[in] applied            Type of price  or handle.
   */
  public boolean Initialize(String symbol,int period,int ma_period,int applied) throws JFException {
    //--- create buffers
    if(!connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1))))
      return(connector.toBool(false));
    //---
    m_name=connector.toStr("Momentum");
    //---
    m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+
      connector.IntegerToString(connector.toInt(ma_period))+","+
      PriceDescription(connector.toInt(applied))+",) H="+
      connector.IntegerToString(connector.toInt(m_handle)));
    //--- save settings
    m_ma_period = connector.toInt(ma_period);
    // Settings are saved only after the buffers are created, so a failed CreateBuffers leaves the
    // previous values in place.
    m_applied=connector.toInt(applied);
    //--- name buffers
    ((CIndicatorBuffer) At(connector.toInt(0))).Name("MAIN_LINE");
    //---
    return(connector.toBool(true));
  }
  /**
   * Method  for creation of 'Momentum' indicator by symbol name, timeframe, and averaging period.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] ma_period          Averaging period for calculation.
   * @param[in] applied            Type of price  or handle.
   */
  public boolean Create(String symbol,int period,int ma_period,int applied) throws JFException {
    //--- set symbol and period
    if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))))
      return(connector.toBool(false));
    //--- create
    m_handle=connector.toInt(connector.iMomentum((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(ma_period), connector.toInt(applied)));
    //--- check result
    if(connector.equal(m_handle, -1))
      return(connector.toBool(false));
    //--- create timeseries
    if(!connector.toBool(Initialize(symbol, period, ma_period, applied)))
      {
      // If building the timeseries fails, the handle from iMomentum is released and reset to -1,
      // so the object never holds a live handle without buffers.
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle=connector.toInt(-1);
      return(connector.toBool(false));
      }
    //--- ok
    return(connector.toBool(true));
  }
  //--- method of identifying
  protected void finalize() throws JFException {
	  
  }

  /**
   * Method for identifying a class.
   */
  public int Type() throws JFException{
	  // This is the class type id; callers that compare Type() results depend on it staying unique
	  // among the indicator classes.
	  return(connector.toInt(24/*CLASS_TYPE_IND_MOMENTUM*/));
  }
  //--- method of access to the data
  public double Main(int index) throws JFException {
    // The new buffer is replaced right away by the one stored at index 0.
    CIndicatorBuffer buff = new CIndicatorBuffer(connector);
    buff=(CIndicatorBuffer)At(connector.toInt(0));
    // With no buffer at index 0 (before Create or Initialize), Integer.MAX_VALUE is returned as a
    // marker, not a real value.
    if(connector.equal(buff, null)) 
    	return(connector.toDouble(Integer.MAX_VALUE));
    return(connector.toDouble(buff.At(connector.toInt(index))));
  }
};
