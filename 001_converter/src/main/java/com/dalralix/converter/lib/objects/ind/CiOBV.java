package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class  for work with the On Balance Volume indicator.
 * @see CIndicator 
 */
public
class CiOBV extends CIndicator {

	/**
	 * The constructor sets the volume type to -1, so Applied reports -1 until Initialize stores a
	 * real value.
	 */
	public CiOBV(IMql5Functions connector) throws JFException {
		super(connector);
		m_applied = connector.toInt(-1);
	}
  public int m_applied = 0;                    // Type of volume  
  //--- methods of access to protected data
  /**
   * Metod to get the 'OBV' indicator volume type.
   */
  public int Applied() throws JFException {
	  return connector.toInt(m_applied);
  }
  //--- method of creating the indicator and timeseries
  /**
   * Method for initialization of 'OBV' indicator  by universal parameters array.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] num_params         Size of arrays of indicator parameters.
   * @param[in] params             Arrays of the indicator parameters.
   */
  public boolean Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException{
    // Only element 0 of the params array is read, as the volume type; the array is set back
    // unchanged and num_params is ignored.
    MqlParam[] prms = (MqlParam[]) params.get();
    params.set (prms);
    return connector.toBool(Initialize(symbol, period, ((MqlParam)connector.getValue(prms, 0)).integer_value)); 
    
    }
  /**
   * Method for initialization of 'OBV' indicator.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] applied            Type of volume  or handle.
   */
  public  boolean Initialize(String symbol,int period,int applied) throws JFException {
    //--- create buffers
    if(!connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1))))
      return(connector.toBool(false));
    //---
    m_name=connector.toStr("OBV");
    //---
    m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+
      VolumeDescription(connector.toInt(applied))+",) H="+
      connector.IntegerToString(connector.toInt(m_handle)));
    //--- save settings
    m_applied=connector.toInt(applied);
    //--- name buffers
    ((CIndicatorBuffer) At(connector.toInt(0))).Name("MAIN_LINE");
    //---
    return(connector.toBool(true));
  }
  /**
   * Method  for creation of 'OBV' indicator by symbol name, timeframe, and volume type.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   * @param[in] applied            Type of volume  or handle.
   */
  public boolean Create(String symbol,int period,int applied) throws JFException {
    //--- set symbol and period
    if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))))
      return(connector.toBool(false));
    //--- create
    m_handle=connector.toInt(connector.iOBV((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(applied)));
    //--- check result
    if(connector.equal(m_handle, -1))
      return(connector.toBool(false));
    //--- create timeseries
    if(!connector.toBool(Initialize(symbol, period, applied)))
      {
      // When Initialize fails after iOBV returned a handle, the handle is released and set to -1
      // so it is not kept without buffers.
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
  public int Type() throws JFException{
	  // This is the class type id returned by Type(); it must stay distinct from the other
	  // indicator classes, for example 24 for Momentum.
	  return(connector.toInt(28/*CLASS_TYPE_IND_OBV*/));
  }
  //--- method of access to the data
  /**
   * Method for getting the level of 'OBV' indicator.
   * @param[in] index              Index.
   */
  public double Main(int index)  throws JFException {
    // The buffer created here is discarded and replaced by the one stored at index 0.
    CIndicatorBuffer buff = new CIndicatorBuffer(connector);
    buff=(CIndicatorBuffer)At(connector.toInt(0));
    // A missing buffer at index 0 gives Integer.MAX_VALUE instead of an indicator value.
    if(connector.equal(buff, null)) return(connector.toDouble(Integer.MAX_VALUE));
    return(connector.toDouble(buff.At(connector.toInt(index))));
  }

  /**
   * The finalizer is empty, so the indicator handle is released only on the failure path in
   * Create.
   */
  protected void finalize() throws JFException {
	  
  }
};
