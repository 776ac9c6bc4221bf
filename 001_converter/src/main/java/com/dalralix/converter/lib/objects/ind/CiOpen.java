package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.arrays.CPriceSeries;

/**
 * Class  for work with time series "Open prices of the current instrument".
 * @see CPriceSeries 
 */
public
class CiOpen extends CPriceSeries {

	/**
	 * The series name is fixed to "Open" at construction.
	 */
	public CiOpen(IMql5Functions connector) throws JFException {
		super(connector);
		m_name = connector.toStr("Open");
	}
  //--- method of access to the  series data
  /**
   * Method for receiving the history data of Open to a dynamic array.
   * @param[in] start_pos        Initial index.
   * @param[in] count            Number of copied elements.
   * @param[in,out] buffer         Receiving numbers array.
   */
  public int GetData(int start_pos,int count,ReferenceArray buffer) throws JFException {	  
	  // The buffer content is read and set back unchanged before CopyOpen fills the buffer through
	  // the reference.
	  double[] data = (double[]) buffer.get();
	  buffer.set(data);
	  // The return value is whatever CopyOpen returns for m_symbol and m_period, so
	  // SetSymbolPeriod must have run first, as in Create.
	  return connector.toInt(connector.CopyOpen((Instrument)connector.toInstrument(m_symbol), (Period)connector.toPeriod(m_period), connector.toInt(start_pos), 
  			   connector.toInt(count), buffer)); 
	   
  }
  /**
   * Method for receiving the history data of Open to a dynamic array.
   * @param[in] start_time       Period start time.
   * @param[in] count            Number of copied items.
   * @param[in,out] buffer         Receiving numbers array.
   */
  public int GetData(TimeWrapperMql start_time,int count,ReferenceArray buffer) throws JFException {	  
	  double[] data = (double[]) buffer.get();
	  buffer.set(data);
	  // The start time is converted to the connector's integer time and then to a date-time object
	  // before the copy.
	  return connector.toInt(connector.CopyOpen((Instrument)connector.toInstrument(m_symbol), (Period)connector.toPeriod(m_period), connector.toDateTimeObject(connector.toIntTime(start_time)), 
  			   	connector.toInt(count), buffer)); 
	  
  }
  /**
   * Method for receiving the history data of Open to a dynamic array.
   * @param[in] start_time       Period start time.
   * @param[in] stop_time        Period end time.
   * @param[in,out] buffer         Receiving numbers array.
   */
  public int GetData(TimeWrapperMql start_time,TimeWrapperMql stop_time,ReferenceArray buffer) throws JFException {	  
	  double[] data = (double[]) buffer.get();
	  buffer.set(data);
	  // This overload copies by a time range, with both ends converted the same way as the start
	  // time above.
	  return connector.toInt(connector.CopyOpen((Instrument)connector.toInstrument(m_symbol), (Period)connector.toPeriod(m_period), connector.toDateTimeObject(connector.toIntTime(start_time)), 
  			   	connector.toDateTimeObject(connector.toIntTime(stop_time)), buffer)); 
  }
  //--- method of creating the timeseries
  /**
   * Method  for creation of the timeseries  by symbol name, and timeframe.
   * @param[in] symbol             Symbol name.
   * @param[in] period             Timeframe.
   */
  public boolean Create(String symbol,int period)throws JFException {
    //--- variables
    CDoubleBuffer buff=new CDoubleBuffer(connector);
    //--- set symbol and period
    if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))))
      return(connector.toBool(false));
    //--- create
    if(connector.equal(buff = new COpenBuffer(connector), null))
      return(connector.toBool(false));
    //--- create timeseries
    if(!connector.toBool(Add(buff)))
      return(connector.toBool(false));
    //---
    buff.SetSymbolPeriod(connector.toStr("" + m_symbol),connector.toInt(m_period));
    //---
    return(connector.toBool(true));
  }
  /**
   * The finalizer is empty; nothing extra is released.
   */
  protected void finalize() throws JFException {
	  
  }
}
