/*
 * Loads bar open times into a long array for one symbol and period. Call SetSymbolPeriod first,
 * then Refresh, which copies up to m_size times starting at the newest bar into m_data and records
 * how many bars are held. RefreshCurrent then updates only the newest entry. At reads back by bar
 * index, newest first, and returns 0 past the loaded range.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.arrays.CArrayLong;

public class CTimeBuffer extends CArrayLong {

	public String m_symbol;
	public int m_period=0;
	public int m_freshed_data=0;
	public int m_size=0; 

	/**
	 * Details: Updates data from the terminal.
	 * 
	 * @return Returns true if successful, otherwise false.
	 * @throws JFException 
	 */
	public boolean RefreshCurrent() throws JFException {

		// A one-element buffer receives only the newest bar's time; the copy call may replace the
		// array, so it is read back from the reference afterwards.
		long[] cu_vol = new long[1];
		ReferenceArray cu_volRef = new ReferenceArray(cu_vol);

		// Needs exactly one copied value and m_data_total above 0, so m_data[0] is only
		// overwritten after a successful Refresh has filled the buffer.
		if(connector.equal(connector.CopyTime((Instrument) connector.toInstrument(m_symbol), (Period) connector.toPeriod(Integer.valueOf(m_period)), connector.toInt(Integer.valueOf(0)), connector.toInt(Integer.valueOf(1)), cu_volRef), 1) && connector.greaterThan((this).m_data_total, 0)){
			cu_vol = (long[]) cu_volRef.get();
			connector.setValue(m_data, 0, connector.toLong(Long.valueOf(connector.getValue(cu_vol, 0))));
			return connector.toBool(true);
		}
		else{
			cu_vol = (long[]) cu_volRef.get();
			return connector.toBool(false);
		}

	}

	/**
	 * Details: Sets symbol and period.
	 * 
	 * @param symbol Symbol name.
	 * @param period Period for indicator.
	 * @throws JFException 
	 */
	public void SetSymbolPeriod(String symbol, int period) throws JFException {
		// A null symbol falls back to the chart symbol.
		this.m_symbol = connector.toStr("" + (connector.toBool(Boolean.valueOf(connector.equal(symbol, null))) ? connector.ChartSymbol() : symbol));
		// A period of 0 means the chart period, so SetSymbolPeriod(null, 0) follows the chart.
		this.m_period = connector.toInt(connector.toBool(Boolean.valueOf(connector.equal(Integer.valueOf(period), Integer.valueOf(0)))) ? connector.ChartPeriod() : Integer.valueOf(period));
	}


	@Override
	public long At(int index) throws JFException{
		// With 100 bars loaded, At(100) returns 0 instead of reading the parent array.
		if(connector.greaterThanOrEqualTo(index, (this).m_data_total)){
			return connector.toLong(0);
		}
		return connector.toLong(super.At(connector.toInt(index)));
	};


	public CTimeBuffer(IMql5Functions connector) throws JFException {
		super(connector);
		try {
			this.m_symbol = "";
			this.m_period = 0;
			this.m_freshed_data = 0;
			this.m_size = 0;
		} catch (JFException e) {
			throw new Error(e);
		}
		this.m_symbol = connector.toStr("");
		this.m_period = connector.toInt(-1);
		this.m_freshed_data = connector.toInt(0);
		// Default number of bars Refresh requests.
		this.m_size = connector.toInt(100);

		//--- making allocation from the right bar
		connector.ArraySetAsSeries(this.m_data, connector.toBool(true));

	}

	/**
	 * Details: Updates indicator data.
	 * @return Returns true if successful, otherwise false.
	 * @throws JFException 
	 */
	public boolean Refresh() throws JFException {

		ReferenceArray m_dataRef = new ReferenceArray(m_data);
		// The count returned by CopyTime is kept in m_freshed_data.
		this.m_freshed_data = connector.toInt(connector.CopyTime((Instrument) connector.toInstrument(this.m_symbol), (Period) connector.toPeriod(Integer.valueOf(this.m_period)), connector.toInt(Integer.valueOf(0)), connector.toInt(Integer.valueOf(this.m_size)), m_dataRef));
		m_data = (long[]) m_dataRef.get();

		// On a zero or failed copy, m_data_total keeps its earlier value.
		if(connector.greaterThan(this.m_freshed_data, 0)){
			this.m_data_total = connector.toInt(connector.ArraySize(m_data));
			return connector.toBool(true);
		}
		else{return connector.toBool(false);}

	}

	@Override
	protected void finalize() throws JFException {
		



	}

	/**
	 * Details: Sets size for allocation buffer
	 * @param size	size for allocation
	 * @throws JFException 
	 */
	public void Size(int size) throws JFException {
		this.m_size=connector.toInt(size);
	}

}
