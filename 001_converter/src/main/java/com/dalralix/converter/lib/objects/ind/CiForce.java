package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiForce for work with the Force Index indicator.
 * Appointment: Class CiForce is intended for creation and management of a \n      indicator \"Force Index\".   \n      For this purpose methods are used:\n        Create() - checks and writes indicator parameters to the internal  \n      variables of class. Creates the indicator handle using parameters\n      as default values.\n        Initialize() - sets indicator parameters transmitted to it into the \n      corresponding variables of the class. Checks can indicator calculation\n      parameters be used, and how much they required, the indicator buffer  \n      dynamic distribution executes.   \n        Class variables store the following values received from indicator:\n        handle() - indicators numerical identifier; \n        status() - the current state of indicator parameters,  \n      transformed to the string type; \n        buffers[] - the static array containing buffer objects,  \n      Name - the name of indicator.
 */
public class CiForce extends CIndicator {
	/**
	 * Period of index calculation
	 */
	public int m_ma_period = 0;
	/**
	 * Averaging method
	 */
	public int m_ma_method = 0;
	/**
	 * Applied volume
	 */
	public int m_applied = 0;
	/**
	 * Creates the object with undefined parameters.
	 * @throws JFException
	 */
	public CiForce(final IMql5Functions connector) throws JFException {
		super(connector);
		m_ma_period = 0;
		m_ma_method = 0;
		m_applied = 0;

		// Each parameter is set to -1 until Initialize succeeds, so the getters return -1 on an
		// object that was never created. The zero assignments above are overwritten here.
		m_ma_period = connector.toInt(-1);
		m_ma_method = connector.toInt(-1);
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
	 * Gets ma_method
	 * @throws JFException
	 */
	public int MaMethod() throws JFException {
		return connector.toInt(m_ma_method);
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
		final CiForce __this = this;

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
		return connector.toInt(18);
	}
	/**
	 * Creates the indicator and checks parameters. 
	 */
	public boolean Create(final String symbol, final int period, final int ma_period, final int ma_method, final int applied) throws JFException {
		final CiForce __this = this;

		// Symbol and period are set first. If they are rejected, no indicator handle is requested.
		if (!connector.toBool(__this.SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))) ) {
			return connector.toBool(false);
		}
		__this.m_handle = connector.toInt(connector.iForce((Instrument)connector.toInstrument(symbol), (Period)connector.toPeriod(period), connector.toInt(ma_period), connector.toInt(ma_method), connector.toInt(applied)));
		// -1 means the handle request failed. Nothing was allocated, so there is nothing to
		// release.
		if (connector.equal(__this.m_handle, -1)) {
			return connector.toBool(false);
		}
		// m_handle is assigned before Initialize so that the status string built there shows the
		// new handle.
		if (!connector.toBool(__this.Initialize(symbol, period, ma_period, ma_method, applied)) ) {
			// the handle is useless without buffers
			connector.IndicatorRelease(connector.toInt(__this.m_handle));
			// Resetting to -1 leaves the object as if iForce had failed, so the released handle is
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
		final CiForce __this = this;

		final MqlParam[] params = (MqlParam[]) paramsRef.get();
		paramsRef.set(params);
		// The array must hold at least three entries, in the order ma_period, ma_method, applied.
		// num_params is not consulted.
		return connector.toBool(__this.Initialize(symbol, period, ((MqlParam) connector.getValue(params, 0)).integer_value, ((MqlParam) connector.getValue(params, 1)).integer_value, ((MqlParam) connector.getValue(params, 2)).integer_value));
	}
	/**
	 * Creates the buffer and stores the parameters of the Force Index indicator.
	 * @throws JFException
	 */
	public boolean Initialize(final String symbol, final int period, final int ma_period, final int ma_method, final int applied) throws JFException {
		final CiForce __this = this;

		// Exactly one buffer is created. If that fails, nothing else changes and the earlier
		// parameters remain.
		if (!connector.toBool(__this.CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1))) ) {
			return connector.toBool(false);
		}
		__this.m_name = connector.toStr("Force");
		// Status looks like "(symbol,<period>,13,<method>,<volume>,) H=5", with the handle last.
		__this.m_status = connector.toStr("" + ("") + "(" + symbol + "," + __this.PeriodDescription() + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period))) + "," + __this.MethodDescription(connector.toInt(Integer.valueOf(ma_method))) + "," + __this.VolumeDescription(connector.toInt(Integer.valueOf(applied))) + "," + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(__this.m_handle))) + "");
		// Parameters are stored only after the buffer exists, so a failed Initialize leaves them
		// untouched.
		__this.m_ma_period = connector.toInt(ma_period);
		__this.m_ma_method = connector.toInt(ma_method);
		__this.m_applied = connector.toInt(applied);
		// Naming buffer 0 MAIN_LINE ties it to Main(), which reads position 0.
		final CIndicatorBuffer __this_At_0_ = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		__this_At_0_.Name("MAIN_LINE");
		return connector.toBool(true);
	}

	/**
	 * Does nothing, so the indicator handle is not released when this object is collected.
	 */
	@Override
	protected void finalize() throws JFException {}
}
