/*
 * Wraps a single-buffer BearsPower indicator that takes one period parameter. Create registers the
 * symbol and period, requests a handle through iBearsPower, then calls Initialize, which creates
 * one buffer, names it MAIN_LINE and records the period. If Initialize fails, the handle is
 * released and reset to -1. Main reads buffer 0 at the given index.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiBearsPower extends CIndicator
{
/**
 * Holds -1 from the constructor until Initialize succeeds.
 */
public int              m_ma_period = 0;
public int          MaPeriod() throws JFException
{
  return(connector.toInt(m_ma_period));
}
//--- access to buffers of the indicator
public double       Main(int index) throws JFException 
{
// Only buffer 0 exists. If the lookup yields no buffer, Integer.MAX_VALUE is returned in place of
// data.
CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
//--- check
	  buffer=((CIndicatorBuffer)At(connector.toInt(0)));
	if(connector.equal(buffer,null))	  
		return(connector.toDouble(Integer.MAX_VALUE));
//--- return data of the indicator buffer
	return(connector.toDouble(buffer.At(connector.toInt(index))));
}
/**
 * Returns false as soon as buffer creation fails. Otherwise the status reads "(symbol,period
 * text,ma_period) H=handle"; for example, ma_period 13 puts ",13) H=" after the period text.
 */
public boolean       Initialize(String symbol,int period,int ma_period) throws JFException 
{
//--- check for symbol and period
	  if(!connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))
		  return(connector.toBool(false));
//--- indicator short name
	  m_name=connector.toStr("BearsPower");
	  m_status=connector.toStr("("+symbol+","+PeriodDescription()+
	           ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
//--- memorize parameters
	  m_ma_period=connector.toInt(ma_period);
//--- set labels for buffers
	  ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");return(connector.toBool(true));
}
@Override
protected void				finalize() throws JFException 
{
}
public    CiBearsPower(IMql5Functions connector) throws JFException
{
super(connector);
  //--- mark parameters as not set
  m_ma_period=connector.toInt(-1);
}
/**
 * Type code 12 identifies this wrapper.
 */
@Override
public int Type() throws JFException {
  //--- indicator type code
  return(connector.toInt(12));
}

//--- method of creation
public boolean Create(String symbol, int period, int ma_period) throws JFException {
  // The order matters: symbol and period come first, then the handle, then Initialize, which
  // embeds m_handle in its status text.
  if(!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))
    return(connector.toBool(false));

  m_handle=connector.toInt(connector.iBearsPower((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(ma_period)));

  // On -1 no buffers are created and m_ma_period keeps its previous value.
  if(connector.equal(m_handle,-1))
    return(connector.toBool(false));
//--- initialize data for work
  if(!connector.toBool(Initialize(symbol,period,ma_period)))
  {
//--- release the handle
    connector.IndicatorRelease(connector.toInt(m_handle));
    // The handle is cleared after release, so the object never keeps a released handle.
    m_handle=connector.toInt(-1);
    return(connector.toBool(false));
  }
//--- ok
  return(connector.toBool(true));
}

/**
 * Only slot 0 of the parameter array is read, as the integer period.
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
