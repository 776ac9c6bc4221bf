package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiFrAMA for work with the Fractal Adaptive Moving Average.
 * Appointment: Class CiFrAMA for creation and management of the indicator \n      \"Fractal Adaptive Moving Average\".   \n      For this purpose methods are used:\n        Create() - checks and writes indicator parameters to the        \n       internal variables of class. Creates the indicator handle        \n       using parameters as default values.\n        Initialize() - sets indicator parameters transmitted to it into \n      the corresponding variables of the class. Checks can indicator   \n      calculation parameters be used, and how much they required, the  \n      indicator buffer dynamic distribution executes.   \n        Class variables store the following values received from        \n       the indicator:\n        handle() - indicators numerical identifier; \n        status() - the current state of indicator parameters,  \n       transformed to the string type; \n        buffers[] - the static array containing buffer objects,  \n      Name - the name of indicator.
 */
public class CiFrAMA extends CIndicator {
	/**
	 * AMA period                   
	 */
	public int m_ma_period = 0;
	/**
	 * Indicator shift                   
	 */
	public int m_ind_shift = 0;
	/**
	 * Used price                   
	 */
	public int m_applied = 0;
	/**
	 * Creates the object with undefined parameters.
	 * @throws JFException
	 */
	public CiFrAMA(final IMql5Functions connector) throws JFException {
		super(connector);
		m_ma_period = 0;
		m_ind_shift = 0;
		m_applied = 0;

		// Each parameter is set to -1 until Initialize succeeds, so the getters return -1 on an
		// object that was never created. The zero assignments above are overwritten here.
		m_ma_period = connector.toInt(-1);
		m_ind_shift = connector.toInt(-1);
		m_applied = connector.toInt(-1);
	}
	/**
	 * Gets ma_period
	 * @throws JFException
	 */
	public int MaPeriod() throws JFException {
		return connector.toInt(m_ma_period);
	}
	/**
	 * Gets ind_shift
	 * @throws JFException
	 */
	public int IndShift() throws JFException {
		return connector.toInt(m_ind_shift);
	}
	/**
	 * Gets applied
	 * @throws JFException
	 */
	public int Applied() throws JFException {
		return connector.toInt(m_applied);
	}
	/**
	 * Gets arbitrary content data from the indicator buffer using the index value.
	 */
	public double Main(final int index) throws JFException {
		final CiFrAMA __this = this;

		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
			
		// Buffer 0 is the only buffer this class creates. The object built on the line above is
		// discarded.
		buffer = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		// With no buffer at position 0, Integer.MAX_VALUE as a double (2147483647.0) is returned
		// as a no-data value instead of throwing.
		if (connector.equal(buffer, null)) {
			return connector.toDouble(Integer.MAX_VALUE);
		}
		return connector.toDouble(buffer.At(connector.toInt(index)));
	}
	/**
	 * Returns the indicator type.
	 * @throws JFException
	 */
	@Override
	public int Type() throws JFException {
		// Fixed type code of this class; it does not depend on the parameters.
		return connector.toInt(39);
	}
	/**
	 * Creates the indicator and checks received parameters. 
	 */
	public boolean Create(final String symbol, final int period, final int ma_period, final int ind_shift, final int applied) throws JFException {
		final CiFrAMA __this = this;

		// Symbol and period are set first. If they are rejected, no indicator handle is requested.
		if (!connector.toBool(__this.SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))) ) {
			return connector.toBool(false);
		}
		__this.m_handle = connector.toInt(connector.iFrAMA((Instrument)connector.toInstrument(symbol), (Period)connector.toPeriod(period), connector.toInt(ma_period), connector.toInt(ind_shift), connector.toInt(applied)));
		// -1 means the handle request failed. Nothing was allocated, so there is nothing to
		// release.
		if (connector.equal(__this.m_handle, -1)) {
			return connector.toBool(false);
		}
		// m_handle is assigned before Initialize so that the status string built there shows the
		// new handle.
		if (!connector.toBool(__this.Initialize(symbol, period, ma_period, ind_shift, applied)) ) {
			// the handle is useless without buffers
			connector.IndicatorRelease(connector.toInt(__this.m_handle));
			// Resetting to -1 leaves the object as if iFrAMA had failed, so the released handle is
			// not kept.
			__this.m_handle = connector.toInt(-1);
			return connector.toBool(false);
		}
		return connector.toBool(true);
	}
	/**
	 * Initializes the indicator from an array of parameters.
	 * @throws JFException
	 */
	@Override
	public boolean Initialize(final String symbol, final int period, final int num_params, final ReferenceArray paramsRef) throws JFException {
		final CiFrAMA __this = this;

		final MqlParam[] params = (MqlParam[]) paramsRef.get();
		paramsRef.set(params);
		// The array must hold at least three entries, in the order ma_period, ind_shift, applied.
		// num_params is not consulted.
		return connector.toBool(__this.Initialize(symbol, period, ((MqlParam) connector.getValue(params, 0)).integer_value, ((MqlParam) connector.getValue(params, 1)).integer_value, ((MqlParam) connector.getValue(params, 2)).integer_value));
	}
	/**
	 * Creates the buffer and stores the parameters of the indicator Fractal Adaptive Moving Average.
	 * @throws JFException
	 */
	public boolean Initialize(final String symbol, final int period, final int ma_period, final int ind_shift, final int applied) throws JFException {
		final CiFrAMA __this = this;

		// Exactly one buffer is created. If that fails, nothing else changes and the earlier
		// parameters remain.
		if (!connector.toBool(__this.CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1))) ) {
			return connector.toBool(false);
		}
		__this.m_name = connector.toStr("FrAMA");
		// Status looks like "(symbol,<period>,14,0,<price>) H=5", with the handle last.
		__this.m_status = connector.toStr("" + ("") + "(" + symbol + "," + __this.PeriodDescription() + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(ind_shift))) + "," + __this.PriceDescription(connector.toInt(Integer.valueOf(applied))) + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(__this.m_handle))) + "");
		// Parameters are stored only after the buffer exists, so a failed Initialize leaves them
		// untouched.
		__this.m_ma_period = connector.toInt(ma_period);
		__this.m_ind_shift = connector.toInt(ind_shift);
		__this.m_applied = connector.toInt(applied);
		final CIndicatorBuffer __this_At_0_ = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		__this_At_0_.Name("MAIN_LINE");
		// This is the same buffer 0 as above. Its offset is set to ind_shift, so a shift of 2
		// gives Offset(2) on MAIN_LINE.
		final CIndicatorBuffer __this_At_1_ = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		__this_At_1_.Offset(ind_shift);
		return connector.toBool(true);
	}

	/**
	 * Does nothing, so the indicator handle is not released when this object is collected.
	 */
	@Override
	protected void finalize() throws JFException {}
}
