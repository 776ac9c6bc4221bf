/*
 * Wraps a CCI indicator with one output buffer, configured by a period and an applied price.
 * Create registers the symbol and period, obtains a handle from iCCI and calls Initialize, which
 * allocates the buffer, names it MAIN_LINE, stores both parameters and writes a status text that
 * includes the handle. If Initialize fails, Create releases the handle and sets it to -1. Main
 * reads buffer 0.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiCCI extends CIndicator
{
/**
 * Both parameter fields start as -1 from the constructor and are set together by Initialize.
 */
public int              m_ma_period = 0;
public int              m_applied = 0;
//--- methods of access to indicator parameters
public int          MaPeriod() throws JFException
{
  return(connector.toInt(m_ma_period));
}
public int          Applied() throws JFException
{
  return(connector.toInt(m_applied));
}
//--- access to buffers of the indicator
public double       Main(int index) throws JFException
{
  // The value is read from buffer 0, the only one created. When no buffer is found, the method
  // returns Integer.MAX_VALUE.
  CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
//--- check
  buffer=((CIndicatorBuffer)At(connector.toInt(0)));
  if(connector.equal(buffer,null))
    return(connector.toDouble(Integer.MAX_VALUE));
//--- return data of the indicator buffer
  return(connector.toDouble(buffer.At(connector.toInt(index))));
}
/**
 * The status includes the period and the text from PriceDescription for the applied price; for
 * ma_period 14 it reads "(symbol,period text,14," then the price text and ") H=" with the handle.
 */
public boolean       Initialize(String symbol,int period,int ma_period,int applied) throws JFException
{
  //--- check for symbol and period
    if(!connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))
      return(connector.toBool(false));
  //--- indicator short name
    m_name=connector.toStr("CCI");
    m_status=connector.toStr("("+symbol+","+PeriodDescription()+
             ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+
             ","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
  //--- memorize parameters
    m_ma_period=connector.toInt(ma_period);
    m_applied  =connector.toInt(applied);
  //--- set labels for buffers
    ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
    return(connector.toBool(true));
  }

@Override
protected void				finalize() throws JFException
{
}
/**
 * Type code 15 identifies this wrapper.
 */
@Override
public int Type()  throws JFException
{
	//--- indicator type code
	return(connector.toInt(15));
}

//--- method of creation
public boolean Create(String symbol, int period, int ma_period, int applied) throws JFException {
	// The symbol and period are set before the handle is requested; on failure nothing is
	// allocated.
	if(!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))
		return(connector.toBool(false));
	
	// The period and applied price are passed to iCCI in the same order that Initialize later
	// records them.
	m_handle=connector.toInt(connector.iCCI((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(ma_period),connector.toInt(applied)));

	// On -1 the method returns without creating buffers or changing the fields.
	if(connector.equal(m_handle,-1))
		return(connector.toBool(false));
	 //--- initialize data for work
	if(!connector.toBool(Initialize(symbol,period,ma_period,applied)))
	{
	  //--- release the handle
	  connector.IndicatorRelease(connector.toInt(m_handle));
	  // Cleared after release so no stale handle remains.
	  m_handle=connector.toInt(-1);
	  return(connector.toBool(false));
	}
	//--- ok
	return(connector.toBool(true));
}

/**
 * Slot 0 supplies the period and slot 1 the applied price, both read as integers.
 */
@Override
public boolean Initialize(String symbol, int period, int num_params,
		ReferenceArray params) throws JFException {

	 MqlParam[] params1=(MqlParam[])params.get();
	 params.set(params1);
	 //--- initialize from the parameter array
	 return(connector.toBool(Initialize(symbol,period,
			 ((MqlParam)connector.getValue(params1,0)).integer_value,
			 ((MqlParam)connector.getValue(params1,1)).integer_value)));
}
/**
 * Marks both parameters as not set with -1.
 */
public    CiCCI(IMql5Functions connector) throws JFException
{
 super(connector);
 //--- mark parameters as not set
 m_ma_period=connector.toInt(-1);
 m_applied  =connector.toInt(-1);
}
}
