/*
 * Wraps a Chaikin indicator with one output buffer and four settings: fast period, slow period,
 * averaging method and applied price. Create registers the symbol and period, obtains a handle
 * from iChaikin and calls Initialize, which allocates the buffer labelled MAIN_LINE, stores the
 * four settings and writes a status text that describes the method and price. A failed Initialize
 * releases the handle and sets it to -1. Main reads buffer 0, and the parameter-array overload
 * takes the four settings from slots 0 to 3.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiChaikin extends CIndicator
{
/**
 * These four fields hold -1 after construction and change together, only when Initialize succeeds.
 */
public int              m_fast_ma_period = 0;
public int              m_slow_ma_period = 0;
public int              m_ma_method = 0;
public int              m_applied = 0;
//--- methods of access to indicator parameters
public int          FastMaPeriod() throws JFException
  {
    return(connector.toInt(m_fast_ma_period));
  }
public int          SlowMaPeriod() throws JFException
  {
    return(connector.toInt(m_slow_ma_period));
  }
public int          MaMethod() throws JFException
  {
    return(connector.toInt(m_ma_method));
  }
public int          Applied() throws JFException
  {
    return(connector.toInt(m_applied));
  }
//--- access to buffers of the indicator
public double       Main(int index) throws JFException
  {
	  // Buffer 0 is the only buffer. A missing buffer returns Integer.MAX_VALUE instead of data.
	  CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
//--- check
    buffer=((CIndicatorBuffer)At(connector.toInt(0)));
    if(connector.equal(buffer,null))
      return(connector.toDouble(Integer.MAX_VALUE));
//--- return data of the indicator buffer
    return(connector.toDouble(buffer.At(connector.toInt(index))));
  }
/**
 * For example, fast 3 and slow 10 give "(symbol,period text,3,10," followed by the
 * MethodDescription and PriceDescription texts, then ") H=" and the handle set by Create.
 */
public boolean       Initialize(String symbol,int period,int fast_ma_period,int slow_ma_period,int ma_method,int applied) throws JFException
  {
//--- check for symbol and period
    if(!connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))
      return(connector.toBool(false));
//--- indicator short name
    m_name=connector.toStr("Chaikin");
    m_status=connector.toStr("("+symbol+","+PeriodDescription()+","+
             connector.IntegerToString(connector.toInt(Integer.valueOf(fast_ma_period)))+","+
             connector.IntegerToString(connector.toInt(Integer.valueOf(slow_ma_period)))+","+
             MethodDescription(connector.toInt(Integer.valueOf(ma_method)))+","+
             PriceDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
//--- memorize parameters
    m_fast_ma_period=connector.toInt(fast_ma_period);
    m_slow_ma_period=connector.toInt(slow_ma_period);
    m_ma_method     =connector.toInt(ma_method);
    m_applied       =connector.toInt(applied);
//--- set labels for buffers
    ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
    
    return(connector.toBool(true));
  }
@Override
protected void				finalize() throws JFException
  {
  }
/**
 * Every setting is marked as not set with -1.
 */
public    CiChaikin(IMql5Functions connector) throws JFException
  {
 super(connector);
 //--- mark parameters as not set
 m_fast_ma_period=connector.toInt(-1);
  m_slow_ma_period=connector.toInt(-1);
  m_ma_method     =connector.toInt(-1);
  m_applied       =connector.toInt(-1);
  }
/**
 * Type code 41 identifies this wrapper.
 */
@Override
public int Type() throws JFException {
  //--- indicator type code
  return(connector.toInt(41));
}

//--- method of creation
public boolean Create(String symbol, int period, int fast_ma_period, int slow_ma_period, int ma_method, int applied)
		throws JFException {
    // The symbol and period are registered before any handle exists, so an early failure leaves
    // nothing to release.
    if(!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))
        return(connector.toBool(false));
  // The arguments go to iChaikin as fast period, slow period, method, applied price, the same
  // order Initialize and the parameter array use.
  m_handle=connector.toInt(connector.iChaikin((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(fast_ma_period), connector.toInt(slow_ma_period), connector.toInt(ma_method), connector.toInt(applied)));

  // A -1 handle ends creation here and leaves the settings untouched.
  if(connector.equal(m_handle,-1))
        return(connector.toBool(false));
  //--- initialize data for work
    if(!connector.toBool(Initialize(symbol, period, fast_ma_period, slow_ma_period, ma_method, applied)))
    {
  //--- release the handle
      connector.IndicatorRelease(connector.toInt(m_handle));
      // Resetting after release means the object never holds a freed handle.
      m_handle=connector.toInt(-1);
      return(connector.toBool(false));
    }
  //--- ok
    return(connector.toBool(true));
	}
/**
 * Slots 0 to 3 are read as integers: fast period, slow period, method and applied price.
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
    		 ((MqlParam)connector.getValue(params1,2)).integer_value,
    		 ((MqlParam)connector.getValue(params1,3)).integer_value	)));
	}
}
