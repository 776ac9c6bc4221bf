/*
 * Wraps a single-buffer BullsPower indicator configured by one period. Create checks the symbol
 * and period, gets a handle from iBullsPower and then runs Initialize, which allocates one buffer
 * labelled MAIN_LINE, records the period and composes the status text. A failed Initialize
 * releases the handle and sets m_handle back to -1. Main returns the value of buffer 0 at an
 * index.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiBullsPower extends CIndicator
  {
/**
 * The constructor sets this to -1 to mean not set; Initialize overwrites it only after buffer
 * creation succeeds.
 */
public int              m_ma_period = 0;
public int          MaPeriod() throws JFException
  {
    return(connector.toInt(m_ma_period));
  }
//--- access to buffers of the indicator
public double       Main(int index) throws JFException
  {
   // The value comes from buffer 0. A missing buffer yields Integer.MAX_VALUE rather than an
   // exception.
   CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
//--- check
   buffer=(CIndicatorBuffer)At(connector.toInt(0));
    if(connector.equal(buffer,null))
      return(connector.toDouble(Integer.MAX_VALUE));
//--- return data of the indicator buffer
    return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
/**
 * One buffer is requested. For ma_period 13 the status ends with ",13) H=" followed by the handle
 * stored by Create.
 */
public boolean       Initialize(String symbol,int period,int ma_period) throws JFException
{
//--- check for symbol and period
  if(!connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))
    return(connector.toBool(false));
//--- indicator short name
  m_name=connector.toStr("BullsPower");
  m_status=connector.toStr("("+symbol+","+PeriodDescription()+
           ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
//--- memorize parameters
  m_ma_period=connector.toInt(ma_period);
//--- set labels for buffers
  ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
  return(connector.toBool(true));
}
@Override
protected void				finalize() throws JFException
{
}
  /**
   * Type code 14 distinguishes this wrapper from BearsPower's 12.
   */
  @Override
  public int Type()  throws JFException
  {
    //--- indicator type code
    return(connector.toInt(14));
  }
//--- method of creation
public boolean Create(String symbol, int period, int ma_period)
		throws JFException {
    // If registering the symbol and period fails, the method stops before any handle exists.
    if(!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))
        return(connector.toBool(false));
  m_handle=connector.toInt(connector.iBullsPower((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(ma_period)));

  // A -1 handle skips Initialize, so the period field stays unchanged.
  if(connector.equal(m_handle,-1))
        return(connector.toBool(false));
  //--- initialize data for work
    if(!connector.toBool(Initialize(symbol,period,ma_period)))
    {
  //--- release the handle
      connector.IndicatorRelease(connector.toInt(m_handle));
      // The handle is reset after release to keep m_handle from pointing at a freed indicator.
      m_handle=connector.toInt(-1);
      return(connector.toBool(false));
    }
  //--- ok
    return(connector.toBool(true));
	}
/**
 * Marks the period as not set with -1.
 */
public    CiBullsPower(IMql5Functions connector) throws JFException
  {
    super(connector);
    //--- mark parameters as not set
    m_ma_period=connector.toInt(-1);
  }
/**
 * Reads the integer in slot 0 as the period and passes it on to the typed Initialize.
 */
@Override
public boolean Initialize(String symbol, int period, int num_params,
		ReferenceArray params) throws JFException {
	 MqlParam[] params1=(MqlParam[])params.get();
	 params.set(params1);
	 //--- initialize from the parameter array
	 return(connector.toBool(Initialize(symbol,period,
			 ((MqlParam)connector.getValue(params1,0)).integer_value)));
	}
  }
