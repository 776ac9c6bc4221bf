/*
 * Wraps an ATR indicator handle configured by one averaging period and reads its one line by bar
 * index. Create validates symbol and period, requests the handle through connector.iATR, then
 * Initialize builds one buffer, sets name and status and stores m_ma_period. A failed Initialize
 * releases the handle. MaPeriod returns -1 until that store happens.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;

public class CiATR extends com.dalralix.converter.lib.objects.arrays.CIndicator  {
  public int m_ma_period;

  public CiATR(IMql5Functions connector) throws JFException { super(connector);
    m_ma_period = 0;
    // The 0 is replaced at once, so -1 marks a period not yet set.
    m_ma_period = connector.toInt(-1);
  }

  public double Main(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(0));
    // Integer.MAX_VALUE stands in for a value when buffer 0 is missing.
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public boolean Create(final String symbol, final int period, final int ma_period) throws JFException {
    if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))      return(connector.toBool(false));

    m_handle = connector.toInt(connector.iATR((com.dalralix.api.Instrument)connector.toInstrument(symbol),
     (com.dalralix.api.Period)connector. toPeriod(period), connector.toInt(ma_period)));
    if (connector.equal(m_handle, -1))      return connector.toBool(false);

    // Releasing on failure leaves m_handle at -1 rather than pointing at a freed handle.
    if (!connector.toBool(Initialize(symbol, period, ma_period)))      {
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle = connector.toInt(-1);
      return(connector.toBool(false));
    }
    return(connector.toBool(true));
  }

  public boolean Initialize(final String symbol, final int period, final int num_params, ReferenceArray paramsRef) throws JFException {MqlParam[] m_params = (MqlParam[]) paramsRef.get();

    // Only params[0].integer_value is read, as ma_period.
    paramsRef.set(m_params);boolean __tmp = connector.toBool(this.Initialize(symbol, period, ((MqlParam) connector.getValue(m_params, 0)).integer_value)); return __tmp;
  }

  public boolean Initialize(final String symbol, final int period, final int ma_period) throws JFException {
    if (connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))      {
     m_name = connector.toStr("ATR");
     // Example: EURUSD, ma_period 14 and handle 5 give (EURUSD,P,14) H=5, with P from
     // PeriodDescription; m_ma_period is stored only after the buffers exist.
     m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle)))+"");
      m_ma_period = connector.toInt(ma_period);
     ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }

  public int MaPeriod() throws JFException { return connector.toInt(m_ma_period); }

  protected void finalize() throws JFException {}

  public int Type() throws JFException { return connector.toInt(10); }
}
