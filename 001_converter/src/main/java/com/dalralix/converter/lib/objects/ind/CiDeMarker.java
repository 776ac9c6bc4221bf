package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Wraps the DeMarker indicator behind a handle, with one buffer named MAIN_LINE; m_ma_period stays
 * -1 until Initialize stores the averaging period.
 */
public class CiDeMarker extends CIndicator {
    /**
     * Set only in Initialize, after the buffers are created; if CreateBuffers fails it keeps its
     * previous value.
     */
    public int         m_ma_period;  // averaging period
    
//--- method of initialization
@Override public boolean          Initialize(String symbol,int period,int num_params, ReferenceArray paramsRef)throws JFException{
    // Only the integer_value of the first parameter is used, as the averaging period; num_params
    // is not checked.
    MqlParam[] params = (MqlParam[])paramsRef.get();
    // The same array goes back into the reference, so the caller's reference is unchanged.
    paramsRef.set(params);
    return connector.toBool(Initialize(symbol,period,((MqlParam)connector.getValue(params,0)).integer_value));
}
/**
 * The status string embeds m_handle, so Create must set the handle before it calls this method.
 */
public boolean          Initialize(String symbol, int period, int ma_period) throws JFException
  {
      //--- create the indicator buffers
      if(!(connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1)))))return(connector.toBool(false));
      //--- create the m_name variable for the DeMarker indicator
      m_name=connector.toStr("DeMarker");
      //--- create the m_status variable for the DeMarker indicator
      m_status=connector.toStr(""+
                               "("+symbol+
                               ","+PeriodDescription()+
                               ","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+
                               ")"+
                               " H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
      //--- save the value of the indicator parameter
      m_ma_period=connector.toInt(ma_period);
      //--- name the main indicator buffer
      
      ((CIndicatorBuffer)(At((connector.toInt(0))))).Name("MAIN_LINE");
      //--- initialization succeeded
      return(connector.toBool(true));	
  }

  /**
   * Returns Integer.MAX_VALUE as a double when buffer 0 is absent, so callers must check for that
   * marker.
   */
  public double Main(int index) throws JFException
  {
      // This object is replaced at the next line, and only buffer 0 from At is read.
      CIndicatorBuffer ba = new CIndicatorBuffer(connector);
      //--- check pointer
      ba=(CIndicatorBuffer)(At(connector.toInt(0)));
      // True when no buffers exist, for example before Create or after a failed initialization.
      if(connector.equal(ba,null))return(connector.toDouble(Integer.MAX_VALUE));
      //--- return calculated data
      return connector.toDouble(ba.At(connector.toInt(index)));
  }
  //--- method identifying the indicator
  @Override
  public int               Type() throws JFException {return connector.toInt(16);}

  //--- method of creation
  public boolean          Create(String symbol, int period, int ma_period) throws JFException
  {
      //--- check history
      if(!(connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period)))))return(connector.toBool(false));
      //--- create indicator
      m_handle=connector.toInt(connector.iDeMarker((Instrument) connector.toInstrument(symbol),(Period) connector.toPeriod(period),connector.toInt(ma_period)));
      //--- check result
      if(connector.equal(m_handle,-1))return(connector.toBool(false));
      //--- indicator successfully created
      if(!(connector.toBool(Initialize(symbol,period,ma_period))))
        {
         //--- initialization failed
         connector.IndicatorRelease(connector.toInt(m_handle));
         // After a failed Initialize the handle is released and reset to -1, so later calls see an
         // uncreated indicator.
         m_handle=connector.toInt(-1);
         // SetSymbolPeriod has already run, so the symbol and period stay set even though creation
         // failed.
         return(connector.toBool(false));
        }
        //--- succeeded
        return(connector.toBool(true));

  }
  //--- access to the parameters of the indicator
  public int        MaPeriod() throws JFException {return connector.toInt(m_ma_period);}
  /**
   * Averaging period starts at -1, meaning no parameter stored yet.
   */
  public CiDeMarker(IMql5Functions connector) throws JFException
  {
	super(connector);
	m_ma_period=connector.toInt(-1);
  }
}
