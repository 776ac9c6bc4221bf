/*
 * Stores real volume per bar as longs for a symbol and period set through SetSymbolPeriod. Refresh
 * loads up to m_size bars, and RefreshCurrent updates only bar 0 once data exists. At reads values
 * and returns 0 for indexes past the loaded range.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.arrays.CArrayLong;

public class CRealVolumeBuffer extends CArrayLong {
	public void SetSymbolPeriod(String symbol, int period) throws JFException {
		// A null symbol falls back to the chart symbol, and period 0 falls back to the chart
		// period.
		m_symbol = connector.toStr("" + ((connector.toBool(connector.equal(symbol, null))) ? connector.ChartSymbol() : symbol));
		m_period = connector.toInt(((connector.toBool(connector.equal(period, 0))) ? (connector.ChartPeriod()) : period));
	};

	public boolean RefreshCurrent() throws JFException {
		long[] array = new long[1];
		ReferenceArray arrayRef = new ReferenceArray(array);

		if (connector	.equal(connector.CopyRealVolume((Instrument) connector.toInstrument(m_symbol),
						(Period) connector.toPeriod(m_period), connector.toInt(0), connector.toInt(1), arrayRef), 1)
				&& (connector.greaterThan(m_data_total, 0))) {
			array = (long[]) (arrayRef.get());
			connector.setValue(m_data, 0, connector.toLong(connector.getValue(array, 0)));
			return connector.toBool(true);
		}

		array = (long[]) (arrayRef.get());
		return connector.toBool(false);
	}

	/**
	 * Takes effect on the next Refresh; data already loaded is not resized.
	 */
	public void Size(int size) throws JFException {
		m_size = connector.toInt(size);
	}

	public CRealVolumeBuffer(IMql5Functions connector) throws JFException {
		super(connector);
		try {

			m_symbol = "";
			m_period = 0;
			m_freshed_data = 0;
			m_size = 0;
		} catch (JFException _e_) {
			throw new Error(_e_);
		}

		m_symbol = connector.toStr("");
		// Period starts at -1 and size at 100 bars until SetSymbolPeriod or Size change them.
		m_period = connector.toInt(-1);
		m_freshed_data = connector.toInt(0);
		m_size = connector.toInt(100);

		// Marks m_data as a series, so index 0 is the latest bar, which RefreshCurrent overwrites.
		connector.ArraySetAsSeries(m_data, connector.toBool(true));
	};

	public boolean Refresh() throws JFException {
		ReferenceArray dataRef = new ReferenceArray(m_data);
		// m_freshed_data keeps the number of values copied. m_data_total is set from the array
		// size only when that number is positive. A failed copy therefore leaves the earlier
		// count, and At keeps serving the old values.
		m_freshed_data = connector.toInt(connector.CopyRealVolume((Instrument) connector.toInstrument(m_symbol), (Period) connector
				.toPeriod(m_period), connector.toInt(0), connector.toInt(m_size), dataRef));
		m_data = (long[]) (dataRef.get());
		if (connector.greaterThan(m_freshed_data, 0)) {
			m_data_total = connector.toInt(connector.ArraySize(m_data));
			return connector.toBool(true);
		}

		return connector.toBool(false);
	};

	public long At(int index) throws JFException {
		// Indexes at or past m_data_total read as 0 without reaching the base array.
		if (connector.greaterThanOrEqualTo(index, m_data_total))
			return connector.toLong(0);

		return connector.toLong(super.At(connector.toInt(index)));
	};

	protected void finalize() throws JFException {

	}

	public int m_freshed_data;

	public String m_symbol;

	public int m_period;

	public int m_size;
}
