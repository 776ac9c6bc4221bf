/*
 * Keeps an Envelopes indicator handle and the parameters it was built with. Create validates
 * symbol and period, requests the handle, then Initialize makes two buffers, labels them and gives
 * both the same offset; Upper and Lower read them through that offset. The object holds a handle
 * only when both steps succeed; otherwise the handle goes back to -1 and the parameters keep the
 * unset markers from the constructor. Initialize can also be driven from an MqlParam array.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Wrapper over an Envelopes indicator handle with two buffers: slot 0 is the upper line and slot 1
 * the lower line, both shifted by ma_shift.
 */
public class CiEnvelopes extends CIndicator
  {
  public int              m_ma_period;
  public int              m_ma_shift;
  public int              m_ma_method;
  public int              m_applied;
  /**
   * Band width passed to the indicator as a double; Integer.MAX_VALUE until Initialize stores it.
   */
  public double           m_deviation;
  //--- methods of access to indicator parameters
  public int          MaPeriod() throws JFException
  {
    return(connector.toInt(m_ma_period));
  }
  public int          MaShift() throws JFException
  {
    return(connector.toInt(m_ma_shift));
  }
  public int          MaMethod() throws JFException
  {
    return(connector.toInt(m_ma_method));
  }
  public int          Applied() throws JFException
  {
    return(connector.toInt(m_applied));
  }
  public double       Deviation() throws JFException
  {
    return(connector.toDouble(m_deviation));
  }
  //--- method of creation
  public boolean       Create(String symbol,int period,int ma_period,int ma_shift,int ma_method,int applied,double deviation) throws JFException
  {
    // Fails before any handle is requested, so m_handle keeps its previous value.
    if(!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))
      return(connector.toBool(false));

    // m_handle is assigned before Initialize runs because the status string reads it.
    m_handle=connector.toInt(connector.iEnvelopes((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),
             connector.toInt(ma_period),connector.toInt(ma_shift),connector.toInt(ma_method),connector.toInt(applied),connector.toDouble(deviation)));

    if(connector.equal(m_handle,-1))
      return(connector.toBool(false));
//--- initialize data for work
    if(!connector.toBool(Initialize(symbol,period,ma_period,ma_shift,ma_method,applied,deviation)))
    {
//--- release the handle
      connector.IndicatorRelease(connector.toInt(m_handle));
      // Release and reset keep the object from holding a handle whose buffers were not created.
      m_handle=connector.toInt(-1);
      return(connector.toBool(false));
    }
//--- ok
    return(connector.toBool(true));
  }

  //--- access to buffers of the indicator
  public double       Upper(int index) throws JFException {
	  CIndicatorBuffer buffer=((CIndicatorBuffer)At(connector.toInt(0)));
	  // Without buffer 0 (Initialize has not yet succeeded), this returns Integer.MAX_VALUE.
	  if(connector.equal(buffer,null))
		  return(connector.toDouble(Integer.MAX_VALUE));
	  return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
  public double       Lower(int index) throws JFException {
	  // Same sentinel rule as Upper, for slot 1.
	  CIndicatorBuffer buffer=((CIndicatorBuffer)At(connector.toInt(1)));
	  if(connector.equal(buffer,null))
		  return(connector.toDouble(Integer.MAX_VALUE));
	  return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
  public boolean       Initialize(String symbol,int period,int ma_period,int ma_shift,int ma_method,int applied,double deviation) throws JFException
  {
    // If CreateBuffers fails nothing below runs, so no parameter is stored and the constructor's
    // markers remain.
    if(connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(2))))
    {
//--- indicator short name
      m_name=connector.toStr("Envelopes");
      // Carries every parameter and the handle in argument order: MA period, shift, method text,
      // price text and deviation text, then H= and the handle number.
      m_status=connector.toStr("("+symbol+","+PeriodDescription()+
               ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+
               ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_shift)))+
               ","+MethodDescription(connector.toInt(Integer.valueOf(ma_method)))+
               ","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+
               ","+connector.DoubleToString(connector.toDouble(Double.valueOf(deviation)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
//--- memorize parameters
      m_ma_period=connector.toInt(ma_period);
      m_ma_shift=connector.toInt(ma_shift);
      m_ma_method=connector.toInt(ma_method);
      m_applied=connector.toInt(applied);
      m_deviation=connector.toDouble(deviation);
//--- set labels for buffers
      ((CIndicatorBuffer)At(connector.toInt(0))).Name("UPPER_LINE");
      ((CIndicatorBuffer)At(connector.toInt(0))).Offset(ma_shift);
      ((CIndicatorBuffer)At(connector.toInt(1))).Name("LOWER_LINE");
      ((CIndicatorBuffer)At(connector.toInt(1))).Offset(ma_shift);

      // Both lines share ma_shift as offset: with ma_shift 2, Upper(0) and Lower(0) read m_data[2]
      // of their buffers, which holds bar 0.
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }
 public    CiEnvelopes(IMql5Functions connector) throws JFException
  {
  super(connector);
  //--- mark parameters as not set
  m_ma_period=connector.toInt(-1);
  m_ma_shift =connector.toInt(-1);
  m_ma_method=connector.toInt(-1);
  m_applied  =connector.toInt(-1);
  // Integer.MAX_VALUE is the unset marker for the double parameter, as -1 is for the int ones.
  m_deviation=connector.toDouble(Integer.MAX_VALUE);
  }

 @Override
 public boolean Initialize(String symbol, int period, int num_params,
			ReferenceArray params) throws JFException {
	 // Needs five entries in this order: MA period, shift, method, applied price and deviation
	 // (read as double_value).
	 MqlParam[] params1=(MqlParam[])params.get();
     // The same array is put back into the reference, so the caller's reference is unchanged.
     params.set(params1);
     return(connector.toBool(Initialize(symbol,period,
    		 ((MqlParam)connector.getValue(params1,0)).integer_value,
    		 ((MqlParam)connector.getValue(params1,1)).integer_value,
    		 ((MqlParam)connector.getValue(params1,2)).integer_value,
    		 ((MqlParam)connector.getValue(params1,3)).integer_value,
    		 ((MqlParam)connector.getValue(params1,4)).double_value	)));
 }
 @Override
 public int Type() throws JFException {
	// Fixed type code for this wrapper, the same whatever parameters it was created with.
	return(connector.toInt(17));
 }
}
