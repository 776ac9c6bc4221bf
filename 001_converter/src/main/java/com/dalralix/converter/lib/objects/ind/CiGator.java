package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiGator for work with the Gator indicator.
 * Appointment: Class CiGator is intended for creation and management of a \n      indicator \"Gator\".   \n      For this purpose methods are used:\n        Create() - checks and writes indicator parameters to the internal  \n      variables of class. Creates the indicator handle using parameters\n      as default values.\n        Initialize() - sets indicator parameters transmitted to it into \n      the corresponding variables of the class. Checks can indicator   \n      calculation parameters be used, and how much they required, the  \n      indicator buffer dynamic distribution executes.   \n        Class variables store the following values received from        \n       the indicator:\n        handle() - indicators numerical identifier; \n        status() - the current state of indicator parameters,  \n       transformed to the string type; \n        buffers[] - the static array containing buffer objects,  \n      Name - the name of indicator.
 */
public class CiGator extends CIndicator {
	/**
	 * Jaw period                  
	 */
	public int m_jaw_period = 0;
	/**
	 * Jaw shift                   
	 */
	public int m_jaw_shift = 0;
	/**
	 * Teeth period                   
	 */
	public int m_teeth_period = 0;
	/**
	 * Teeth shift                   
	 */
	public int m_teeth_shift = 0;
	/**
	 * Lips period                   
	 */
	public int m_lips_period = 0;
	/**
	 * Lips shift                   
	 */
	public int m_lips_shift = 0;
	/**
	 * Averaging method                
	 */
	public int m_ma_method = 0;
	/**
	 * Used price                   
	 */
	public int m_applied = 0;
	/**
	 * Creates the object with undefined parameters.
	 * @throws JFException
	 */
	public CiGator(final IMql5Functions connector) throws JFException {
		super(connector);
		m_jaw_period = 0;
		m_jaw_shift = 0;
		m_teeth_period = 0;
		m_teeth_shift = 0;
		m_lips_period = 0;
		m_lips_shift = 0;
		m_ma_method = 0;
		m_applied = 0;
		// Each parameter is set to -1 until Initialize succeeds, so the getters return -1 on an
		// object that was never created. The zero assignments above are overwritten here.
		m_jaw_period = connector.toInt(-1);
		m_jaw_shift = connector.toInt(-1);
		m_teeth_period = connector.toInt(-1);
		m_teeth_shift = connector.toInt(-1);
		m_lips_period = connector.toInt(-1);
		m_lips_shift = connector.toInt(-1);
		m_ma_method = connector.toInt(-1);
		m_applied = connector.toInt(-1);
	}
	/**
	 * Gets jaw_period
	 * @throws JFException
	 */
	public int JawPeriod() throws JFException {
		return connector.toInt(m_jaw_period);
	}
	/**
	 * Gets jaw_shift
	 * @throws JFException
	 */
	public int JawShift() throws JFException {
		return connector.toInt(m_jaw_shift);
	}
	/**
	 * Gets teeth_period
	 * @throws JFException
	 */
	public int TeethPeriod() throws JFException {
		return connector.toInt(m_teeth_period);
	}
	/**
	 * Gets teeth_shift
	 * @throws JFException
	 */
	public int TeethShift() throws JFException {
		return connector.toInt(m_teeth_shift);
	}
	/**
	 * Gets lips_period
	 * @throws JFException
	 */
	public int LipsPeriod() throws JFException {
		return connector.toInt(m_lips_period);
	}
	/**
	 * Gets lips_shift
	 * @throws JFException
	 */
	public int LipsShift() throws JFException {
		return connector.toInt(m_lips_shift);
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
	public double Upper(final int index) throws JFException {
		final CiGator __this = this;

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
	 * Gets arbitrary content data from the indicator buffer using the index value.
	 */
	public double Lower(final int index) throws JFException {
		final CiGator __this = this;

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
		// Fixed type code of this class; it does not depend on the parameters.
		return connector.toInt(20);
	}
	/**
	 * Creates the indicator and checks received parameters. 
	 */
	public boolean Create(final String symbol, final int period, final int jaw_period, final int jaw_shift, final int teeth_period, final int teeth_shift, final int lips_period, final int lips_shift, final int ma_method, final int applied) throws JFException {
		final CiGator __this = this;

		// Symbol and period are set first. If they are rejected, no indicator handle is requested.
		if (!connector.toBool(__this.SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))) ) {
			return connector.toBool(false);
		}
		// The eight parameters are passed in the same order as Create's arguments. Swapping any
		// two of them changes the indicator silently.
		__this.m_handle = connector.toInt(connector.iGator((Instrument)connector.toInstrument(symbol), (Period)connector.toPeriod(period), connector.toInt(jaw_period), connector.toInt(jaw_shift), connector.toInt(teeth_period), connector.toInt(teeth_shift), connector.toInt(lips_period), connector.toInt(lips_shift), connector.toInt(ma_method), connector.toInt(applied)));
		// -1 means the handle request failed. Nothing was allocated, so there is nothing to
		// release.
		if (connector.equal(__this.m_handle, -1)) {
			return connector.toBool(false);
		}
		// m_handle is assigned before Initialize so that the status string built there shows the
		// new handle.
		if (!connector.toBool(__this.Initialize(symbol, period, jaw_period, jaw_shift, teeth_period, teeth_shift, lips_period, lips_shift, ma_method, applied)) ) {
			// the handle is useless without buffers
			connector.IndicatorRelease(connector.toInt(__this.m_handle));
			// Resetting to -1 leaves the object as if iGator had failed, so the released handle is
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
		final CiGator __this = this;

		final MqlParam[] params = (MqlParam[]) paramsRef.get();
		paramsRef.set(params);
		// The array must hold at least eight entries, in the order jaw_period, jaw_shift,
		// teeth_period, teeth_shift, lips_period, lips_shift, ma_method, applied. num_params is
		// not consulted.
		return connector.toBool(__this.Initialize(symbol, period, ((MqlParam) connector.getValue(params, 0)).integer_value, ((MqlParam) connector.getValue(params, 1)).integer_value, ((MqlParam) connector.getValue(params, 2)).integer_value, ((MqlParam) connector.getValue(params, 3)).integer_value, ((MqlParam) connector.getValue(params, 4)).integer_value, ((MqlParam) connector.getValue(params, 5)).integer_value, ((MqlParam) connector.getValue(params, 6)).integer_value, ((MqlParam) connector.getValue(params, 7)).integer_value));
	}
	/**
	 * Creates the buffers and stores the parameters of the Gator indicator.
	 * @throws JFException
	 */
	public boolean Initialize(final String symbol, final int period, final int jaw_period, final int jaw_shift, final int teeth_period, final int teeth_shift, final int lips_period, final int lips_shift, final int ma_method, final int applied) throws JFException {
		final CiGator __this = this;

		// Two buffers are created: position 0 for Upper() and position 1 for Lower(). If that
		// fails, nothing else changes.
		if (!connector.toBool(__this.CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(2))) ) {
			return connector.toBool(false);
		}
		__this.m_name = connector.toStr("Gator");
		// Status lists all eight parameters in the order of the arguments, then " H=" and the
		// handle. For example: "(symbol,<period>,13,8,8,5,5,3,<method>,<price>) H=5".
		__this.m_status = connector.toStr("" + ("") + "(" + symbol + "," + __this.PeriodDescription() + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(jaw_period))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(jaw_shift))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(teeth_period))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(teeth_shift))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(lips_period))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(lips_shift))) + "," + __this.MethodDescription(connector.toInt(Integer.valueOf(ma_method))) + "," + __this.PriceDescription(connector.toInt(Integer.valueOf(applied))) + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(__this.m_handle))) + "");
		// Parameters are stored only after the buffers exist, so a failed Initialize leaves them
		// untouched.
		__this.m_jaw_period = connector.toInt(jaw_period);
		__this.m_jaw_shift = connector.toInt(jaw_shift);
		__this.m_teeth_period = connector.toInt(teeth_period);
		__this.m_teeth_shift = connector.toInt(teeth_shift);
		__this.m_lips_period = connector.toInt(lips_period);
		__this.m_lips_shift = connector.toInt(lips_shift);
		__this.m_ma_method = connector.toInt(ma_method);
		__this.m_applied = connector.toInt(applied);
		final CIndicatorBuffer __this_At_0_ = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		__this_At_0_.Name("UPPER_LINE");
		// This is buffer 0 again. Its offset comes from teeth_shift, while jaw_shift is stored but
		// applied to no buffer.
		final CIndicatorBuffer __this_At_1_ = (CIndicatorBuffer)__this.At(connector.toInt(0));
		
		__this_At_1_.Offset(teeth_shift);
		final CIndicatorBuffer __this_At_2_ = (CIndicatorBuffer)__this.At(connector.toInt(1));
		
		__this_At_2_.Name("LOWER_LINE");
		// This is buffer 1 again. Its offset comes from lips_shift, so lips_shift 5 gives
		// Offset(5) on LOWER_LINE.
		final CIndicatorBuffer __this_At_3_ = (CIndicatorBuffer)__this.At(connector.toInt(1));
		
		__this_At_3_.Offset(lips_shift);
		return connector.toBool(true);
	}

	/**
	 * Does nothing, so the indicator handle is not released when this object is collected.
	 */
	@Override
	protected void finalize() throws JFException {}
}
