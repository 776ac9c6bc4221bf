/*
 * Wraps a DEMA indicator handle with one buffer named MAIN_LINE. Create checks symbol and period,
 * asks the connector for the handle and then calls Initialize, which builds the buffer, labels it,
 * gives it the shift as offset and stores the parameters. The handle must exist before Initialize
 * because the status string records it. Main reads the buffer through that offset, and the
 * parameters stay -1 until Initialize succeeds.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

public class CiDEMA extends CIndicator
{
	// data
	public int m_ma_period; // period value of the moving average
	/**
	 * Also given to buffer 0 as its offset, so reads through Main are shifted by it.
	 */
	public int m_ind_shift; // shift value
	public int m_applied; // type of applied price

	// get data
	public int MaPeriod() throws JFException { return(connector.toInt(m_ma_period)); }
	public int IndShift() throws JFException { return(connector.toInt(m_ind_shift)); }
	public int Applied() throws JFException { return(connector.toInt(m_applied)); }
	//--- method of creation
	public boolean Create(String symbol,int period,int ma_period,int ind_shift,int applied) throws JFException 
	{
		// check history
		if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
		{
			return(connector.toBool(false));
		}
		// create
		m_handle = connector.toInt(connector.iDEMA((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(ma_period),connector.toInt(ind_shift),connector.toInt(applied)));
		// check result (-1 is an invalid handle)
		if(connector.equal(m_handle,-1))
		{
			return(connector.toBool(false));
		}
		// On failure the handle is released and reset to -1, so the object is not left holding a
		// handle whose buffer and parameters were never set up.
		if(!connector.toBool(Initialize(symbol,period,ma_period,ind_shift,applied)))
		{
			connector.IndicatorRelease(connector.toInt(m_handle));
			m_handle = connector.toInt(-1);
			return(connector.toBool(false));
		}
		return(connector.toBool(true));
	}

	//--- method of identifying
	@Override
	public int Type() throws JFException 
	{
		return(connector.toInt(36));
	}

	//--- method of initialization from a parameter array
	@Override
	public boolean Initialize(String symbol,int period,int num_params,ReferenceArray paramsRef) throws JFException {
		MqlParam[] params = (MqlParam[])paramsRef.get();
		paramsRef.set(params);
		// Reads integer_value of entries 0, 1 and 2 as MA period, shift and applied price;
		// num_params is not checked, so the array needs at least three entries.
		return(connector.toBool(Initialize(symbol,period,((MqlParam)connector.getValue(params,0)).integer_value,
				((MqlParam)connector.getValue(params,1)).integer_value,
				((MqlParam)connector.getValue(params,2)).integer_value)));
	}

	//--- method of initialization
	public boolean Initialize(String symbol,int period,int ma_period,int ind_shift,int applied) throws JFException {
		// initialize
		if(connector.toBool(CreateBuffers(connector.toStr("" + symbol),connector.toInt(period),connector.toInt(1))))
		{
			m_name = connector.toStr("DEMA");
			// Built from the arguments and the current m_handle before the fields are stored, so
			// it shows the handle that Create just obtained.
			m_status = connector.toStr("" + "(" + symbol + "," + PeriodDescription() + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(ma_period))) + "," + connector.IntegerToString(connector.toInt(Integer.valueOf(ind_shift))) + "," + PriceDescription(connector.toInt(Integer.valueOf(applied))) + ") H=" + connector.IntegerToString(connector.toInt(Integer.valueOf(m_handle))));
			m_ma_period = connector.toInt(ma_period);
			m_ind_shift = connector.toInt(ind_shift);
			m_applied = connector.toInt(applied);
			((CIndicatorBuffer)At(connector.toInt(0))).Name("MAIN_LINE");
			((CIndicatorBuffer)At(connector.toInt(0))).Offset(ind_shift);
			return(connector.toBool(true));
		}
		return(connector.toBool(false));
	}

	//--- constructor
	public CiDEMA(IMql5Functions connector) throws JFException {
		super(connector);
		m_ma_period = connector.toInt(-1);
		m_ind_shift = connector.toInt(-1);
		m_applied = connector.toInt(-1);
	}

	//+------------------------------------------------------------------+
	//| Indicator buffer accessing method                                |
	//+------------------------------------------------------------------+
	public double Main(int index) throws JFException {
		CIndicatorBuffer buffer = new CIndicatorBuffer(connector);
		//--- check
		buffer = (CIndicatorBuffer)At(connector.toInt(0));
		// Integer.MAX_VALUE as a double marks that buffer 0 is absent, which is the case until
		// Initialize has succeeded.
		if(connector.equal(buffer,null))
			return(connector.toDouble(Integer.MAX_VALUE));

		//--- return value of buffer
		double result = connector.toDouble(buffer.At(connector.toInt(index)));
		return  result;
	}	
	
}
