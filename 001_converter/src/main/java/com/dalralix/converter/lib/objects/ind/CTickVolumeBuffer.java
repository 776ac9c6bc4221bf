package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.arrays.CArrayLong;

/**
 * Class CTickVolumeBuffer.
 * <p>
 * Class for access to TickVolume indicator ind.
 * Purpose: Class is designed for access to Tick Volume built-in indicator.
 */
public class CTickVolumeBuffer extends CArrayLong {

	/**
	 * Symbol and period used by every copy call. m_freshed_data holds the count returned by the
	 * last Refresh. m_size is how many bars Refresh asks for, and the constructor sets it to 100.
	 */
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

		// A one-element array, because only the newest bar is requested (start 0, count 1).
		long[] cu_vol = new long[1];
		ReferenceArray cu_volRef = new ReferenceArray(cu_vol);

		// Succeeds only when exactly one value was copied and an earlier Refresh has filled the
		// buffer (m_data_total > 0). Otherwise element 0 is left as it was.
		if(connector.equal(connector.CopyTickVolume((Instrument) connector.toInstrument(m_symbol), (Period) connector.toPeriod(Integer.valueOf(m_period)), connector.toInt(Integer.valueOf(0)), connector.toInt(Integer.valueOf(1)), cu_volRef), 1) && connector.greaterThan((this).m_data_total, 0)){
			cu_vol = (long[]) cu_volRef.get();
			// m_data is in series order, so index 0 is the current bar. Only that element is
			// overwritten, and older bars keep their values.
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
		// A null symbol falls back to the chart symbol. The "" + concatenation always yields a
		// String.
		this.m_symbol = connector.toStr("" + (connector.toBool(Boolean.valueOf(connector.equal(symbol, null))) ? connector.ChartSymbol() : symbol));
		// Only a period of 0 falls back to the chart period. Any other value, including negative
		// ones, is kept as given.
		this.m_period = connector.toInt(connector.toBool(Boolean.valueOf(connector.equal(Integer.valueOf(period), Integer.valueOf(0)))) ? connector.ChartPeriod() : Integer.valueOf(period));
	}


	/**
	 * 
	 * @param connector
	 * @throws JFException
	 */
	public CTickVolumeBuffer(IMql5Functions connector) throws JFException {
		super(connector);
		try {
			this.m_symbol = "";
			this.m_period = 0;
			this.m_freshed_data = 0;
			this.m_size = 0;
		} catch (JFException e) {
			throw new Error(e);
		}
		// These values replace the defaults just set: an empty symbol, period -1 and a request
		// size of 100 bars.
		this.m_symbol = connector.toStr("");
		this.m_period = connector.toInt(-1);
		this.m_freshed_data = connector.toInt(0);
		this.m_size = connector.toInt(100);

		// Series order puts the newest bar at index 0, which matches the right-to-left numbering
		// used by At.
		connector.ArraySetAsSeries(this.m_data, connector.toBool(true));

	}
	

	/**
	 * Details: Return data for the bar (bar ordering from right to left, e.g. 0 - present bar;1 - previous bar, etc.). 
	 * 
	 * @param index Bar index.
	 * @return Data
	 * @throws JFException 
	 */
	@Override
	public long At(int index) throws JFException {
		// Indices at or past m_data_total return 0 instead of reading the array. Only the upper
		// bound is checked here, so a negative index goes on to super.At.
		if(connector.greaterThanOrEqualTo(index, (this).m_data_total)){
			return connector.toLong(0);
		}
		return connector.toLong(super.At(connector.toInt(index)));
	}


	/**
	 * Details: Updates indicator data.
	 * @return Returns true if successful, otherwise false.
	 * @throws JFException 
	 */
	public boolean Refresh() throws JFException {

		// The array is wrapped so the copy call can hand back a different array. That is why
		// m_data is read back from the reference afterwards.
		ReferenceArray m_dataRef = new ReferenceArray(m_data);
		// Requests m_size bars starting at the current bar. A returned count of 0 or less means
		// failure.
		this.m_freshed_data = connector.toInt(connector.CopyTickVolume((Instrument) connector.toInstrument(this.m_symbol), (Period) connector.toPeriod(Integer.valueOf(this.m_period)), connector.toInt(Integer.valueOf(0)), connector.toInt(Integer.valueOf(this.m_size)), m_dataRef));
		m_data = (long[]) m_dataRef.get();

		if(connector.greaterThan(this.m_freshed_data, 0)){
			// m_data_total comes from the array size, not from the copied count. On failure it
			// keeps its previous value, even though m_data was just reassigned.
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
		// Has no effect until the next Refresh. The value is not checked.
		this.m_size=connector.toInt(size);
	}

}
