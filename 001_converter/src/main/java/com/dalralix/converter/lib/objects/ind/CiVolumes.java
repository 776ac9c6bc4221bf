package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Wraps the Volumes indicator behind a handle, with one buffer named MAIN_LINE; m_applied stays -1
 * until Initialize stores the applied volume.
 */
public class CiVolumes extends CIndicator {
  //--- indicator parameters
  public int         m_applied;      // applied volume

  //--- methods of access to indicator parameters
  public int        Applied() throws JFException { return connector.toInt(m_applied); }
  //--- method of initialization
  @Override
  public boolean          Initialize(String symbol,int period,int num_params, ReferenceArray params)throws JFException{MqlParam[] paramsVal=(MqlParam[])params.get();
// Writes the same array back into the reference, so the caller sees the unchanged parameter array
// after this call.
params.set(paramsVal); 
// Only the integer_value of the first parameter is read, as the applied volume; num_params is not
// checked, so an empty array fails in getValue.
return connector.toBool(Initialize(symbol,period,((MqlParam)connector.getValue(paramsVal,0)).integer_value));}
  public boolean          Initialize(String symbol,int period,int applied) throws JFException
  {
      //--- create the indicator buffers
      if(!(connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1)))))return(connector.toBool(false));
      //--- create the m_name variable for the iVolumes indicator
      m_name=connector.toStr("Volumes");
      //--- create the m_status variable for the iVolumes indicator
      m_status=connector.toStr(""+
                               "("+symbol+
                               ","+PeriodDescription()+
                               ","+VolumeDescription(connector.toInt(Integer.valueOf(applied)))+
                               ",)"+
                               " H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
      //--- save the value of the indicator parameter
      m_applied=connector.toInt(applied);

      //--- name the main indicator buffer
      ((CIndicatorBuffer)(At(connector.toInt(0)))).Name("MAIN_LINE");
      //--- initialization succeeded
      return(connector.toBool(true));
  }
  /**
   * Reads the first buffer at index; if that buffer is missing, Integer.MAX_VALUE as a double is
   * returned as a marker value rather than an exception.
   */
  public double Main(int index) throws JFException
  {
      // This new buffer is replaced on the next line; only the result of At(0) is used.
      CIndicatorBuffer ba = new CIndicatorBuffer(connector);
      //--- check pointer
      ba=(ba=(CIndicatorBuffer)(At(connector.toInt(0))));
      // Reached when no buffers were created, for example before Create or after Initialize
      // failed.
      if(connector.equal(ba,null))return(connector.toDouble(Integer.MAX_VALUE));
      //--- return calculated data
      return connector.toDouble(ba.At(connector.toInt(index)));
  }
  //--- method identifying the indicator
  @Override
  public int               Type() throws JFException {return connector.toInt(34);}

  //--- method of creation
  public boolean          Create(String symbol, int period , int applied) throws JFException
  {
      //--- check history
      if(!(connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period)))))return(connector.toBool(false));
      //--- create indicator
      m_handle=connector.toInt(connector.iVolumes((Instrument) connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(applied)));
      //--- check result
      if(connector.equal(m_handle,-1))return(connector.toBool(false));
      //--- indicator successfully created
      if(!(connector.toBool(Initialize(symbol,period,applied))))
        {
         //--- initialization failed
         connector.IndicatorRelease(connector.toInt(m_handle));
         // Resets the handle to -1, the same value Create treats as failure, so a released handle
         // is not reused.
         m_handle=connector.toInt(-1);
         return(connector.toBool(false));
        }
        //--- succeeded
        return(connector.toBool(true));
    }
/**
 * The applied volume starts at -1 so Applied() shows that no parameter has been stored yet.
 */
public CiVolumes(IMql5Functions connector) throws JFException
{
	super(connector);
	m_applied=connector.toInt(-1);
}
@Override
protected void finalize() throws JFException
{
}

}
