package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class  for work with the Relative Vigor Index indicator.
 * @see CIndicator 
 */
public
class CiRVI extends CIndicator {

	/**
	 * The averaging period starts at -1, so MaPeriod reports -1 until Initialize.
	 */
	public CiRVI(IMql5Functions connector) throws JFException {
		super(connector);
		m_ma_period = connector.toInt(-1);
	}
  public int m_ma_period = 0;                   // Averaging period for calculation
  
  //--- method of creating the indicator and timeseries
  /**
   * Method for initialization of 'RVI' indicator  by universal parameters array.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] num_params         Size of arrays of indicator parameters.
   * @param[in] params             Arrays of the indicator parameters.
   */
  public boolean Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException {
    // Only element 0 is used, as the averaging period; RVI takes no price type.
    MqlParam[] prms = (MqlParam[]) params.get();
    params.set(prms);
    return connector.toBool(Initialize(symbol, period, 
	  			   ((MqlParam)connector.getValue(prms, 0)).integer_value));
  }

  /**
   * Method for initialization of 'RVI' indicator.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] ma_period          Averaging period for calculation.
   */
  public boolean Initialize(String symbol,int period,int ma_period) throws JFException {
    //--- create buffers
    if(!connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(2))))
      return(connector.toBool(false));
    //---
    m_name=connector.toStr("RVI");
    //---
    m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+
                         connector.IntegerToString(connector.toInt(ma_period)) +") H="+
                         connector.IntegerToString(connector.toInt(m_handle)));
    //--- save settings
    m_ma_period=connector.toInt(ma_period);
    //--- name buffers
    ((CIndicatorBuffer) At(connector.toInt(0))).Name("MAIN_LINE");
    ((CIndicatorBuffer) At(connector.toInt(1))).Name("SIGNAL_LINE");
    //---
    return(connector.toBool(true));
  }
  /**
   * Method  for creation of 'RVI' indicator by symbol name, timeframe, and averaging period.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] ma_period          Averaging period for calculation.
   */
  public boolean Create(String symbol,int period,int ma_period) throws JFException {
    //--- set symbol and period
    if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))))
      return(connector.toBool(false));
    //--- create
    m_handle=connector.toInt(connector.iRVI((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(ma_period)));
    //--- check result
    if(connector.equal(m_handle, -1))
      return(connector.toBool(false));
    //--- create timeseries
    if(!connector.toBool(Initialize(symbol, period, ma_period)))
      {
      // When Initialize fails after iRVI succeeds, the handle is released and reset to -1.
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
	  // This is the class type id for RVI, distinct from the other indicator ids.
	  return(connector.toInt(31/*CLASS_TYPE_IND_RVI*/));
  }
  
  /**
   * Method to get the 'RVI' indicator averaging period.
   */
  public int MaPeriod() throws JFException {
	  return connector.toInt(m_ma_period);
  }
  
  /**
   * Buffer 0 holds the main line, which is named MAIN_LINE in Initialize.
   */
  public double Main(int index) throws JFException {
  CIndicatorBuffer buff = new CIndicatorBuffer(connector);
  buff=(CIndicatorBuffer)At(connector.toInt(0));
  // A missing buffer returns Integer.MAX_VALUE instead of a value.
  if(connector.equal(buff, null)) 
         return(connector.toDouble(Integer.MAX_VALUE));
  return(connector.toDouble(buff.At(connector.toInt(index))));
  }
  
  /**
   * Buffer 1 holds the signal line; it exists only because Initialize creates two buffers for RVI.
   */
  public double Signal(int index)throws JFException {
    CIndicatorBuffer buff = new CIndicatorBuffer(connector);
    buff=(CIndicatorBuffer)At(connector.toInt(1));
    // If Initialize has not created buffer 1, Integer.MAX_VALUE is returned.
    if(connector.equal(buff, null))
         return(connector.toDouble(Integer.MAX_VALUE));
    return(connector.toDouble(buff.At(connector.toInt(index))));    
  }
};
