/*
 * Wraps a stochastic oscillator with two lines, main and signal. Create stores the symbol and
 * period, gets an iStochastic handle from the %K and %D periods, slowing, MA method and price
 * field, and then calls Initialize. Initialize builds two buffers, names element 0 MAIN_LINE and
 * element 1 SIGNAL_LINE, writes the status and saves the five parameters. When Initialize fails,
 * Create releases the handle and resets it to -1. Main reads element 0 and Signal reads element 1;
 * the getters return the saved parameters, which are -1 before initialization.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiStochastic extends CIndicator {
  public	int               m_Kperiod;                            // %K period
  public	int               m_Dperiod;                            // %D period
  public	int               m_slowing;                            // slowing
  public	int               m_ma_method;                          // MA method
  public	int               m_price_field;                        // price field used for calculation
/**
 * All five parameters begin at -1 and change only when Initialize succeeds.
 */
public	 CiStochastic(IMql5Functions linker) throws JFException{super(linker);m_Kperiod=connector.toInt(-1);m_Dperiod=connector.toInt(-1);m_slowing=connector.toInt(-1);m_ma_method=connector.toInt(-1);m_price_field=connector.toInt(-1);}			   
  
  @Override
  public boolean            Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException
  {
	  // The reference must hold an MqlParam[]. The integer_value fields of elements 0 to 4 map in
	  // order to Kperiod, Dperiod, slowing, ma_method and price_field.
	  MqlParam[] params_param = (MqlParam[])params.get();
	  params.set(params_param);
    // Calls the typed overload, so the parameter array and the direct call share the same buffer
    // setup and status text.
    return(connector.toBool(Initialize(symbol,period,
    		((MqlParam) connector.getValue(params_param,0)).integer_value,((MqlParam) connector.getValue(params_param,1)).integer_value,
    		((MqlParam) connector.getValue(params_param,2)).integer_value,((MqlParam) connector.getValue(params_param,3)).integer_value,
    		((MqlParam) connector.getValue(params_param,4)).integer_value)));
  }	

//------------------------------------------------------------------- Initialize
public	boolean            Initialize(String symbol,int period,int Kperiod,int Dperiod,int slowing,int ma_method,int price_field) throws JFException
{

   //--- call method of parent class
   if (connector.toBool(CreateBuffers(connector.toStr("" + symbol),connector.toInt(period),connector.toInt(2))))
     {
      //--- name of indicator 
      m_name=connector.toStr("Stochastic");
      //--- status of indicator 
      m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Kperiod))+","+connector.IntegerToString(connector.toInt(Dperiod))+","
      		+connector.IntegerToString(connector.toInt(slowing))+","+MethodDescription(connector.toInt(ma_method))+","+connector.IntegerToString(connector.toInt(price_field))+") H="+connector.IntegerToString(connector.toInt(m_handle)));
      //--- save parameters
      m_Kperiod=connector.toInt(Kperiod);
      // These assignments and the two line names happen only after CreateBuffers has succeeded
      // with two buffers. That is why elements 0 and 1 can be named without a null check.
      m_Dperiod=connector.toInt(Dperiod);
      m_slowing=connector.toInt(slowing);
      m_ma_method=connector.toInt(ma_method);
      m_price_field=connector.toInt(price_field);
      //--- set name of indicator lines 
      ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
      ((CIndicatorBuffer)At(connector.toInt(1))).Name("SIGNAL_LINE");
      //--- return result 
      return(connector.toBool(true));
     }
//--- error
   return(connector.toBool(false));
}
/**
 * Reads -1 until Initialize stores the slowing value.
 */
public		int                Slowing() throws JFException
	{

    return(connector.toInt(m_slowing));
		
	}
	
	  //------------------------------------------------------------------- Dperiod

	public		int                Dperiod() throws JFException
	{

   return(connector.toInt(m_Dperiod));
		
	}
 
  public		double             Main(int index) throws JFException
	{

       //-- get indicator buffer 
   CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
   // Element 0 is the main line; a missing element returns Integer.MAX_VALUE as the double
   // 2147483647.0.
   buffer=(CIndicatorBuffer)(At(connector.toInt(0)));
    if (connector.equal(buffer,null))
      return(connector.toDouble(Integer.MAX_VALUE));
   return(connector.toDouble(buffer.At(connector.toInt(index))));
		
	}
public		int                MaMethod() throws JFException
	{

  return(connector.toInt(m_ma_method));
		
	}
	//------------------------------------------------------------------- Signal

	public		double             Signal(int index) throws JFException
	{

  
   //-- get indicator buffer 
   CIndicatorBuffer buffer=new CIndicatorBuffer(connector);
   // Element 1 is the signal line. If only one buffer had been created, this lookup would take the
   // Integer.MAX_VALUE path instead of reading a value.
   buffer=(CIndicatorBuffer)(At(connector.toInt(1)));
    if (connector.equal(buffer,null))
      return(connector.toDouble(Integer.MAX_VALUE));
   return(connector.toDouble(buffer.At(connector.toInt(index))));
		
	}
  //------------------------------------------------------------------- Type

	@Override
	public		int             	Type() throws JFException
	{

    // Fixed type code for this indicator class.
    return(connector.toInt(0x21));
		
	}
	
	
	//------------------------------------------------------------------- Create
	public		boolean            Create(String symbol,int period,int Kperiod,int Dperiod,int slowing, int ma_method,int price_field) throws JFException
	{
		 //--- set parameters
   if (!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
      return(connector.toBool(false));
//--- create handle 
   m_handle=connector.toInt(connector.iStochastic((Instrument) connector.toInstrument(symbol),(Period) connector.toPeriod(period), connector.toInt(Kperiod),connector.toInt(Dperiod),connector.toInt(slowing),connector.toInt(ma_method),connector.toInt(price_field)));
   //--- check result 
   if (connector.equal(m_handle,-1))
      return(connector.toBool(false));
   //--- call main initialization method 
   if (connector.toBool(Initialize(symbol,period,Kperiod,Dperiod,slowing,ma_method,price_field)))
     {
      // Success means a valid handle and two named buffers. On failure, the handle has been
      // released and reset to -1.
      return(connector.toBool(true));       // successful 
     }
   //--- error
   connector.IndicatorRelease(connector.toInt(m_handle));
   // After IndicatorRelease the handle is set back to -1, the same value that marks a failed
   // handle request above.
   m_handle=connector.toInt(-1);
   return(connector.toBool(false));
		
	}

  @Override
  protected		void finalize() throws JFException
	{
	}
	//------------------------------------------------------------------- Kperiod
	public		int               Kperiod() throws JFException
	{

    return(connector.toInt(m_Kperiod));
		
	}

	
//------------------------------------------------------------------- PriceField
public		int               PriceField() throws JFException
	{

    // Returns the price field passed to Initialize; it is shown in the status as a raw integer.
    return(connector.toInt(m_price_field));
		
	}	




}
