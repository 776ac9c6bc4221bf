package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiFractals for work with the Fractals indicator.
 * Appointment: Class CiFractals is intended for creation and management of a \n      indicator \"Fractals\".   \n      For this purpose methods are used:\n        Create() - checks and writes indicator parameters to the internal  \n      variables of class. Creates the indicator handle using parameters\n      as default values.\n        Initialize() - sets indicator parameters transmitted to it into \n      the corresponding variables of the class. Checks can indicator   \n      calculation parameters be used, and how much they required, the  \n      indicator buffer dynamic distribution executes.   \n        Class variables store the following values received from        \n       the indicator:\n       handle() - indicators numerical identifier; \n       status() - the current state of indicator parameters,  \n       transformed to the string type; \n       buffers[] - the static array containing buffer objects,  \n       Name - the name of indicator.
 */
public class CiFractals extends CIndicator {
	/**
	 * Creates the object.
	 * @throws JFException
	 */
	public CiFractals(final IMql5Functions connector) throws JFException {
		super(connector);
	}
	/**
	 * Gets arbitrary data from the indicator buffer using the index value.
	 */
	public double Upper(final int index) throws JFException {
		final CiFractals __this = this;

		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
			
		// Position 0 holds the buffer named UPPER_LINE by Initialize. The object built above is
		// discarded.
		buffer = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		// With no buffer at this position, Integer.MAX_VALUE as a double (2147483647.0) is
		// returned as a no-data value instead of throwing.
		if (connector.equal(buffer, null)) {
			return connector.toDouble(Integer.MAX_VALUE);
		}
		return connector.toDouble(buffer.At(connector.toInt(index)));
	}
	/**
	 * Gets arbitrary data from the indicator buffer using the index value.
	 */
	public double Lower(final int index) throws JFException {
		final CiFractals __this = this;

		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
			
		// Position 1 holds the buffer named LOWER_LINE. The object built above is discarded.
		buffer = (CIndicatorBuffer)__this.At(connector.toInt(1));
		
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
		// Fixed type code of this class.
		return connector.toInt(19);
	}
	/**
	 * Creates the indicator and checks received parameters. 
	 */
	public boolean Create(final String symbol, final int period) throws JFException {
		final CiFractals __this = this;

		// Symbol and period are set first. If they are rejected, no indicator handle is requested.
		if (!connector.toBool(__this.SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))) ) {
			return connector.toBool(false);
		}
		__this.m_handle = connector.toInt(connector.iFractals((Instrument)connector.toInstrument(symbol), (Period)connector.toPeriod(period)));
		// -1 means the handle request failed. Nothing was allocated, so there is nothing to
		// release.
		if (connector.equal(__this.m_handle, -1)) {
			return connector.toBool(false);
		}
		// m_handle is assigned before Initialize so that the status string built there shows the
		// new handle.
		if (!connector.toBool(__this.Initialize(symbol, period)) ) {
			// the handle is useless without buffers
			connector.IndicatorRelease(connector.toInt(__this.m_handle));
			// Resetting to -1 leaves the object as if iFractals had failed, so the released handle
			// is not kept.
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
		final CiFractals __this = this;

		final MqlParam[] params = (MqlParam[]) paramsRef.get();
		paramsRef.set(params);
		// This indicator takes no parameters, so the array contents and num_params are not read.
		return connector.toBool(__this.Initialize(symbol, period));
	}
	/**
	 * Creates the buffers of the Fractals indicator.
	 * @throws JFException
	 */
	public boolean Initialize(final String symbol, final int period) throws JFException {
		final CiFractals __this = this;

		// Two buffers are created: position 0 for Upper() and position 1 for Lower(). The
		// positions must stay in step with those methods.
		if (!connector.toBool(__this.CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(2))) ) {
			return connector.toBool(false);
		}
		__this.m_name = connector.toStr("Fractals");
		// Status looks like "(symbol,<period>) H=5".
		__this.m_status = connector.toStr("" + ("") + "(" + symbol + "," + __this.PeriodDescription() + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(__this.m_handle))) + "");
		final CIndicatorBuffer __this_At_0_ = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		__this_At_0_.Name("UPPER_LINE");
		final CIndicatorBuffer __this_At_1_ = (CIndicatorBuffer)__this.At(connector.toInt(1));
		
		__this_At_1_.Name("LOWER_LINE");
		return connector.toBool(true);
	}

	/**
	 * Does nothing, so the indicator handle is not released when this object is collected.
	 */
	@Override
	protected void finalize() throws JFException {}
}
