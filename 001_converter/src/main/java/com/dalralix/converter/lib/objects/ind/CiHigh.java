package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.arrays.CPriceSeries;

/**
 * Class CiHigh for access to the High price of bars.
 */
public class CiHigh extends CPriceSeries {
	/**
	 * Copies the given number of High prices, starting at a bar position, into the buffer.
	 */
	public int GetData(final int start_pos, final int count, final ReferenceArray bufferRef) throws JFException {
		final CiHigh __this = this;

		final double[] buffer = (double[]) bufferRef.get();
		bufferRef.set(buffer);
		// The same array reference is handed to CopyHigh, which fills it. The returned count comes
		// from CopyHigh unchanged.
		return connector.toInt(connector.CopyHigh((Instrument)connector.toInstrument(__this.m_symbol), (Period)connector.toPeriod(Integer.valueOf(__this.m_period)), connector.toInt(Integer.valueOf(start_pos)), connector.toInt(Integer.valueOf(count)), bufferRef));
	}
	/**
	 * Copies the given number of High prices, starting at a time, into the buffer.
	 */
	public int GetData(final TimeWrapperMql start_time, final int count, final ReferenceArray bufferRef) throws JFException {
		final CiHigh __this = this;

		final double[] buffer = (double[]) bufferRef.get();
		bufferRef.set(buffer);
		// The start time is converted to an integer time and then to the date-time object that
		// CopyHigh takes.
		return connector.toInt(connector.CopyHigh((Instrument)connector.toInstrument(__this.m_symbol), (Period)connector.toPeriod(Integer.valueOf(__this.m_period)), connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(start_time))), connector.toInt(Integer.valueOf(count)), bufferRef));
	}
	/**
	 * Copies the High prices between two times into the buffer.
	 */
	public int GetData(final TimeWrapperMql start_time, final TimeWrapperMql stop_time, final ReferenceArray bufferRef) throws JFException {
		final CiHigh __this = this;

		final double[] buffer = (double[]) bufferRef.get();
		bufferRef.set(buffer);
		// Both bounds go through the same time conversion before the copy. Series symbol and
		// period come from SetSymbolPeriod in Create.
		return connector.toInt(connector.CopyHigh((Instrument)connector.toInstrument(__this.m_symbol), (Period)connector.toPeriod(Integer.valueOf(__this.m_period)), connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(start_time))), connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(stop_time))), bufferRef));
	}
	/**
	 * Creates timeseries of High prices.
	 * @throws JFException 
	 */
	public CiHigh(final IMql5Functions connector) throws JFException {
		super(connector);
		// The series name is fixed to "High" at construction and does not depend on Create.
		m_name = connector.toStr("High");
	}
	/**
	 * Sets symbol and period and adds a buffer of High prices.
	 * @throws JFException 
	 */
	public boolean Create(final String symbol, final int period) throws JFException {
		final CiHigh __this = this;

		CDoubleBuffer buff = new CDoubleBuffer(connector);
		
		// Symbol and period are set on the series before any buffer is built. If they are
		// rejected, nothing is added.
		if (!connector.toBool(__this.SetSymbolPeriod(connector.toStr("" + symbol), connector.toInt(period))) ) {
			return connector.toBool(false);
		}
		// The placeholder CDoubleBuffer above is replaced by a CHighBuffer, the only buffer this
		// series adds.
		buff = new CHighBuffer(connector);
		
		if (connector.equal(buff, null)) {
			return connector.toBool(false);
		}
		// The buffer is added first and only then given the series symbol and period, so a failed
		// Add leaves it unconfigured.
		if (!connector.toBool(__this.Add(buff)) ) {
			return connector.toBool(false);
		}
		// The buffer copies the values just stored on the series, so both use the same symbol and
		// period.
		buff.SetSymbolPeriod(connector.toStr("" + __this.m_symbol), connector.toInt(__this.m_period));
		return connector.toBool(true);
	}

	/**
	 * Empty override; nothing is done when this object is collected.
	 */
	@Override
	protected void finalize() throws JFException {}
}
