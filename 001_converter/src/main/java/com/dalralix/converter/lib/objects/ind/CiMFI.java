/*
 * Wraps one Money Flow Index handle with a single value buffer. Create validates the symbol and
 * timeframe, then gets an iMFI handle from the connector, then runs Initialize to build and name
 * the buffer. If that fails, Create releases the handle and resets it to -1. Main reads values
 * from buffer 0. The getters report the settings from the last successful Initialize, or -1 before
 * one.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiMFI extends CIndicator {

  /**
   * Both settings are -1 after construction and are set only by a successful Initialize; m_applied
   * holds an applied-volume value.
   */
  public int /*int*/          m_ma_period = 0;
  public int /*int*/ /*int*/          m_applied = 0;

  /**
   * The zero assignments are wrapped so that a JFException becomes an Error. The -1 assignments
   * after them let a JFException propagate.
   */
  public CiMFI(IMql5Functions connector) throws JFException {
    super(connector);
    try {
      m_ma_period = connector.toInt(0);
      m_applied = connector.toInt(0);
    }
    catch(JFException e) {
      throw new Error(e);
    }

    m_ma_period = connector.toInt(-1);
    m_applied = connector.toInt(-1);
  }

//---- create
  public boolean Create(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ ma_period, int /*ENUM_APPLIED_VOLUME*/ applied) throws JFException {
      //--- check symbol and timeframe
      if (!connector.toBool(SetSymbolPeriod(connector.toStr(""+symbol), connector.toInt(period)))) {
         // The pair was rejected before any handle was requested, so nothing needs releasing.
         return connector.toBool(false);
      }
      //--- create
      m_handle = connector.toInt(connector.iMFI((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(ma_period), connector.toInt(applied)));
      // A handle of -1 means iMFI failed, so no buffer is built.
      if (connector.equal(m_handle,-1)) {
         return connector.toBool(false);
      }
      //--- initialize
      if (!connector.toBool(Initialize(symbol, period, ma_period, applied))) {
         //--- failed
         connector.IndicatorRelease(connector.toInt(m_handle));
         // The handle was already released; resetting it to -1 keeps the object from holding it.
         m_handle = connector.toInt(-1);
         return connector.toBool(false);
      }
      //--- succeed
      return connector.toBool(true);
  }

//---- description of accessory functions
  public double Main(int index) throws JFException {
    // Buffer 0 is the single buffer that Initialize names MAIN_LINE.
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
   * Both getters return -1 until Initialize has stored the settings.
   */
  public int MaPeriod() throws JFException { return connector.toInt(m_ma_period);  }
  public int Applied() throws JFException { return connector.toInt(m_applied);    }

  /**
   * Fixed type code 25, with no other use in this class.
   */
  @Override
  public int /*int*/   Type() throws JFException { return connector.toInt(25);        }

/**
 * Empty override that does not call the superclass finalize.
 */
@Override
protected void finalize() throws JFException {
}

//---- initialize the indicator
  public boolean Initialize(String symbol, int /*ENUM_TIMEFRAMES*/ period, int /*int*/ ma_period, int /*int*/ applied) throws JFException{
      //--- initialize common information
      if (connector.toBool(CreateBuffers(connector.toStr(""+symbol), connector.toInt(period), connector.toInt(1)))) {
         // Reached only after CreateBuffers built the single buffer; on failure the name, status
         // and settings stay unchanged.
         m_name = connector.toStr("MFI");                    // Name of the indicator
         // Example: symbol S, ma_period 14 and handle 7 give "(S,<period>,14,<volume text>,) H=7",
         // with the volume text from VolumeDescription.
         m_status = connector.toStr(""+"("+symbol+","+PeriodDescription()+","+connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period)))+","+VolumeDescription(connector.toInt(Integer.valueOf(applied)))+",) H="+connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));          // Status
         m_ma_period = connector.toInt(ma_period);                    // Moving Average period
         m_applied = connector.toInt(applied);                        // MA calculation mode (applied volume)
         //--- initialize the buffer
         ((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
         //--- succeed
         return connector.toBool(true);
      }
      //--- failed
      return connector.toBool(false);
  }

  /**
   * Generic entry that reads integer_value of entries 0 and 1 as ma_period and applied. num_params
   * is ignored, so at least two entries must be present. The same array is set back into
   * paramsRef.
   */
  @Override
  public boolean Initialize(String symbol, int period, int num_params, ReferenceArray paramsRef) throws JFException {
    MqlParam[] params = (MqlParam[]) paramsRef.get();
    paramsRef.set(params);
    return connector.toBool(Initialize(symbol, period, ((MqlParam) connector.getValue(params,0)).integer_value,
                      ((MqlParam) connector.getValue(params,1)).integer_value));
  }

}
