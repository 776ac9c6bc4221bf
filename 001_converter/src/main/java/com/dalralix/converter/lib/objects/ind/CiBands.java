/*
 * Wraps a three-line bands indicator. Create registers the symbol and period, asks the connector
 * for an indicator handle, then calls Initialize, which allocates three buffers, records the
 * parameters and builds a status text. Base, Upper and Lower read buffers 0, 1 and 2, matching the
 * labels BASE_LINE, UPPER_BAND and LOWER_BAND that Initialize sets. The parameter fields hold
 * not-set markers from the constructor and change only once Initialize gets past buffer creation.
 * A second Initialize overload unpacks the same four parameters from an MqlParam array.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiBands extends CIndicator
  {
  /**
   * In this class these fields are set by the constructor and by Initialize; the constructor's
   * markers replace the 0 initializers before any caller can read them.
   */
  public int              m_ma_period = 0;
  public int              m_ma_shift = 0;
  public double           m_deviation = 0.0;
  public int              m_applied = 0;
  //--- methods of access to indicator parameters
  public int          MaPeriod() throws JFException
  {
    return(connector.toInt(m_ma_period));
  }
  public int          MaShift() throws JFException
  {
    return(connector.toInt(m_ma_shift));
  }
  public double       Deviation() throws JFException
  {
    // Until Initialize has run, this returns Integer.MAX_VALUE as a double, because the
    // constructor uses that value as the not-set marker for the deviation.
    return(connector.toDouble(m_deviation));
  }
  public int          Applied() throws JFException
  {
    return(connector.toInt(m_applied));
  }
  //--- method of creation
  public boolean       Create(String symbol,int period,int ma_period,int ma_shift,double deviation,int applied) throws JFException
  {
    // The symbol and period are registered first; if that fails, no handle is requested, so there
    // is nothing to release.
    if(!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))
      return(connector.toBool(false));

    // The handle must be stored before Initialize runs, because Initialize writes m_handle into
    // the status text.
    m_handle=connector.toInt(connector.iBands((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),
             connector.toInt(ma_period),connector.toInt(ma_shift),connector.toDouble(deviation),connector.toInt(applied)));

    // A handle of -1 marks a failed request, so Initialize is skipped and the parameter fields
    // keep their previous values.
    if(connector.equal(m_handle,-1))
      return(connector.toBool(false));
//--- initialize data for work
    if(!connector.toBool(Initialize(symbol,period,ma_period,ma_shift,deviation,applied)))
    {
//--- release the handle
      connector.IndicatorRelease(connector.toInt(m_handle));
      // Resetting to -1 after the release means m_handle never keeps a released handle.
      m_handle=connector.toInt(-1);
      return(connector.toBool(false));
    }
//--- ok
    return(connector.toBool(true));
  }
  
  //--- access to buffers of the indicator
  public double       Base(int index) throws JFException {
	  // Buffer 0 holds the middle line. When the lookup yields no buffer, the method returns
	  // Integer.MAX_VALUE instead of data.
	  CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
//--- check
	  buffer=((CIndicatorBuffer)At(connector.toInt(0)));
	  if(connector.equal(buffer,null))
		  return(connector.toDouble(Integer.MAX_VALUE));
//--- return data of the indicator buffer
	  return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
  public double       Upper(int index) throws JFException {
	  // This follows the same pattern as Base but reads buffer 1, the UPPER_BAND slot, and passes
	  // the index unchanged to the buffer's At.
	  CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
	  //--- check
	    buffer=((CIndicatorBuffer)At(connector.toInt(1)));
	    if(connector.equal(buffer,null))
	      return(connector.toDouble(Integer.MAX_VALUE));
	    //--- return data of the indicator buffer
	    return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
  public double       Lower(int index) throws JFException {
	  // This reads buffer 2, the LOWER_BAND slot, and returns the same Integer.MAX_VALUE value
	  // when the buffer is missing.
	  CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
	  //--- check
	    buffer=((CIndicatorBuffer)At(connector.toInt(2)));
	    if(connector.equal(buffer,null))
	      return(connector.toDouble(Integer.MAX_VALUE));
	    //--- return data of the indicator buffer
	    return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
  /**
   * Exactly three buffers are requested. If CreateBuffers fails, nothing is recorded and the
   * method returns false.
   */
  public boolean       Initialize(String symbol,int period,int ma_period,int ma_shift,double deviation,int applied) throws JFException
  {
//--- check for symbol and period
    if(connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(3))))
    {      
//--- indicator short name
      m_name=connector.toStr("Bands");
      // For example, with ma_period 20 and ma_shift 0 the status reads "(" plus the symbol, a
      // comma, the period text and ",20,0,", then the deviation and price texts, then ") H=" and
      // the current handle.
      m_status=connector.toStr("("+symbol+","+PeriodDescription()+
               ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+
               ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_shift)))+
               ","+connector.DoubleToString(connector.toDouble(Double.valueOf(deviation)))+
               ","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
//--- memorize parameters
      m_ma_period=connector.toInt(ma_period);
      m_ma_shift=connector.toInt(ma_shift);
      m_deviation=connector.toDouble(deviation);
      m_applied=connector.toInt(applied);
//--- set labels for buffers
      ((CIndicatorBuffer)At(connector.toInt(0))).Name("BASE_LINE");
      ((CIndicatorBuffer)At(connector.toInt(0))).Offset(ma_shift);
      ((CIndicatorBuffer)At(connector.toInt(1))).Name("UPPER_BAND");
      ((CIndicatorBuffer)At(connector.toInt(1))).Offset(ma_shift);
      ((CIndicatorBuffer)At(connector.toInt(2))).Name("LOWER_BAND");
      ((CIndicatorBuffer)At(connector.toInt(2))).Offset(ma_shift);
      
      // All three buffers received the same ma_shift offset above, so the base line and both bands
      // stay aligned.
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }
  @Override
  protected void				finalize() throws JFException
  {
  }
 /**
  * Every parameter is marked as not set: -1 for the integers and Integer.MAX_VALUE for the
  * deviation.
  */
 public    CiBands(IMql5Functions connector) throws JFException
  
  {
  super(connector);
  //--- mark parameters as not set
  m_ma_period=connector.toInt(-1);
  m_ma_shift =connector.toInt(-1);
  m_deviation=connector.toDouble(Integer.MAX_VALUE);
  m_applied  =connector.toInt(-1);

  }

 /**
  * Slots 0, 1 and 3 are read as integers (period, shift and applied price) and slot 2 as a double
  * (deviation), in the order the typed Initialize expects. The slot positions are fixed, and the
  * array is stored back into params before use.
  */
 @Override
 public boolean Initialize(String symbol, int period, int num_params,
			ReferenceArray params) throws JFException {
	 MqlParam[] params1=(MqlParam[])params.get();
     params.set(params1);
     //--- initialize from the parameter array
     return(connector.toBool(Initialize(symbol,period,
    		 ((MqlParam)connector.getValue(params1,0)).integer_value,
    		 ((MqlParam)connector.getValue(params1,1)).integer_value,
    		 ((MqlParam)connector.getValue(params1,2)).double_value,
    		 ((MqlParam)connector.getValue(params1,3)).integer_value	)));
 }
 /**
  * This is a fixed type code for this class; the other wrappers here return 12, 14, 15 and 41.
  */
 @Override
 public int Type() throws JFException {
	//--- indicator type code
	return(connector.toInt(13));
 }
}
