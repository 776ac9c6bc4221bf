/*
 * Wraps one MACD indicator handle with two value buffers. Create validates the symbol and
 * timeframe, then obtains an iMACD handle, then calls Initialize to create and name the buffers.
 * If that last step fails, Create releases the handle and resets it to -1. Main reads buffer 0 and
 * Signal reads buffer 1; those positions must match the naming order in Initialize. The period
 * getters return the settings from the last successful Initialize, or -1 before one.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiMACD extends CIndicator {
  /**
   * Creation settings, each -1 after construction and overwritten only when Initialize succeeds.
   */
  public int /*int*/      m_fast_ema_period = 0;
  public int /*int*/      m_slow_ema_period = 0;
  public int /*int*/      m_signal_period = 0;
  public int /*int*/ /*int*/      m_applied = 0;

  /**
   * A JFException during the zero assignments is rethrown as an Error. One thrown by the later -1
   * assignments propagates to the caller.
   */
  public CiMACD(IMql5Functions connector) throws JFException {
    super(connector);
    try {
      m_fast_ema_period = connector.toInt(0);
      m_slow_ema_period = connector.toInt(0);
      m_signal_period = connector.toInt(0);
      m_applied = connector.toInt(0);
    }
    catch(JFException e) {
      throw new Error(e);
    }

    m_fast_ema_period = connector.toInt(-1);
    m_slow_ema_period = connector.toInt(-1);
    m_signal_period = connector.toInt(-1);
    m_applied = connector.toInt(-1);
  }

//---- create
  public boolean Create(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ fast_ema_period, int /*int*/ slow_ema_period, int /*int*/ signal_period, int /*ENUM_APPLIED_PRICE*/ applied) throws JFException {
      //--- check symbol and timeframe
      if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol), connector.toInt(period)))) {
         // A rejected pair returns before any handle exists, so no release is needed.
         return connector.toBool(false);
      }
      //--- create
      m_handle = connector.toInt(connector.iMACD((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(fast_ema_period), connector.toInt(slow_ema_period), connector.toInt(signal_period), connector.toInt(applied)));
      // A handle of -1 means iMACD failed; Initialize is skipped and no buffers are built.
      if (connector.equal(m_handle,-1)) {
         return connector.toBool(false);
      }
      //--- initialize
      if (!connector.toBool(Initialize(symbol, period, fast_ema_period, slow_ema_period, signal_period, applied))) {
         //--- failed
         connector.IndicatorRelease(connector.toInt(m_handle));
         // The handle was released above, and resetting it to -1 matches the state after a failed
         // iMACD call.
         m_handle = connector.toInt(-1);
         return connector.toBool(false);
      }
      return connector.toBool(true);
  }

//---- description of accessory functions
  public int FastEmaPeriod() throws JFException { return connector.toInt(m_fast_ema_period); }
  /**
   * Like FastEmaPeriod and the other getters, this yields -1 until Initialize has stored the
   * settings.
   */
  public int SlowEmaPeriod() throws JFException { return connector.toInt(m_slow_ema_period); }
  public int SignalPeriod() throws JFException { return connector.toInt(m_signal_period);  }
  public int Applied() throws JFException { return connector.toInt(m_applied);       }
//---- Array access functions
  public double Main(int index) throws JFException {
    // Buffer 0 is the one named MAIN_LINE in Initialize.
    CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
      buffer=(CIndicatorBuffer)At(connector.toInt(0));
      // When no buffer is at that position, both Main and Signal return Integer.MAX_VALUE as a
      // double, 2147483647.0.
      if (connector.equal(buffer,null)) {
         return connector.toDouble(Integer.MAX_VALUE);
      }
      //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }
  /**
   * Same lookup on buffer 1, the SIGNAL_LINE.
   */
  public double Signal(int index) throws JFException {
   CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
     buffer=(CIndicatorBuffer)At(connector.toInt(1));
     if (connector.equal(buffer,null)) {
        return connector.toDouble(Integer.MAX_VALUE);
     }
     //---- parameters of access to buffer
    return connector.toDouble(buffer.At(connector.toInt(index)));
  }
  /**
   * Fixed type code 23, not read anywhere else in this class.
   */
  @Override
  public int /*int*/   Type() throws JFException { return connector.toInt(23);        }

/**
 * Empty override that does not call the superclass finalize.
 */
@Override
protected void finalize() throws JFException {
}

  /**
   * Requests two buffers from CreateBuffers, then sets the name, status and settings. If buffer
   * creation fails, it returns false and leaves all of them as they were.
   */
  public boolean Initialize(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ fast_ema_period, int /*int*/ slow_ema_period, int /*int*/ signal_period, int /*ENUM_APPLIED_PRICE*/ applied) throws JFException {
      //--- initialize common information
      if (connector.toBool(CreateBuffers(connector.toStr(""+symbol), connector.toInt(period), connector.toInt(2)))) {
         m_name = connector.toStr("MACD");                    // Name of the indicator
         // Example: symbol S, periods 12, 26 and 9, and handle 4 give "(S,<period>,12,26,9,<price
         // text>,) H=4", with a comma before the closing parenthesis.
         m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(fast_ema_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(slow_ema_period)))+","+connector.IntegerToString(connector.toInt(Integer.valueOf(signal_period)))+","+PriceDescription(connector.toInt(Integer.valueOf(applied)))+",) H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));          // Status
         // The settings are stored only after the buffers exist, so a failed call keeps the
         // previous values, which are -1 on a new object.
         m_fast_ema_period = connector.toInt(fast_ema_period);                // Fast MA period
         m_slow_ema_period = connector.toInt(slow_ema_period);                // Slow MA period
         m_signal_period = connector.toInt(signal_period);                // Signal period
         m_applied = connector.toInt(applied);                        // MA calculation mode (applied price)
         //--- initialize the buffers
         ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
         ((CIndicatorBuffer)At(connector.toInt(1))).Name("SIGNAL_LINE");
         //--- succeed
         return connector.toBool(true);
      }
      //--- failed
      return connector.toBool(false);
  }

  /**
   * Generic entry that maps integer_value of entries 0 to 3 onto fast_ema_period, slow_ema_period,
   * signal_period and applied. num_params is not read, so the array needs at least four entries.
   * The same array is put back into paramsRef.
   */
  @Override
  public boolean Initialize(String symbol, int period, int num_params, ReferenceArray paramsRef) throws JFException {
    MqlParam[] params = (MqlParam[]) paramsRef.get();
    paramsRef.set(params);
    return connector.toBool(Initialize(symbol, period, ((MqlParam) connector.getValue(params,0)).integer_value,((MqlParam) connector.getValue(params,1)).integer_value,
                      ((MqlParam) connector.getValue(params,2)).integer_value,((MqlParam) connector.getValue(params,3)).integer_value));
  }
}
