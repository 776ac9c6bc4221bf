/*
 * Wraps a BWMFI indicator handle set by one applied value and reads its one line by bar index.
 * Create validates symbol and period, requests the handle through connector.iBWMFI, then
 * Initialize builds one buffer, sets name and status and stores m_applied. If that fails, the
 * handle is released and m_handle set to -1.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;

public class CiBWMFI extends com.dalralix.converter.lib.objects.arrays.CIndicator  {
  public int m_applied;

  public CiBWMFI(IMql5Functions connector) throws JFException { super(connector);
    m_applied = 0;
    // Applied returns -1 until Initialize succeeds.
    m_applied = connector.toInt(-1);
  }

  public int Applied() throws JFException { return connector.toInt(m_applied); }

  public boolean Initialize(final String symbol, final int period, final int num_params, ReferenceArray paramsRef) throws JFException {MqlParam[] m_params = (MqlParam[]) paramsRef.get();

    // Only params[0].integer_value is read, as the applied value.
    paramsRef.set(m_params);boolean __tmp = connector.toBool(this.Initialize(symbol, period, ((MqlParam) connector.getValue(m_params, 0)).integer_value)); return __tmp;
  }

  public boolean Initialize(final String symbol, final int period, final int applied) throws JFException {
    if (connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))      {
     m_name = connector.toStr("BWMFI");
     // Here applied is turned into text by VolumeDescription, so handle 5 gives a status like
     // BWMFI(EURUSD,P,V) H=5, with P from PeriodDescription and V from VolumeDescription.
     m_status = connector.toStr(""+"BWMFI("+symbol+","+PeriodDescription()+","+VolumeDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle)))+"");
      m_applied = connector.toInt(applied);
     ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }

  public double Main(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(0));
    // A missing buffer 0 gives Integer.MAX_VALUE instead of a value.
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public int Type() throws JFException { return connector.toInt(22); }

  protected void finalize() throws JFException {}

  public boolean Create(final String symbol, final int period, final int applied) throws JFException {
    if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))      return(connector.toBool(false));

    m_handle = connector.toInt(connector.iBWMFI((com.dalralix.api.Instrument)connector.toInstrument(symbol),
     (com.dalralix.api.Period)connector. toPeriod(period), connector.toInt(applied)));
    // -1 means no indicator was created, so Initialize is not attempted.
    if (connector.equal(m_handle, -1))      return connector.toBool(false);

    if (!connector.toBool(Initialize(symbol, period, applied)))      {
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle = connector.toInt(-1);
      return(connector.toBool(false));
    }
    return(connector.toBool(true));
  }
}
