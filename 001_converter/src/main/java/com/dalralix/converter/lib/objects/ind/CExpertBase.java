package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.CObject;
import com.dalralix.converter.lib.objects.CSymbolInfo;
import com.dalralix.converter.lib.objects.arrays.CSeries;

/**
 * Base of the expert parts (signal, money, trailing): symbol and period to work on, the magic
 * number and the price and other series the part uses, chosen by the USE_SERIES_* bits of
 * m_used_series.
 */
public class CExpertBase extends CObject {
	protected IMql5Functions connector;
	protected CSymbolInfo m_symbol;
	/**
	 * -1 until Init sets the period.
	 */
	protected int m_period = -1;
	/**
	 * Price of one level unit, e.g. 0.0001 for a 5-digit quote.
	 */
	protected double m_adjusted_point = 1.0;
	protected boolean m_other_symbol;
	protected boolean m_other_period;
	protected boolean m_every_tick;
	protected long m_magic;
	protected int m_used_series;
	protected CiOpen m_open;
	protected CiHigh m_high;
	protected CiLow m_low;
	protected CiClose m_close;
	protected CiSpread m_spread;
	protected CiTime m_time;
	protected CiTickVolume m_tick_volume;
	protected CiRealVolume m_real_volume;

	public CExpertBase(IMql5Functions connector) throws JFException {
		this.connector = connector;
	}

	/**
	 * Binds the part to a symbol, period and level unit; another symbol or period than the chart's
	 * is remembered, and then no series are shared (UsedSeries gives 0).
	 */
	public boolean Init(CSymbolInfo symbol, int period, double point) throws JFException {
		// A null symbol fails without changing any setting.
		if (symbol == null) {
			return false;
		}
		m_symbol = symbol;
		m_period = period;
		m_adjusted_point = point;
		// Compared by exact name with the chart symbol, so a case difference counts as another
		// symbol.
		m_other_symbol = !symbol.Name().equals(connector.Symbol());
		m_other_period = period != connector.Period();
		return true;
	}

	public void EveryTick(boolean value) throws JFException {
		m_every_tick = value;
	}

	public void Magic(long value) throws JFException {
		m_magic = value;
	}

	public double PriceLevelUnit() throws JFException {
		return m_adjusted_point;
	}

	public int UsedSeries() throws JFException {
		// For another symbol or period no series are reported, whatever m_used_series holds.
		if (m_other_symbol || m_other_period) {
			return 0;
		}
		return m_used_series;
	}

	/**
	 * Always passes, because nothing is checked here.
	 */
	public boolean ValidationSettings() throws JFException {
		return true;
	}

	/**
	 * Stores the price series; false when a series that m_used_series asks for is missing.
	 */
	public boolean SetPriceSeries(CiOpen open, CiHigh high, CiLow low, CiClose close) throws JFException {
		// A series that is not asked for may be null, and it still replaces the stored one.
		if (missing(USE_SERIES_OPEN, open) || missing(USE_SERIES_HIGH, high) || missing(USE_SERIES_LOW, low)
				|| missing(USE_SERIES_CLOSE, close)) {
			return false;
		}
		m_open = open;
		m_high = high;
		m_low = low;
		m_close = close;
		return true;
	}

	public boolean SetOtherSeries(CiSpread spread, CiTime time, CiTickVolume tick_volume, CiRealVolume real_volume)
			throws JFException {
		if (missing(USE_SERIES_SPREAD, spread) || missing(USE_SERIES_TIME, time)
				|| missing(USE_SERIES_TICK_VOLUME, tick_volume) || missing(USE_SERIES_REAL_VOLUME, real_volume)) {
			return false;
		}
		m_spread = spread;
		m_time = time;
		m_tick_volume = tick_volume;
		m_real_volume = real_volume;
		return true;
	}

	/**
	 * Creates each series that m_used_series asks for and that is not set yet, for the part's
	 * symbol and period, and adds it to the collection.
	 */
	public boolean InitIndicators(CIndicators indicators) throws JFException {
		// Init must have succeeded first, because the series are created for m_symbol.
		if (indicators == null || m_symbol == null) {
			return false;
		}
		String symbol = m_symbol.Name();
		// Series already set through SetPriceSeries or SetOtherSeries are kept, and they are
		// neither recreated nor added again.
		if (uses(USE_SERIES_OPEN) && m_open == null) {
			m_open = new CiOpen(connector);
			// The field is set before Create, so after a failure it stays non-null and a later
			// call does not create it again.
			if (!add(indicators, m_open, m_open.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_HIGH) && m_high == null) {
			m_high = new CiHigh(connector);
			if (!add(indicators, m_high, m_high.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_LOW) && m_low == null) {
			m_low = new CiLow(connector);
			if (!add(indicators, m_low, m_low.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_CLOSE) && m_close == null) {
			m_close = new CiClose(connector);
			if (!add(indicators, m_close, m_close.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_SPREAD) && m_spread == null) {
			m_spread = new CiSpread(connector);
			if (!add(indicators, m_spread, m_spread.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_TIME) && m_time == null) {
			m_time = new CiTime(connector);
			if (!add(indicators, m_time, m_time.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_TICK_VOLUME) && m_tick_volume == null) {
			m_tick_volume = new CiTickVolume(connector);
			if (!add(indicators, m_tick_volume, m_tick_volume.Create(symbol, m_period))) {
				return false;
			}
		}
		if (uses(USE_SERIES_REAL_VOLUME) && m_real_volume == null) {
			m_real_volume = new CiRealVolume(connector);
			if (!add(indicators, m_real_volume, m_real_volume.Create(symbol, m_period))) {
				return false;
			}
		}
		return true;
	}

	private boolean uses(int seriesFlag) {
		// E.g. with only the open and close bits set in m_used_series, this is true for exactly
		// those two flags.
		return (m_used_series & seriesFlag) != 0;
	}

	private boolean missing(int seriesFlag, CSeries series) {
		return uses(seriesFlag) && series == null;
	}

	// A series is added only when its Create succeeded.
	private boolean add(CIndicators indicators, CSeries series, boolean created) throws JFException {
		return created && indicators.Add(series);
	}
}
