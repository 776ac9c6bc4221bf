/*
 * Keeps the spread of each bar as ints for a chosen symbol and period, newest bar first. The
 * caller sets symbol and period, optionally the bar count through Size, then calls Refresh to load
 * the series. RefreshCurrent later replaces the current bar's spread, and At guards reads beyond
 * what was loaded.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.arrays.CArrayInt;

public class CSpreadBuffer extends CArrayInt {
	protected void finalize() throws JFException {

	}

	public boolean RefreshCurrent() throws JFException {
		int[] array = new int[1];
		ReferenceArray arrayRef = new ReferenceArray(array);

		// Needs exactly one copied spread and a buffer already loaded by Refresh. If either is
		// missing, the method returns false and m_data is left as it was.
		if (connector	.equal(connector.CopySpread((Instrument) connector.toInstrument(m_symbol),
						(Period) connector.toPeriod(m_period), connector.toInt(0), connector.toInt(1), arrayRef), 1)
				&& (connector.greaterThan(m_data_total, 0))) {
			array = (int[]) (arrayRef.get());
			connector.setValue(m_data, 0, connector.toInt(connector.getValue(array, 0)));
			return connector.toBool(true);
		}

		array = (int[]) (arrayRef.get());
		return connector.toBool(false);
	};

	public CSpreadBuffer(IMql5Functions connector) throws JFException {
		super(connector);
		try {

			m_symbol = "";
			m_period = 0;
			m_freshed_data = 0;
			m_size = 0;
		} catch (JFException _e_) {
			throw new Error(_e_);
		}

		m_symbol = connector.toStr(("" + ""));
		// Until SetSymbolPeriod runs, period stays -1 and Refresh would pass that value on; 100
		// bars is the default request size.
		m_period = connector.toInt(-1);
		m_freshed_data = connector.toInt(0);
		m_size = connector.toInt(100);

		connector.ArraySetAsSeries(m_data, connector.toBool(true));
	};

	public void SetSymbolPeriod(String symbol, int period) throws JFException {
		// A null symbol becomes the chart symbol and period 0 becomes the chart period; other
		// values are kept as given.
		m_symbol = connector.toStr("" + ((connector.toBool(connector.equal(symbol, null))) ? connector.ChartSymbol() : symbol));
		m_period = connector.toInt(((connector.toBool(connector.equal(period, 0))) ? (connector.ChartPeriod()) : period));
	};

	public int At(int index) throws JFException {
		// Reads at or past m_data_total give 0, for example At(100) when 100 values are loaded.
		if (connector.greaterThanOrEqualTo(index, m_data_total))
			return connector.toInt(0);

		return connector.toInt(super.At(connector.toInt(index)));
	};

	public boolean Refresh() throws JFException {
		ReferenceArray dataRef = new ReferenceArray(m_data);
		// Requests m_size spreads from bar 0. When the copy count is positive, m_data_total
		// becomes the array's size; otherwise it keeps its earlier value and the method returns
		// false.
		m_freshed_data = connector.toInt(connector.CopySpread((Instrument) connector.toInstrument(m_symbol), (Period) connector
				.toPeriod(m_period), connector.toInt(0), connector.toInt(m_size), dataRef));
		m_data = (int[]) (dataRef.get());
		if (connector.greaterThan(m_freshed_data, 0)) {
			m_data_total = connector.toInt(connector.ArraySize(m_data));
			return connector.toBool(true);
		}

		return connector.toBool(false);
	};

	/**
	 * Only stored here; it bounds the next Refresh.
	 */
	public void Size(int size) throws JFException {
		m_size = connector.toInt(size);
	};

	public int m_freshed_data;

	public String m_symbol;

	public int m_period;

	public int m_size;
}
