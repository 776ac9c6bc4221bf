/*
 * Keeps bar open prices for m_symbol and m_period in m_data. Refresh fetches the whole series, and
 * RefreshCurrent renews only the newest bar.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;

public class COpenBuffer extends CDoubleBuffer {
	public boolean RefreshCurrent() throws JFException {
		double[] array = new double[1];
		ReferenceArray arrayRef = new ReferenceArray(array);

		// Succeeds only when exactly one open is copied for bar 0 and an earlier Refresh left data
		// in the buffer; element 0 is then overwritten.
		if (connector	.equal(connector.CopyOpen((Instrument) connector.toInstrument(m_symbol),
						(Period) connector.toPeriod(m_period), connector.toInt(0), connector.toInt(1), arrayRef), 1)
				&& (connector.greaterThan(m_data_total, 0))) {
			array = (double[]) (arrayRef.get());
			connector.setValue(m_data, 0, connector.toDouble(connector.getValue(array, 0)));
			return connector.toBool(true);
		}

		array = (double[]) (arrayRef.get());
		return connector.toBool(false);
	};

	public COpenBuffer(IMql5Functions connector) throws JFException {
		super(connector);
	};

	protected void finalize() throws JFException {

	}

	/**
	 * m_data_total takes whatever count the copy returns, up to m_size; the method returns true
	 * when that count is positive.
	 */
	public boolean Refresh() throws JFException {
		ReferenceArray dataRef = new ReferenceArray(m_data);
		m_data_total = connector.toInt(connector.CopyOpen((Instrument) connector.toInstrument(m_symbol), (Period) connector
				.toPeriod(m_period), connector.toInt(0), connector.toInt(m_size), dataRef));
		m_data = (double[]) (dataRef.get());
		return connector.toBool(connector.greaterThan(m_data_total, 0));
	}
}
