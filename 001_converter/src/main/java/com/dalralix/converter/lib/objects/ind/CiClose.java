package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.arrays.CPriceSeries;

/**
 * A price series with exactly one CCloseBuffer, named "Close" at construction.
 */
public class CiClose extends CPriceSeries {

  public CiClose(IMql5Functions connector) throws JFException {
    super(connector);
    // The name is set here, not in Create, so it stays "Close" even when Create fails.
    m_name = connector.toStr("Close");
  }

//---- create
  public boolean Create(String symbol, int /*ENUM_TIMEFRAMES*/ period) throws JFException {
   // This placeholder is replaced below by the CCloseBuffer that is actually added.
   CDoubleBuffer buff = new CDoubleBuffer(connector);
      //--- check symbol and timeframe
      if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol), connector.toInt(period)))) {
         // No buffer is added when the symbol or period is rejected, so the series stays empty.
         return connector.toBool(false);
      }
      //--- create
      if (connector.equal(buff = new CCloseBuffer(connector),null)) {
         // This branch returns false without adding any buffer.
         return connector.toBool(false);
      }
      //--- add the buffer
      if (!connector.toBool(Add(buff))) {
         // If Add fails, the buffer never gets its symbol and period, and the result is false.
         return connector.toBool(false);
      }
      //--- set symbol and timeframe to buffer
      buff.SetSymbolPeriod(connector.toStr(""+m_symbol), connector.toInt(m_period));
      //--- succeed
      return connector.toBool(true);
  }
//---- CopyClose
  public int GetData(int /*uint*/ start_pos,int /*uint*/ count,ReferenceArray bufferRef) throws JFException {
  // The caller's array goes back into the reference untouched, so CopyClose fills the reference the
  // caller reads after the call returns.
  double[] buffer = (double[]) bufferRef.get();
  bufferRef.set(buffer);
    // This copies count closes starting at bar start_pos and returns the CopyClose result as is.
    int /*int*/ ret=connector.toInt(connector.CopyClose((Instrument) connector.toInstrument(m_symbol), (Period) connector.toPeriod(Integer.valueOf(m_period)), connector.toInt(Integer.valueOf(start_pos)), connector.toInt(Integer.valueOf(count)), bufferRef));
    return(ret);
  }
//---- CopyClose
  public int GetData(TimeWrapperMql start_time,int /*uint*/ count,ReferenceArray bufferRef) throws JFException {
  double[] buffer = (double[]) bufferRef.get();
  // The array goes back into the reference untouched, as in the start_pos variant, so CopyClose
  // fills the reference the caller reads.
  bufferRef.set(buffer);
    // Variant keyed by start time. The time is converted to an int and then to the connector's
    // date object.
    int /*int*/ ret=connector.toInt(connector.CopyClose((Instrument) connector.toInstrument(m_symbol), (Period) connector.toPeriod(Integer.valueOf(m_period)), connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(start_time))), connector.toInt(Integer.valueOf(count)), bufferRef));
    // The result of CopyClose is returned unchanged, so callers must check it for a failure value
    // themselves.
    return(ret);
  }
//---- CopyClose
  public int GetData(TimeWrapperMql start_time,TimeWrapperMql stop_time,ReferenceArray bufferRef) throws JFException {
  // The start and stop times both pass through toIntTime and then toDateTimeObject, so both bounds
  // are converted the same way.
  double[] buffer = (double[]) bufferRef.get();
  bufferRef.set(buffer);
    // Variant bounded by start and stop times, where the stop time replaces the count.
    int /*int*/ ret=connector.toInt(connector.CopyClose((Instrument) connector.toInstrument(m_symbol), (Period) connector.toPeriod(Integer.valueOf(m_period)), connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(start_time))), connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(stop_time))), bufferRef));
    return(ret);
  }
}
