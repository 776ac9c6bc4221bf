package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class  for work with the Relative Strength Index indicator.
 * @see CIndicator 
 */
public
class CiRSI extends CIndicator {

	/**
	 * The period and price type start at -1, so the getters report -1 before Initialize.
	 */
	public CiRSI(IMql5Functions connector) throws JFException {
		super(connector);
		m_ma_period = connector.toInt(-1);
		m_applied = connector.toInt(-1);
	}
  public int m_ma_period = 0;                   // Averaging period for calculation
  public int m_applied = 0;                    // Type of price  
  //--- methods of access to protected data
  /**
   * Method to get the 'RSI' indicator averaging period.
   */
  public int MaPeriod() throws JFException {
	  return connector.toInt(m_ma_period);
  }
  /**
   * Metod to get the 'RSI' indicator price type.
   */
  public int Applied() throws JFException {
	  return connector.toInt(m_applied);
  }
  //--- method of creating the indicator and timeseries
  /**
   * Method for initialization of 'RSI' indicator  by universal parameters array.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] num_params         Size of arrays of indicator parameters.
   * @param[in] params             Arrays of the indicator parameters.
   */
  public boolean Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException {
    // Element 0 is the averaging period and element 1 is the price type; the array is set back
    // unchanged and num_params is ignored.
    MqlParam[] prms = (MqlParam[]) params.get();
    params.set (prms);
    return connector.toBool(Initialize(symbol, period, 
    			((MqlParam)connector.getValue(prms, 0)).integer_value, ((MqlParam)connector.getValue(prms, 1)).integer_value));
  }

  /**
   * Method for initialization of 'RSI' indicator.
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
    m_name=connector.toStr("RSI");
    //---
    m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","
          +connector.IntegerToString(connector.toInt(ma_period))+","+PriceDescription(connector.toInt(applied))+",) H="
          + connector.IntegerToString(connector.toInt(m_handle)));
    //--- save settings
    m_ma_period = connector.toInt(ma_period);
    // Settings are saved after the status string is built; both use the same arguments.
    m_applied=connector.toInt(applied);
    //--- name buffers
    ((CIndicatorBuffer) At(connector.toInt(0))).Name("MAIN_LINE");
    //---
    return(connector.toBool(true));
  }
  /**
   * Method  for creation of 'RSI' indicator by symbol name, timeframe, and averaging period.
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
    m_handle=connector.toInt(connector.iRSI((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(ma_period), connector.toInt(applied)));
    //--- check result
    if(connector.equal(m_handle, -1))
      return(connector.toBool(false));
    //--- create timeseries
    if(!connector.toBool(Initialize(symbol, period, ma_period, applied)))
      {
      // On an Initialize failure the iRSI handle is released and set to -1, so a failed Create
      // leaves no live handle.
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
	  // This is the class type id for RSI, distinct from 24 for Momentum and 27 for OsMA.
	  return(connector.toInt(30/*CLASS_TYPE_IND_RSI*/));
  }
  //--- method of access to the data
  /**
   * Method for getting the level of 'RSI' indicator.
   * @param[in] index              Index.
   */
  public double Main(int index) throws JFException {
    // The new buffer is discarded and replaced by the one stored at index 0.
    CIndicatorBuffer buff = new CIndicatorBuffer(connector);
    buff=(CIndicatorBuffer)At(connector.toInt(0));
    // Integer.MAX_VALUE signals that no buffer exists at index 0 yet.
    if(connector.equal(buff ,null))
      return(connector.toDouble(Integer.MAX_VALUE));
    return(connector.toDouble(buff.At(connector.toInt(index))));
  }
};
