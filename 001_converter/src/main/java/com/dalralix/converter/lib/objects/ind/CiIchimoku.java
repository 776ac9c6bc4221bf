/*
 * Wraps one Ichimoku indicator handle and its five value buffers. Create first checks the symbol
 * and timeframe, then asks the connector for an iIchimoku handle, then calls Initialize to build
 * and label the buffers. If Initialize fails, Create releases the handle and resets it to -1. The
 * five accessors read the buffers by fixed position: 0 Tenkan-sen, 1 Kijun-sen, 2 Senkou Span A, 3
 * Senkou Span B, 4 Chinkou Span. Those positions must stay in step with the naming order in
 * Initialize.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiIchimoku extends CIndicator {

  /**
   * Creation periods of the three lines. After construction each holds -1, and only Initialize
   * stores the values it was given, so the period getters report -1 until an Initialize succeeds.
   */
  public int /*int*/ m_tenkan_sen = 0;
  public int /*int*/ m_kijun_sen = 0;
  public int /*int*/ m_senkou_span_b = 0;

  /**
   * The zero assignments run inside a try that rethrows a JFException as an unchecked Error. The
   * -1 assignments after it sit outside the try, so a JFException there reaches the caller.
   */
  public CiIchimoku(IMql5Functions connector) throws JFException {
    super(connector);
    try {
      m_tenkan_sen = connector.toInt(0);
      m_kijun_sen = connector.toInt(0);
      m_senkou_span_b = connector.toInt(0);
    }
    catch(JFException e) {
      throw new Error(e);
    }
    m_tenkan_sen = connector.toInt(-1);
    m_kijun_sen = connector.toInt(-1);
    m_senkou_span_b = connector.toInt(-1);
  }

//---- create
  public boolean Create(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ tenkan_sen, int /*int*/ kijun_sen, int /*int*/ senkou_span_b) throws JFException {
      //--- check symbol and timeframe
      if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol), connector.toInt(period)))) {
         // The symbol and timeframe were rejected before any handle was requested, so nothing
         // needs releasing.
         return connector.toBool(false);
      }
      //--- create
      m_handle = connector.toInt(connector.iIchimoku((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(tenkan_sen), connector.toInt(kijun_sen), connector.toInt(senkou_span_b)));
      // A handle of -1 means iIchimoku failed; returning here skips Initialize, so no buffers are
      // built around a missing handle.
      if (connector.equal(m_handle,-1)) {
         return connector.toBool(false);
      }
      //--- initialize
      if (!connector.toBool(Initialize(symbol, period, tenkan_sen, kijun_sen, senkou_span_b))) {
         //--- failed
         connector.IndicatorRelease(connector.toInt(m_handle));
         // The handle was released just above; setting it to -1 leaves the object in the same
         // state as after a failed iIchimoku call.
         m_handle = connector.toInt(-1);
         return connector.toBool(false);
      }
      //--- succeed
      return connector.toBool(true);
  }

