/*
 * Wraps an AO indicator handle that needs only a symbol and period and exposes one line read by
 * bar index. Create requests the handle through connector.iAO, then calls Initialize to build a
 * single buffer named MAIN_LINE and a status string; if that step fails the handle is released.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;

public class CiAO extends com.dalralix.converter.lib.objects.arrays.CIndicator  {
  public CiAO(IMql5Functions connector) throws JFException { super(connector); }

  /**
   * Returns Integer.MAX_VALUE when buffer 0 is absent, otherwise the value at index.
   */
  public double Main(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(0));
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public boolean Create(final String symbol, final int period) throws JFException {
    if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))      return(connector.toBool(false));

    m_handle = connector.toInt(connector.iAO((com.dalralix.api.Instrument)connector.toInstrument(symbol),
     (com.dalralix.api.Period)connector. toPeriod(period)));
    // -1 marks a failed handle request; nothing is initialized then.
    if (connector.equal(m_handle, -1))      return connector.toBool(false);

    // On failure the handle is given back and m_handle set to -1.
    if (!connector.toBool(Initialize(symbol, period)))      {
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle = connector.toInt(-1);
      return(connector.toBool(false));
    }
    return(connector.toBool(true));
  }

  /**
   * The parameter array carries no settings read here, so it is written back unchanged and only
   * symbol and period are passed on.
   */
  public boolean Initialize(final String symbol, final int period, final int num_params, ReferenceArray paramsRef) throws JFException {MqlParam[] m_params = (MqlParam[]) paramsRef.get();

    paramsRef.set(m_params);boolean __tmp = connector.toBool(this.Initialize(symbol, period)); return __tmp;
  }

  public boolean Initialize(final String symbol, final int period) throws JFException {
    if (connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))      {
     // Status example: AO(EURUSD,P) H=5, with P from PeriodDescription and 5 the current m_handle.
     m_status = connector.toStr(""+"AO("+symbol+","+PeriodDescription()+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle)))+"");
     ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }

  protected void finalize() throws JFException {}

  public int Type() throws JFException { return connector.toInt(11); }
}
