package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiAC.
 * Purpose: Class of the "AC" indicator.
 * Acceleration/deceleration index
 */
public class CiAC extends CIndicator {

	/**
	 * AC takes no extra inputs, so the parameter array is ignored and put back unchanged.
	 */
	@Override
	public boolean Initialize(String symbol, int period, final int num_params, ReferenceArray _params) throws JFException {
		MqlParam[] _params2 = (MqlParam[]) _params.get();
		_params.set(_params2);
		return connector.toBool(Initialize(symbol, period));
	}

	/**
	 * Details: Creation of indicator.
	 * 
	 * @param symbol Symbol name.
	 * @param period Period for indicator.
	 * @return Returns true if successful, false otherwise.
	 * @throws JFException 
	 */
	public boolean Initialize(String symbol, int period) throws JFException {
		//--- create buffers
		if(connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1)))){
			// Name and status are set only after the single buffer has been created.
			this.m_name = connector.toStr("AC");
			// m_handle is assigned in Create before Initialize runs, so the status shows the live
			// handle.
			this.m_status = connector.toStr("" + "(" + symbol + "," + this.PeriodDescription() + ") H=" +
					connector.IntegerToString(connector.toInt(Integer.valueOf(this.m_handle))));
			((CIndicatorBuffer) this.At(connector.toInt(0))).Name("MAIN_LINE");
			return connector.toBool(true);
		}
		else{return connector.toBool(false);}
	}


	/**
	 * Details: Gets indicator value.
	 * @param index	Shift relative to the current bar (number of periods back), for which the data should be obtained.
	 * @return Indicator value.
	 * @throws JFException 
	 */
	public double Main(int index) throws JFException {
		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
		buffer = (CIndicatorBuffer) this.At(connector.toInt(0));
		// If buffer 0 is missing, Integer.MAX_VALUE is returned as a double instead of a value.
		if(connector.equal(buffer, null)){return connector.toDouble(Integer.MAX_VALUE);}
		else{
			return connector.toDouble(buffer.At(connector.toInt(index)));
		}
	}

	/**
	 * Details: Returns indicator type.
	 * @return Type of indicator.
	 * @throws JFException 
	 */
	@Override
	public int Type() throws JFException {return connector.toInt(5);}


	/**
	 * Details: Creating AC indicators.
	 * @param symbol Symbol name.
	 * @param period Period for indicator.
	 * @return Returns true if successful, otherwise false.
	 * @throws JFException 
	 */
	public boolean Create(String symbol, int period) throws JFException {
		//--- calling of initialization function
		if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period)))){return connector.toBool(false);}
		//--- create indicator
		m_handle = connector.toInt(connector.iAC((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period)));
		//--- check result
		if(connector.equal(m_handle, -1)){return connector.toBool(false);}
		//--- indicator successfully created
		if(!connector.toBool(Initialize(symbol, period))){
			//--- initialization failed
			connector.IndicatorRelease(connector.toInt(m_handle));
			// On a failed initialization the handle is released and reset to -1, the same value
			// Create checks for a failed iAC.
			m_handle = connector.toInt(-1);
			return connector.toBool(false);
		}
		// Order matters: SetSymbolPeriod, then the indicator handle, then buffer setup.
		return connector.toBool(true);
	}

	 public CiAC(IMql5Functions connector) throws JFException {
		 super(connector);
	 }

	//! Destructor.
	@Override
	protected void finalize() throws JFException {

	}
};
