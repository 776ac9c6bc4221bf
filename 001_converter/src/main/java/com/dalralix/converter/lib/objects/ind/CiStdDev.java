/*
 * Wraps a standard-deviation indicator that has one output line. Create sets the symbol and
 * period, obtains an iStdDev handle from the MA period, shift, method and applied price, and then
 * calls Initialize. Initialize creates one buffer named MAIN_LINE, offsets it by the MA shift,
 * writes the status and stores the four parameters. When Initialize fails, Create releases the
 * handle and sets it back to -1. Main reads the buffer, and the accessors return the stored
 * parameters, which read -1 until Initialize succeeds.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiStdDev extends CIndicator {
 /**
  * Like the other three parameters, this holds -1 from the constructor until Initialize succeeds.
  */
 public int               m_ma_period;                          // MA averaging period
 public int               m_ma_shift;                           // horizontal shift of the standand deviation
 public int               m_ma_method;                          // the method of averaging MA
 public int             m_applied;                            // price used for calculation of MA
	
 public int            Applied() throws JFException
	{

	  return(connector.toInt(m_applied));
		
	}

	//--- methods used for data processing
 @Override
 public boolean            Initialize(String symbol,int period,int num_params,ReferenceArray params) throws JFException
{
	  // The reference must hold an MqlParam[]. The integer_value fields of elements 0 to 3 are
	  // read in order as ma_period, ma_shift, ma_method and applied.
	  MqlParam[] params_param = (MqlParam[])params.get();
	  params.set(params_param);
   return(connector.toBool(this.Initialize(symbol,period, ((MqlParam) connector.getValue(params_param,0)).integer_value,((MqlParam) connector.getValue(params_param,1)).integer_value,((MqlParam) connector.getValue(params_param,2)).integer_value,((MqlParam) connector.getValue(params_param,3)).integer_value)));
 }
 
 /**
  * Nothing is stored unless CreateBuffers succeeds with one buffer. The status shows period, shift
  * and the MethodDescription text but not applied. For example, period 20, shift 0 and handle 7
  * end the status with ") H=7".
  */
 public boolean            Initialize(String symbol,int period,int ma_period,int ma_shift,int ma_method,int applied) throws JFException
  {
   //--- call method of parent class
   if (connector.toBool(CreateBuffers(connector.toStr("" + symbol),connector.toInt(period),connector.toInt(1))))
     {
      //--- name of indicator 
      m_name=connector.toStr("StdDev");
      //--- status of indicator 
      m_status=connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(ma_period))+","+connector.IntegerToString(connector.toInt(ma_shift))+","+MethodDescription(connector.toInt(ma_method))+") H="+connector.IntegerToString(connector.toInt(m_handle)));
      //--- save parameters
      m_ma_period=connector.toInt(ma_period);
      m_ma_shift=connector.toInt(ma_shift);
      m_ma_method=connector.toInt(ma_method);
      m_applied=connector.toInt(applied);
      //--- set name of indicator lines 
      ((CIndicatorBuffer)(At(connector.toInt(0)))).Name("MAIN_LINE");
      //--- set offset of indicator line to the MA shift
      ((CIndicatorBuffer)(At(connector.toInt(0)))).Offset(ma_shift);
      // By this point buffer 0 carries the same ma_shift offset that Create passed to iStdDev, so
      // the line and the handle agree on the shift.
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
    // Without a buffer at element 0 the result is 2147483647.0, the double form of
    // Integer.MAX_VALUE.
    if (connector.equal(buffer,null))
      return(connector.toDouble(Integer.MAX_VALUE));
   return(connector.toDouble(buffer.At(connector.toInt(index))));
		
	}
public		int                MaMethod() throws JFException
	{

	  return(connector.toInt(m_ma_method));
		
	}

  //------------------------------------------------------------------- Type

	@Override
	public		int             Type() throws JFException
	{

   // Fixed type code for this indicator class.
   return(connector.toInt(0x20));
		
	}
  
    /**
     * The steps run in order: store symbol and period, get a handle, then initialize. A handle of
     * -1 stops the method before any buffer exists.
     */
    public	boolean            Create(String symbol,int period,int ma_period,int ma_shift,int ma_method,int applied) throws JFException
	{
//--- set parameters 
   if (!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
      return(connector.toBool(false));
//--- create handle 
   m_handle=connector.toInt(connector.iStdDev((Instrument) connector.toInstrument(symbol),(Period) connector.toPeriod(period),connector.toInt(ma_period),connector.toInt(ma_shift),connector.toInt(ma_method),connector.toInt(applied)));
   //--- check result 
   if (connector.equal(m_handle,-1))
      return(connector.toBool(false));
   //--- call main initialization method 
   if (connector.toBool(Initialize(symbol,period,ma_period,ma_shift,ma_method,applied)))
     {
      return(connector.toBool(true));       // successful 
     }
   //--- error
   connector.IndicatorRelease(connector.toInt(m_handle));
   // Cleared after release so the object no longer refers to the freed handle.
   m_handle=connector.toInt(-1);
   return(connector.toBool(false));
  }
    @Override
    protected         void finalize() throws JFException
	{
	}
		/**
		 * All four parameters start at -1, which marks them as not yet initialized.
		 */
		public		CiStdDev(IMql5Functions linker) throws JFException
	{super(linker);m_ma_period=connector.toInt(-1);m_ma_shift=connector.toInt(-1);m_ma_method=connector.toInt(-1);m_applied=connector.toInt(-1);}	
    //------------------------------------------------------------------- MaPeriod

			public		int                MaPeriod() throws JFException
	{

    return(connector.toInt(m_ma_period));
		
	}
		//------------------------------------------------------------------- MaShift
public		int                MaShift() throws JFException
	{

    return(connector.toInt(m_ma_shift));
		
	}

}
