/*
 * Wraps one moving-average indicator handle with a single value buffer. Create checks the symbol
 * and timeframe, then requests an iMA handle, then calls Initialize to build, name and offset the
 * buffer. If Initialize fails, Create releases the handle and resets it to -1. Main reads values
 * from buffer 0. The getters return the settings stored by the last successful Initialize, and -1
 * before one.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiMA extends CIndicator {
  /**
   * All four settings end construction at -1 and are replaced only inside a successful Initialize.
   */
  public int /*int*/                    m_ma_period = 0;
  public int /*int*/                    m_ma_shift = 0;
  public int /*int*/ /*int*/                    m_ma_method = 0;
  public int /*int*/ /*int*/                    m_applied = 0;


  /**
   * The zero assignments are wrapped so that a JFException becomes an Error. The -1 assignments
   * that follow are outside the try, so their JFException propagates.
   */
  public CiMA(IMql5Functions connector) throws JFException {
    super(connector);
    try {
      m_ma_period = connector.toInt(0);
      m_ma_shift = connector.toInt(0);
      m_ma_method = connector.toInt(0);
      m_applied = connector.toInt(0);
    }
    catch(JFException e) {
      throw new Error(e);
    }

    m_ma_period = connector.toInt(-1);
    m_ma_shift = connector.toInt(-1);
    m_ma_method = connector.toInt(-1);
    m_applied = connector.toInt(-1);
  }

//---- create
  public boolean Create(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ ma_period, int /*int*/ ma_shift, int /*ENUM_MA_METHOD*/ ma_method, int /*ENUM_APPLIED_PRICE*/ applied) throws JFException {
      //--- check symbol and timeframe
      if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol), connector.toInt(period)))) {
         // The pair was rejected before any handle was requested, so there is nothing to release.
         return connector.toBool(false);
      }
      //--- create
      m_handle = connector.toInt(connector.iMA((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(ma_period), connector.toInt(ma_shift), connector.toInt(ma_method), connector.toInt(applied)));
      // A handle of -1 means iMA failed; returning here skips Initialize, so no buffer is created
      // for it.
      if (connector.equal(m_handle,-1)) {
         return connector.toBool(false);
      }
      //--- initialize
      if (!connector.toBool(Initialize(symbol, period, ma_period, ma_shift, ma_method, applied))) {
         //--- failed
         connector.IndicatorRelease(connector.toInt(m_handle));
         // The handle was already released, so it is reset to -1 to match the failed-creation
         // state.
         m_handle = connector.toInt(-1);
         return connector.toBool(false);
      }
      return connector.toBool(true);
  }

//---- description of accessory functions

  public double Main(int index) throws JFException {
    // Buffer 0 is the only buffer, created with a count of 1 in Initialize and named MAIN_LINE
    // there.
    CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer=(CIndicatorBuffer)At(connector.toInt(0));
      // When no buffer is found, the result is Integer.MAX_VALUE as a double, 2147483647.0.
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }

  /**
   * Each of these four getters returns -1 until Initialize has stored the creation setting.
   */
  public int MaPeriod() throws JFException { return connector.toInt(m_ma_period);   }
  public int MaShift() throws JFException { return connector.toInt(m_ma_shift);    }
  public int MaMethod() throws JFException { return connector.toInt(m_ma_method);   }
  public int Applied() throws JFException { return connector.toInt(m_applied);    }

  /**
   * Fixed type code 26, not used elsewhere in this class.
   */
  @Override
  public int /*int*/   Type() throws JFException { return connector.toInt(26);        }

/**
 * Empty override that does not call the superclass finalize.
 */
@Override
protected void finalize() throws JFException {
}

//---- initialize the indicator
  public boolean Initialize(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ ma_period, int /*int*/ ma_shift, int /*ENUM_MA_METHOD*/ ma_method, int /*ENUM_APPLIED_PRICE*/ applied) throws JFException {
      //--- initialize common information
      if (connector.toBool(CreateBuffers(connector.toStr(""+symbol), connector.toInt(period), connector.toInt(1)))) {
         // Reached only when CreateBuffers succeeded; otherwise the method returns false with the
         // name, status and settings unchanged.
         m_name = connector.toStr("MA");                    // Name of the indicator
         // Example: symbol S, ma_period 14, ma_shift 2 and handle 5 give "(S,<period>,14,2,<method
         // text>,<price text>) H=5". The texts come from MethodDescription and PriceDescription.
         m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_shift)))+","+MethodDescription(connector.toInt(Integer.valueOf(ma_method)))+","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+") H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));          // Status
         // ma_shift is used twice: it is stored here and also set as the buffer Offset below. With
         // ma_shift 2, MaShift returns 2 and MAIN_LINE is offset by 2.
         m_ma_period = connector.toInt(ma_period);                    // Moving Average period
         m_ma_shift = connector.toInt(ma_shift);                     // MA shift
         m_ma_method = connector.toInt(ma_method);                    // MA smoothing type
         m_applied = connector.toInt(applied);                        // MA calculation mode (applied price)
         //--- initialize the buffer
         ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
         ((CIndicatorBuffer)At(connector.toInt(0))).Offset(ma_shift);
         //--- succeed
         return connector.toBool(true);
      }
      //--- failed
      return connector.toBool(false);
  }

  /**
   * Generic entry that maps integer_value of entries 0 to 3 onto ma_period, ma_shift, ma_method
   * and applied. num_params is ignored, so at least four entries are required. The same array is
   * set back into paramsRef.
   */
  @Override
  public boolean Initialize(String symbol, int period, int num_params, ReferenceArray paramsRef) throws JFException {
  MqlParam[] params = (MqlParam[]) paramsRef.get();
  paramsRef.set(params);
   return connector.toBool(Initialize(symbol,period,((MqlParam) connector.getValue(params,0)).integer_value,((MqlParam) connector.getValue(params,1)).integer_value,((MqlParam) connector.getValue(params,2)).integer_value,((MqlParam) connector.getValue(params,3)).integer_value));
  }
}
