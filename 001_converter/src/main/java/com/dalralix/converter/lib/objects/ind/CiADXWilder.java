package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Class CiADXWilder.
 * Purpose: Class of the "Average Directional Movement Index by Wilder" indicator.
 * 
 */
public class CiADXWilder extends CIndicator {
	/**
	 * The averaging period. It stays -1 until Initialize succeeds.
	 */
	public int m_ma_period = 0; // period of averaging

	@Override
	public boolean Initialize(String symbol, int period, final int num_params, ReferenceArray _params) throws JFException {
		MqlParam[] _params2 = (MqlParam[]) _params.get();
		_params.set(_params2);
		// The first parameter's integer_value is taken as the averaging period. Any further
		// entries are ignored.
		return connector.toBool(Initialize(symbol, period, ((MqlParam) connector.getValue(_params2, 0)).integer_value));
	}

	/**
	 *  Creation of indicator.
	 * @param symbol	Symbol name.
	 * @param period	Period for indicator.
	 * @param ma_period	MA period.
	 * @return true if successful, false otherwise.
	 * @throws JFException 
	 */
	public boolean Initialize(String symbol, int period, int ma_period) throws JFException{
		//--- create buffers
		if(connector.toBool(CreateBuffers(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(3)))){
			// Buffers 0 to 2 exist only after CreateBuffers succeeds, so the names are assigned
			// inside this branch.
			m_name = connector.toStr("ADXWilder");
			m_status = connector.toStr("" + "(" + symbol + "," + PeriodDescription() + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period))) + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
			//--- save settings
			(this).m_ma_period = connector.toInt(ma_period);
			((CIndicatorBuffer) At(connector.toInt(0))).Name("MAIN_LINE");
			((CIndicatorBuffer) At(connector.toInt(1))).Name("PLUS_LINE");
			((CIndicatorBuffer) At(connector.toInt(2))).Name("MINUS_LINE");
			return connector.toBool(true);
		}
		else{return connector.toBool(false);}
	}


	public CiADXWilder(IMql5Functions connector) throws JFException {
		super(connector);
		try {
			this.m_ma_period = 0;
		} catch (JFException e) {
			throw new Error(e);
		}
		// -1 marks that no period has been set. A failed Initialize leaves it at this value.
		this.m_ma_period = connector.toInt(-1);
	};

	//! Gets indicator value.
	public double Main(int index) throws JFException {
		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
		buffer = (CIndicatorBuffer) this.At(connector.toInt(0));
		// A missing main-line buffer yields Integer.MAX_VALUE rather than an exception.
		if(connector.equal(buffer, null)){return connector.toDouble(Integer.MAX_VALUE);}

		return connector.toDouble(buffer.At(connector.toInt(index)));
	};

	//! Gets indicator values for the "+DI" line.
	public double Plus(int index) throws JFException {
		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
		buffer = (CIndicatorBuffer) this.At(connector.toInt(1));

		// Buffer 1 is the +DI line. The Integer.MAX_VALUE marker means the buffer is missing.
		if(connector.equal(buffer, null)){return connector.toDouble(Integer.MAX_VALUE);}

		return connector.toDouble(buffer.At(connector.toInt(index)));
	};

	//! Gets indicator values for the "-DI" line.
	public double Minus(int index) throws JFException {
		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
		buffer = (CIndicatorBuffer) this.At(connector.toInt(2));

		// Buffer 2 is the -DI line, with the same missing-buffer marker.
		if(connector.equal(buffer, null)){return connector.toDouble(Integer.MAX_VALUE);}

		return connector.toDouble(buffer.At(connector.toInt(index)));
	};

	@Override
	protected void finalize() throws JFException {
		
	}

	//! Returns indicator type.
	@Override
	public int Type() throws JFException {return connector.toInt(9);}

	//! Creating Average Directional Movement Index by Wilder.
	public boolean Create(String symbol,int period,int ma_period) throws JFException {
		//--- calling of initialization function
		if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period)))){return connector.toBool(false);}
		//--- create indicator
		m_handle = connector.toInt(connector.iADXWilder((Instrument) connector.toInstrument(symbol), (Period) connector.toPeriod(period), connector.toInt(ma_period)));
		//--- check result
		if(connector.equal(m_handle, -1)){return connector.toBool(false);}
		//--- indicator successfully created
		if(!connector.toBool(Initialize(symbol, period, ma_period))){
			//--- initialization failed
			connector.IndicatorRelease(connector.toInt(m_handle));
			(this).m_handle = connector.toInt(-1);
			// When Initialize fails, the iADXWilder handle is released and reset to -1 before
			// returning.
			return connector.toBool(false);
		}
		return connector.toBool(true);
	};
	//! Returns averaging period.
	public int MaPeriod() throws JFException {return connector.toInt(m_ma_period);}



}
