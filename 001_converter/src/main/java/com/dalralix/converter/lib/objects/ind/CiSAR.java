/*
 * Wraps a parabolic SAR indicator that has one output line. Create stores the symbol and period,
 * obtains an iSAR handle for the given step and maximum, and then calls Initialize. Initialize
 * builds one buffer named MAIN_LINE, writes the status text and saves both parameters. If
 * Initialize fails, Create releases the handle and resets it to -1. Main reads that buffer, while
 * SarStep and Maximum return the saved parameters.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiSAR extends CIndicator {
  public double             m_step;                               // acceleration factor increment
   public double             m_maximum;   
      
  @Override
  public boolean            Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException
  {
     // The reference must hold an MqlParam[]. Element 0's double_value becomes step and element
     // 1's becomes maximum.
     MqlParam[] params_param = (MqlParam[])params.get();
     params.set(params_param);
   return(connector.toBool(Initialize(symbol,period,((MqlParam) connector.getValue(params_param,0)).double_value,((MqlParam) connector.getValue(params_param,1)).double_value)));
  }	
  
  /**
   * Fields and the line name change only when CreateBuffers succeeds with one buffer. The status
   * embeds the current m_handle and prints step and maximum to four decimals, so 0.02 becomes
   * 0.0200.
   */
  public boolean            Initialize(String symbol,int period,double step,double maximum) throws JFException
{   

   //--- call method of parent class
   if (connector.toBool(CreateBuffers(connector.toStr("" + symbol),connector.toInt(period),connector.toInt(1))))
     {
      //--- name of indicator 
      m_name=connector.toStr("SAR");
      //--- status of indicator 
      m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.DoubleToString(connector.toDouble(step),connector.toInt(4))+","+connector.DoubleToString(connector.toDouble(maximum),connector.toInt(4))+",) H="+connector.IntegerToString(connector.toInt(m_handle)));
      //--- save parameters
      m_step=connector.toDouble(step);
      m_maximum=connector.toDouble(maximum);
      //--- set name of indicator lines 
      ((CIndicatorBuffer)(At(connector.toInt(0)))).Name("MAIN_LINE");
      //--- return result 
      return(connector.toBool(true));
     }
//--- error
   return(connector.toBool(false));
}  
public		double             Main(int index) throws JFException
	{

      //-- get indicator buffer 
   CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
   buffer=(CIndicatorBuffer)(At(connector.toInt(0)));
    // A missing buffer at element 0 yields Integer.MAX_VALUE as a double, 2147483647.0, instead of
    // an exception.
    if (connector.equal(buffer,null))
      return(connector.toDouble(Integer.MAX_VALUE));
   return(connector.toDouble(buffer.At(connector.toInt(index))));
		
	}

public		double             Maximum() throws JFException
	{

	    return(connector.toDouble(m_maximum));
		
	}


  //------------------------------------------------------------------- Type

@Override
public		int Type() throws JFException
	{

      // Returns a fixed type code for this class.
      return(connector.toInt(0x1D));
		
	}
	
	
//+------------------------------------------------------------------+
//| Create indicator.                                                |
//+------------------------------------------------------------------+
public		boolean            Create(String symbol,int period,double step,double maximum) throws JFException
	{
		//--- set parameters
   if (!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
      return(connector.toBool(false));
//--- create handle 
   m_handle=connector.toInt(connector.iSAR((Instrument) connector.toInstrument(symbol),(Period) connector.toPeriod(period),connector.toDouble(step),connector.toDouble(maximum)));
   //--- check result 
   if (connector.equal(m_handle,-1))
      return(connector.toBool(false));
   // Initialize runs only after a valid handle exists, so the status text carries the new handle.
   if (connector.toBool(Initialize(symbol,period,step,maximum)))
     {
      return(connector.toBool(true));
     }
   //--- error
   connector.IndicatorRelease(connector.toInt(m_handle));
   // Resetting to -1 after the release makes the object read as holding no handle.
   m_handle=connector.toInt(-1);
   return(connector.toBool(false));
		
	}

@Override
protected void finalize() throws JFException
	{
	}
	
/**
 * Both parameters start at Integer.MAX_VALUE, the same value Main returns when its buffer is
 * missing, until Initialize replaces them.
 */
public		CiSAR(IMql5Functions linker) throws JFException{super(linker);m_step=connector.toDouble(Integer.MAX_VALUE);m_maximum=connector.toDouble(Integer.MAX_VALUE);}			

  //------------------------------------------------------------------- SarStep

public		double             SarStep() throws JFException
	{

      return(connector.toDouble(m_step));
		
	}
  
  
}
