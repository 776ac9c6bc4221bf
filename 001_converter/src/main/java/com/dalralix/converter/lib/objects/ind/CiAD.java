package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiAD.
 * Purpose: Class of the "Accumulation/Distribution" indicator ind. 
 * Derives from class CIndicator.
 */
public class CiAD extends CIndicator {
	/**
	 * The applied volume type. It is -1 from the constructor until Initialize stores it.
	 */
	public int m_applied=0;                          // applied volume

	//! Indicator parameter (volume type, may be VOLUME_TICK or VOLUME_REAL)
	public int Applied() throws JFException {return connector.toInt(m_applied);}

	//! Destructor.
	@Override
	protected void finalize() throws JFException {


	}

	@Override
	public boolean Initialize(String symbol, int period, final int num_params, ReferenceArray _params) throws JFException {
		MqlParam[] _params2 = (MqlParam[]) _params.get();
		_params.set(_params2);
		// Expects at least one MqlParam. Its integer_value becomes the applied volume.
		return connector.toBool(Initialize(symbol, period, ((MqlParam) connector.getValue(_params2, 0)).integer_value));
	}

	/**
	 * Details: Creation of indicator.
	 * 
	 * @param symbol Symbol name.
	 * @param period Period for indicator.
	 * @param applied Volume used.
	 * @return Returns true if successful, false otherwise.
	 * @throws JFException 
	 */
	public boolean Initialize(String symbol, int period,int applied) throws JFException{
		//--- create buffers
		if(connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(1)))){
			this.m_name = connector.toStr("AD");
			// The status is built from the applied argument before it is saved into m_applied.
			this.m_status = connector.toStr("" + "(" + symbol + "," + this.PeriodDescription() + "," + this.VolumeDescription(connector.toInt(Integer.valueOf(applied))) + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(this.m_handle))));
			//--- save settings
			(this).m_applied = connector.toInt(applied);
			((CIndicatorBuffer) this.At(connector.toInt(0))).Name("MAIN_LINE");
			return connector.toBool(true);
		}
		// If buffer creation fails, m_applied keeps its previous value.
		return connector.toBool(false);
	}

	/**
	 * Details: Gets indicator value.
	 * 
	 * @param index	Shift relative to the current bar(number of periods back), for which the data should be obtained.
	 * @return Indicator value.
	 * @throws JFException 
	 */
	public double Main(int index) throws JFException {
		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
		buffer = (CIndicatorBuffer) this.At(connector.toInt(0));

		if(connector.equal(buffer, null)){
			// Integer.MAX_VALUE as a double marks a missing buffer 0.
			return connector.toDouble(Integer.MAX_VALUE);
		}
		return connector.toDouble(buffer.At(connector.toInt(index)));
	}


	public CiAD(IMql5Functions connector) throws JFException {
		super(connector);
		try {
			this.m_applied = 0;
		} catch (JFException e) {
			throw new Error(e);
		}
		// -1 marks that no volume type has been set yet.
		this.m_applied = connector.toInt(-1);
	}

	//! Indicator type.
	@Override
	public int Type() throws JFException {return connector.toInt(6);}

	//! Creating AD indicator.
	public boolean Create(String symbol,int period,int applied) throws JFException {
		//--- calling of initialization function
		if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period)))){return connector.toBool(false);}
		//--- create indicator
		m_handle = connector.toInt(connector.iAD((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(applied)));
		//--- check result
		if(connector.equal(m_handle, -1)){return connector.toBool(false);}
		//--- indicator successfully created
		if(!connector.toBool(Initialize(symbol, period, applied))){
			//--- initialization failed
			connector.IndicatorRelease(connector.toInt(m_handle));
			// Releases the handle taken from iAD and resets it to -1 so nothing refers to the
			// released indicator.
			m_handle = connector.toInt(-1);
			return connector.toBool(false);
		}
		return connector.toBool(true);
	}



}
