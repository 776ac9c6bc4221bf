/*
 * Wraps an Alligator indicator handle that produces three lines, each read by bar index through
 * Jaw, Teeth or Lips. Create checks symbol and period, requests the handle from
 * connector.iAlligator with eight settings, then Initialize creates three buffers, names them and
 * applies each line's shift as its buffer offset. The eight settings fields are shared with the
 * getters, start at -1 and change only when buffer creation succeeds. If Initialize fails, Create
 * releases the handle and resets m_handle to -1.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;

public class CiAlligator extends com.dalralix.converter.lib.objects.arrays.CIndicator  {
  /**
   * Periods and shifts for the three lines, then the averaging method and applied value, in the
   * same order Create and Initialize take them.
   */
  public int m_jaw_period, m_jaw_shift, m_teeth_period, m_teeth_shift, m_lips_period, m_lips_shift, m_ma_method, m_applied;

  public CiAlligator(IMql5Functions connector) throws JFException { super(connector);
    m_jaw_period = 0;
    m_jaw_shift = 0;
    m_teeth_period = 0;
    m_teeth_shift = 0;
    m_lips_period = 0;
    m_lips_shift = 0;
    m_ma_method = 0;
    m_applied = 0;
    m_jaw_period = connector.toInt(-1);
    m_jaw_shift = connector.toInt(-1);
    m_teeth_period = connector.toInt(-1);
    m_teeth_shift = connector.toInt(-1);
    m_lips_period = connector.toInt(-1);
    m_lips_shift = connector.toInt(-1);
    m_ma_method = connector.toInt(-1);
    // The constructor ends with every setting at -1, the value the getters return before a
    // successful Initialize.
    m_applied = connector.toInt(-1);
  }

  public int Applied() throws JFException { return connector.toInt(m_applied); }

  /**
   * Teeth is buffer 1; a missing buffer yields Integer.MAX_VALUE instead of a value.
   */
  public double Teeth(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(1));
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public boolean Initialize(final String symbol, final int period, final int num_params, ReferenceArray paramsRef) throws JFException {MqlParam[] m_params = (MqlParam[]) paramsRef.get();

    // Maps params 0 to 7 to jaw_period, jaw_shift, teeth_period, teeth_shift, lips_period,
    // lips_shift, ma_method and applied, so the array needs at least eight entries in that order.
    paramsRef.set(m_params);boolean __tmp = connector.toBool(this.Initialize(symbol, period, ((MqlParam) connector.getValue(m_params, 0)).integer_value, ((MqlParam) connector.getValue(m_params, 1)).integer_value, ((MqlParam) connector.getValue(m_params, 2)).integer_value, ((MqlParam) connector.getValue(m_params, 3)).integer_value, ((MqlParam) connector.getValue(m_params, 4)).integer_value, ((MqlParam) connector.getValue(m_params, 5)).integer_value, ((MqlParam) connector.getValue(m_params, 6)).integer_value, ((MqlParam) connector.getValue(m_params, 7)).integer_value)); return __tmp;
  }

  public boolean Initialize(final String symbol, final int period, final int jaw_period, final int jaw_shift, final int teeth_period, final int teeth_shift, final int lips_period, final int lips_shift, final int ma_method, final int applied) throws JFException {
    // Three buffers are requested because the lines are addressed by the fixed indexes 0, 1 and 2.
    if (connector.toBool(CreateBuffers(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(3))))      {
     m_name = connector.toStr("Alligator");
     // Example: periods 13, 8, 5 with shifts 8, 5, 3 and handle 5 give (EURUSD,P,13,8,8,5,5,3,M,A)
     // H=5; each period is followed by its shift, and M and A come from MethodDescription and
     // PriceDescription.
     m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(jaw_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(jaw_shift)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(teeth_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(teeth_shift)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(lips_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(lips_shift)))+","+MethodDescription(connector.toInt(Integer.valueOf(ma_method)))+","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle)))+"");
      m_jaw_period = connector.toInt(jaw_period);
      m_jaw_shift = connector.toInt(jaw_shift);
      m_teeth_period = connector.toInt(teeth_period);
      m_teeth_shift = connector.toInt(teeth_shift);
      m_lips_period = connector.toInt(lips_period);
      m_lips_shift = connector.toInt(lips_shift);
      m_ma_method = connector.toInt(ma_method);
      // Next, buffers 0, 1 and 2 are named JAW_LINE, TEETH_LINE and LIPS_LINE and each gets its
      // own shift as offset, so the indexes used by Jaw, Teeth and Lips must match this order.
      m_applied = connector.toInt(applied);
     ((CIndicatorBuffer)At(connector.toInt(0))).Name("JAW_LINE");
     ((CIndicatorBuffer)At(connector.toInt(0))).Offset(jaw_shift);
     ((CIndicatorBuffer)At(connector.toInt(1))).Name("TEETH_LINE");
     ((CIndicatorBuffer)At(connector.toInt(1))).Offset(teeth_shift);
     ((CIndicatorBuffer)At(connector.toInt(2))).Name("LIPS_LINE");
     ((CIndicatorBuffer)At(connector.toInt(2))).Offset(lips_shift);
      return(connector.toBool(true));
    }
    return(connector.toBool(false));
  }

  public int TeethPeriod() throws JFException { return connector.toInt(m_teeth_period); }

  /**
   * Jaw reads buffer 0 with the same Integer.MAX_VALUE fallback.
   */
  public double Jaw(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(0));
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public boolean Create(final String symbol, final int period, final int jaw_period, final int jaw_shift, final int teeth_period, final int teeth_shift, final int lips_period, final int lips_shift, final int ma_method, final int applied) throws JFException {
    if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period))))      return(connector.toBool(false));

    m_handle = connector.toInt(connector.iAlligator((com.dalralix.api.Instrument)connector.toInstrument(symbol),
     (com.dalralix.api.Period)connector. toPeriod(period), connector.toInt(jaw_period), connector.toInt(jaw_shift), connector.toInt(teeth_period), connector.toInt(teeth_shift), connector.toInt(lips_period), connector.toInt(lips_shift), connector.toInt(ma_method), connector.toInt(applied)));
    // A -1 handle stops Create before any buffer is built.
    if (connector.equal(m_handle, -1))      return connector.toBool(false);

    // If the buffers cannot be set up, the handle is released and m_handle reset to -1.
    if (!connector.toBool(Initialize(symbol, period, jaw_period, jaw_shift, teeth_period, teeth_shift, lips_period, lips_shift, ma_method, applied)))      {
      connector.IndicatorRelease(connector.toInt(m_handle));
      m_handle = connector.toInt(-1);
      return(connector.toBool(false));
    }
    return(connector.toBool(true));
  }

  public int JawPeriod() throws JFException { return connector.toInt(m_jaw_period); }

  protected void finalize() throws JFException {}

  public int Type() throws JFException { return connector.toInt(7); }

  public int JawShift() throws JFException { return connector.toInt(m_jaw_shift); }

  public int LipsShift() throws JFException { return connector.toInt(m_lips_shift); }

  /**
   * Lips reads buffer 2, the last of the three created in Initialize.
   */
  public double Lips(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);

    buffer = (CIndicatorBuffer)At(connector.toInt(2));
    if (connector.equal(buffer, null)) return connector.toDouble(Integer.MAX_VALUE);
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  public int LipsPeriod() throws JFException { return connector.toInt(m_lips_period); }

  public int TeethShift() throws JFException { return connector.toInt(m_teeth_shift); }

  public int MaMethod() throws JFException { return connector.toInt(m_ma_method); }
}
