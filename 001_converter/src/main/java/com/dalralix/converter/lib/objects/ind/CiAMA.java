/*
 * Wraps an AMA indicator handle from the connector so a caller can read its one line by bar index.
 * Create checks symbol and period, asks connector.iAMA for a handle, then calls Initialize to
 * build one buffer, set name and status, and store the five settings. Initialize can also be
 * reached directly or through an MqlParam array. The settings fields are shared with the getters
 * and hold -1 until Initialize succeeds.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;

public class CiAMA extends com.dalralix.converter.lib.objects.arrays.CIndicator  {
  public int m_ma_period, m_fast_ema_period, m_slow_ema_period, m_ind_shift, m_applied;

  public CiAMA(IMql5Functions connector) throws JFException { super(connector);
    m_ma_period = 0;
    m_fast_ema_period = 0;
    m_slow_ema_period = 0;
    m_ind_shift = 0;
    m_applied = 0;
    // The zeroing above is overwritten here, so before a successful Initialize every getter
    // returns -1.
    m_ma_period = connector.toInt(-1);
    m_fast_ema_period = connector.toInt(-1);
    m_slow_ema_period = connector.toInt(-1);
    m_ind_shift = connector.toInt(-1);
    m_applied = connector.toInt(-1);
  }

  public int FastEmaPeriod() throws JFException { return connector.toInt(m_fast_ema_period); }

  public int Applied() throws JFException { return connector.toInt(m_applied); }

  /**
   * Reads the value at index from buffer 0; if that buffer is absent it returns Integer.MAX_VALUE
   * in place of a value.
   */
  public double Main(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(0));
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public boolean Create(final String symbol, final int period, final int ma_period, final int fast_ema_period, final int slow_ema_period, final int ind_shift, final int applied) throws JFException {
    // Symbol and period must be accepted first, otherwise no handle is requested and false is
    // returned.
    if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))      return(connector.toBool(false));

    m_handle = connector.toInt(connector.iAMA((com.dalralix.api.Instrument)connector.toInstrument(symbol),
     (com.dalralix.api.Period)connector. toPeriod(period), connector.toInt(ma_period), connector.toInt(fast_ema_period), connector.toInt(slow_ema_period), connector.toInt(ind_shift), connector.toInt(applied)));
    // A handle of -1 means the connector could not create the indicator, so Initialize is skipped.
    if (connector.equal(m_handle, -1))      return connector.toBool(false);

    // If buffers cannot be built the handle is released and m_handle reset to -1, so the object
    // does not keep a handle it has given back.
    if (!connector.toBool(Initialize(symbol, period, ma_period, fast_ema_period, slow_ema_period, ind_shift, applied)))      {
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle = connector.toInt(-1);
      return(connector.toBool(false));
    }
    return(connector.toBool(true));
  }

  public int IndShift() throws JFException { return connector.toInt(m_ind_shift); }

  public int MaPeriod() throws JFException { return connector.toInt(m_ma_period); }

  /**
   * Takes integer_value from params 0 to 4 as ma_period, fast, slow, shift and applied, in that
   * order, and writes the same array back to paramsRef.
   */
  public boolean Initialize(final String symbol, final int period, final int num_params, ReferenceArray paramsRef) throws JFException {MqlParam[] m_params = (MqlParam[]) paramsRef.get();

    paramsRef.set(m_params);boolean __tmp = connector.toBool(this.Initialize(symbol, period, ((MqlParam) connector.getValue(m_params, 0)).integer_value, ((MqlParam) connector.getValue(m_params, 1)).integer_value, ((MqlParam) connector.getValue(m_params, 2)).integer_value, ((MqlParam) connector.getValue(m_params, 3)).integer_value, ((MqlParam) connector.getValue(m_params, 4)).integer_value)); return __tmp;
  }

  public boolean Initialize(final String symbol, final int period, final int ma_period, final int fast_ema_period, final int slow_ema_period, final int ind_shift, final int applied) throws JFException {
    if (connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(1))))      {
     m_name = connector.toStr("AMA");
     // For example EURUSD with periods 10, 2, 30, shift 0 and handle 5 gives
     // (EURUSD,P,10,2,30,0,A) H=5, where P and A are texts from PeriodDescription and
     // PriceDescription.
     m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(fast_ema_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(slow_ema_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(ind_shift)))+","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle)))+"");
      // Settings are stored only inside this branch, so a failed CreateBuffers keeps the previous
      // values; buffer 0 is then named MAIN_LINE and given ind_shift as its offset.
      m_ma_period = connector.toInt(ma_period);
      m_fast_ema_period = connector.toInt(fast_ema_period);
      m_slow_ema_period = connector.toInt(slow_ema_period);
      m_ind_shift = connector.toInt(ind_shift);
      m_applied = connector.toInt(applied);
     ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
     ((CIndicatorBuffer)At(connector.toInt(0))).Offset(ind_shift);
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }

  public int SlowEmaPeriod() throws JFException { return connector.toInt(m_slow_ema_period); }

  public int Type() throws JFException { return connector.toInt(40); }

  protected void finalize() throws JFException {}
}