//---- Array access functions
  public double TenkanSen(int index) throws JFException {
      // Buffer 0 is the one Initialize names TENKANSEN_LINE; the stored buffer from At(0) replaces
      // the new object, so only At decides the result.
      CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer = (CIndicatorBuffer)At(connector.toInt(0));
      // When no buffer exists at that position, the result is Integer.MAX_VALUE as a double,
      // 2147483647.0, rather than an exception; the same value comes back from each accessor
      // below.
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  /**
   * Same lookup on buffer 1, the Kijun-sen line.
   */
  public double KijunSen(int index) throws JFException {
      CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer = (CIndicatorBuffer)At(connector.toInt(1));
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  /**
   * Buffer 2 is Senkou Span A, which Initialize offsets forward by kijun_sen.
   */
  public double SenkouSpanA(int index) throws JFException {
      CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer = (CIndicatorBuffer)At(connector.toInt(2));
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  /**
   * Buffer 3 is Senkou Span B, offset forward by kijun_sen like Span A.
   */
  public double SenkouSpanB(int index) throws JFException {
      CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer = (CIndicatorBuffer)At(connector.toInt(3));
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  /**
   * Buffer 4 is the Chinkou Span, which Initialize offsets by -kijun_sen.
   */
  public double ChinkouSpan(int index) throws JFException {
      CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer = (CIndicatorBuffer)At(connector.toInt(4));
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  //---- Get periods of lines
  public int TenkanSenPeriod() throws JFException { return connector.toInt(m_tenkan_sen);                                    }
  /**
   * Like the other period getters, this returns -1 until Initialize has stored the creation value.
   */
  public int KijunSenPeriod() throws JFException { return connector.toInt(m_kijun_sen);                                      }
  public int SenkouSpanBPeriod() throws JFException { return connector.toInt(m_senkou_span_b);                                 }

  /**
   * Fixed type code 21; no other code in this class uses it.
   */
  @Override
  public int /*int*/ Type() throws JFException { return connector.toInt(21);   }

/**
 * Empty override that does not call the superclass finalize, so no cleanup runs from this class on
 * collection.
 */
@Override
protected void finalize() throws JFException {
}

  /**
   * Creates five buffers for the symbol and period, then sets the name, status and stored periods.
   * If CreateBuffers fails, it returns false and none of them are touched.
   */
  public boolean Initialize(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ tenkan_sen, int /*int*/ kijun_sen, int /*int*/ senkou_span_b) throws JFException {
      //--- initialize common information
      if (connector.toBool(CreateBuffers(connector.toStr(""+symbol), connector.toInt(period), connector.toInt(5)))) {
         m_name = connector.toStr("Ichimoku");
         // Example: symbol S, periods 9, 26 and 52, and handle 3 give "(S,<period
         // description>,9,26,52) H=3".
         m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(tenkan_sen)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(kijun_sen)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(senkou_span_b)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
         // The periods are stored only after the buffers exist, so a failed Initialize keeps the
         // previous values, which are the constructor's -1 on a new object.
         m_tenkan_sen = connector.toInt(tenkan_sen);
         m_kijun_sen = connector.toInt(kijun_sen);
         m_senkou_span_b = connector.toInt(senkou_span_b);
         //--- name the buffers and shift the spans by the Kijun-sen period (Chinkou Span backwards)
         ((CIndicatorBuffer)At(connector.toInt(0))).Name("TENKANSEN_LINE");
         ((CIndicatorBuffer)At(connector.toInt(1))).Name("KIJUNSEN_LINE");
         ((CIndicatorBuffer)At(connector.toInt(2))).Name("SENKOUSPANA_LINE");
         ((CIndicatorBuffer)At(connector.toInt(2))).Offset(kijun_sen);
         ((CIndicatorBuffer)At(connector.toInt(3))).Name("SENKOUSPANB_LINE");
         ((CIndicatorBuffer)At(connector.toInt(3))).Offset(kijun_sen);
         ((CIndicatorBuffer)At(connector.toInt(4))).Name("CHINKOUSPAN_LINE");
         ((CIndicatorBuffer)At(connector.toInt(4))).Offset(-kijun_sen);
         // Only the spans get offsets, all taken from kijun_sen. With kijun_sen 26, Span A and
         // Span B get 26 and the Chinkou Span gets -26; Tenkan-sen and Kijun-sen get no Offset
         // call here.
         return connector.toBool(true);
      }
      //--- failed
      return connector.toBool(false);
  }

  /**
   * Generic entry that reads integer_value from entries 0, 1 and 2 as tenkan_sen, kijun_sen and
   * senkou_span_b, in that order. num_params is not consulted, so the array must hold at least
   * three entries. The same array is set back into paramsRef.
   */
  @Override
  public boolean Initialize(String symbol, int period, int num_params, ReferenceArray paramsRef) throws JFException {
    MqlParam[] params = (MqlParam[]) paramsRef.get();
    paramsRef.set(params);
    return connector.toBool(Initialize(symbol, period, ((MqlParam) connector.getValue(params,0)).integer_value,
                      ((MqlParam) connector.getValue(params,1)).integer_value,
                      ((MqlParam) connector.getValue(params,2)).integer_value));
  }

}
