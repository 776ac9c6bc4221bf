package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.COrderInfo;
import com.dalralix.converter.lib.objects.arrays.CArrayObj;

/**
 * class CExpertSignal Base class of signal of trade strategy.
 */
public class CExpertSignal extends CExpertBase {

	/**
	 * 0.0 means "use the market price"; the Check methods reset it to 0.0 after use.
	 */
	public double m_base_price = 0.0;
	public CArrayObj m_filters; // filters list
	public double m_weight = 0.0;
	public int m_patterns_usage = 0;
	public int m_general = 0;
	/**
	 * Bit i set excludes filter i from Direction().
	 */
	public long m_ignore;
	/**
	 * Bit i set subtracts filter i's direction instead of adding it.
	 */
	public long m_invert; // invert filter mask
	public int m_threshold_open = 0; // threshold open level
	public int m_threshold_close = 0; // threshold close level
	public double m_price_level = 0.0; // price level
	public double m_stop_level = 0.0; // stop order level
	public double m_take_level = 0.0; // take profit level
	public int m_expiration = 0; // expiration

	@Override
	protected void finalize() throws JFException {
	}

	/**
	 * Check trailing of long order.
	 *
	 * @param order
	 *            (order to check)
	 * @param priceRef
	 *            (new price) (out)
	 */
	public boolean CheckTrailingOrderLong(COrderInfo order, ReferenceDouble priceRef) throws JFException {
		// This class does no trailing: the price is handed back unchanged and false is returned.
		double price = connector.toDouble(priceRef.get());
		priceRef.set(price);

		return connector.toBool(false);
	}

	/**
	 * InitIndicators Initialization of indicators and timeseries of additional
	 * filters. If overrided - call previously.
	 *
	 * @param indicators
	 *            (pointer to indicator collection class)
	 * @return (true of false)
	 */
	@Override
	public boolean InitIndicators(CIndicators indicators) throws JFException {
		CExpertSignal filter = new CExpertSignal(connector);
		int total = 0;
		int i = connector.toInt(0);
		// check pointer
		if (connector.equal(indicators, null)) {
			return connector.toBool(false);
		}
		// add signal indicators to collection and create timeseries
		total = connector.toInt(m_filters.Total());
		// Order matters: the filters' series bits are merged into m_used_series before
		// super.InitIndicators, so the parent creates every series the filters need, and only then
		// are those series handed to each filter.
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			filter = (CExpertSignal) m_filters.At(connector.toInt(i));
			m_used_series = connector.toInt(m_used_series | connector.toInt(filter.UsedSeries()));
		}
		// add indicators and timeseries of parent object to collection
		if (!connector.toBool(super.InitIndicators(indicators))) {
			return connector.toBool(false);
		}
		// initialization of indicators and timeseries of filters
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			filter = (CExpertSignal) m_filters.At(connector.toInt(i));
			// initialization of pointer of price series if need
			filter.SetPriceSeries(m_open, m_high, m_low, m_close);
			// initialization of pointer of other series if need
			filter.SetOtherSeries(m_spread, m_time, m_tick_volume, m_real_volume);
			// initialize filter indicators
			if (!connector.toBool(filter.InitIndicators(indicators))) {
				return connector.toBool(false);
			}
		}
		return connector.toBool(true);
	}

	/**
	 * Set level of long position close price.
	 *
	 * @param priceRef
	 *            (price for calculation)
	 */
	public boolean CloseLongParams(ReferenceDouble priceRef) throws JFException {
		CExpertSignal general = new CExpertSignal(connector);
		double price = connector.toDouble(priceRef.get());
		// m_general == -1 means no general filter; any other value is used as an index into
		// m_filters.
		general = (CExpertSignal) (connector.toBool(connector.toBool(connector.notEqual(m_general, -1))) ? m_filters
				.At(connector.toInt(m_general)) : null);
		// pointer null - return parameters
		if (connector.equal(general, null)) {
			// Long closes at Bid and short closes at Ask unless a base price was set.
			price = connector
					.toDouble(connector.toBool(connector.equal(m_base_price, 0.0)) ? m_symbol.Bid() : m_base_price);
			priceRef.set(price);
			return connector.toBool(true);
		}
		// call function of main object
		priceRef.set(price);
		return connector.toBool(general.CloseLongParams(connector.toDoubleRef(priceRef)));
	}

	/**
	 * Calculet signal direction. The result depends on the main filter and
	 * auxiliary filters depending on the weighting coefficients and
	 * undirectional indicators.
	 *
	 * return (direction of signal, from +100 up to -100).
	 */
	public double Direction() throws JFException {
		long mask = 0L;
		double direction = 0.0;
		double result = 0.0;
		int number = 0;
		int total = 0;
		int i = connector.toInt(0);
		CExpertSignal filter = new CExpertSignal(connector);
		result = connector.toDouble(m_weight * (LongCondition() - ShortCondition()));
		// The main filter counts towards the average only when its weighted vote is non-zero; with
		// no votes at all, number stays 0 and 0.0 is returned without dividing.
		number = connector.toInt(connector.toBool(connector.toBool(connector.equal(result, 0.0))) ? 0 : 1);
		total = connector.toInt(m_filters.Total());
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			// The shift is done on int, so only the low 32 bits of m_ignore and m_invert are ever
			// tested, and filter 32 maps to the same bit as filter 0.
			mask = connector.toLong((1 << i));
			// filter is included to the calculations
			if (!connector.notEqual(m_ignore & mask, 0)) {
				filter = (CExpertSignal) m_filters.At(connector.toInt(i));
				if (!connector.equal(filter, null)) {
					// accumulation with filter weight
					direction = connector.toDouble(filter.Direction());
					// Integer.MAX_VALUE is the "no signal" sentinel; one filter returning it
					// aborts the whole sum and is passed up unchanged, so callers must test for it
					// before using the value.
					if (connector.equal(direction, Integer.MAX_VALUE)) {
						return connector.toDouble(Integer.MAX_VALUE);
					} // if
					if (connector.notEqual(m_invert & mask, 0)) {
						result -= connector.toDouble(direction);
					} else {
						result += connector.toDouble(direction);
					}
					number++;
				}
			}
		}
		// normalization
		if (connector.notEqual(number, 0)) {
			// Plain average of all counted votes. Example: weight 1.0, LongCondition 80,
			// ShortCondition 0 gives 80, and one filter returning -20 gives (80 - 20) / 2 = 30;
			// with that filter's invert bit set it gives (80 + 20) / 2 = 50.
			result /= connector.toDouble(number);
		}
		return connector.toDouble(result);
	}

	/**
	 * Check short position opening.
	 *
	 * @param priceRef
	 *            (price for control)
	 * @param slRef
	 *            (stop loss) (by reference)
	 * @param tpRef
	 *            (take profit) (by reference)
	 * @param expirationRef
	 *            (expiration) (by reference)
	 */
	public boolean CheckOpenShort(ReferenceDouble priceRef, ReferenceDouble slRef, ReferenceDouble tpRef,
			ReferenceDatetimeObject expirationRef) throws JFException {
		// Mirror of CheckOpenLong: the direction is negated, so -60 opens short against the
		// default threshold of 50.
		boolean result = false;
		double direction = 0.0;

		double price = connector.toDouble(priceRef.get());
		double sl = connector.toDouble(slRef.get());
		double tp = connector.toDouble(tpRef.get());
		TimeWrapperMql expiration = connector.toDateTimeObject(expirationRef.get());
		result = connector.toBool(false);
		// get signal direction
		direction = connector.toDouble(Direction());
		if (connector.equal(direction, Integer.MAX_VALUE)) {
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		// check on direction
		if (connector.greaterThanOrEqualTo(-direction, m_threshold_open)) {
			result = connector.toBool(true);
			slRef.set(sl);
			priceRef.set(price);
			expirationRef.set(expiration);
			tpRef.set(tp);
			if (!connector.toBool(OpenShortParams(connector.toDoubleRef(priceRef), connector.toDoubleRef(slRef),
					connector.toDoubleRef(tpRef), connector.toDateTimeObjectRef(expirationRef)))) {
				tp = connector.toDouble(tpRef.get());
				expiration = connector.toDateTimeObject(expirationRef.get());
				price = connector.toDouble(priceRef.get());
				sl = connector.toDouble(slRef.get());
				result = connector.toBool(false);
				slRef.set(sl);
				priceRef.set(price);
				expirationRef.set(expiration);
				tpRef.set(tp);
			}
			tp = connector.toDouble(tpRef.get());
			expiration = connector.toDateTimeObject(expirationRef.get());
			price = connector.toDouble(priceRef.get());
			sl = connector.toDouble(slRef.get());
		}
		// restore base price
		m_base_price = connector.toDouble(0.0);
		priceRef.set(price);
		slRef.set(sl);
		tpRef.set(tp);
		expirationRef.set(expiration);
		return connector.toBool(result);
	}

	/**
	 * Set "general" additional filter.
	 *
	 * @param value
	 *            (the number of the filter in the aggregate)
	 */
	public void General(int value) throws JFException {
		// The value is an index into m_filters; -1 means none.
		m_general = connector.toInt(value);
	}

	/**
	 * Set weight of the main filter.
	 *
	 * @param value
	 *            (weight, from 0.0 or more)
	 */
	public void Weight(double value) throws JFException {
		// This scales only this object's vote; filter votes are added unweighted.
		m_weight = connector.toDouble(value);
	}

	/**
	 * Set base price.
	 *
	 * @param value
	 *            (base price)
	 */
	public void BasePrice(double value) throws JFException {
		m_base_price = connector.toDouble(value);
	}

	/**
	 * Use additional signals for patterns (the entering number from 1 to 4).
	 *
	 * @param value
	 *            (bit mask of the entering number from 1 to 4)
	 */
	public void PatternsUsage(int value) throws JFException {
		m_patterns_usage = connector.toInt(value);
	}

	/**
	 * Check long position closing.
	 *
	 * @param priceRef
	 *            (price for control)
	 */
	public boolean CheckCloseLong(ReferenceDouble priceRef) throws JFException {
		// Closing long needs -Direction() to reach m_threshold_close, which defaults to 100, so a
		// full short vote is required unless it is lowered.
		boolean result = false;
		double direction = 0.0;
		double price = connector.toDouble(priceRef.get());
		result = connector.toBool(false);
		// get signal direction
		direction = connector.toDouble(Direction());
		if (connector.equal(direction, Integer.MAX_VALUE)) {
			priceRef.set(price);
			return connector.toBool(false);
		}
		// check on direction
		if (connector.greaterThanOrEqualTo(-direction, m_threshold_close)) {
			result = connector.toBool(true);
			priceRef.set(price);
			if (!connector.toBool(CloseLongParams(connector.toDoubleRef(priceRef)))) {
				price = connector.toDouble(priceRef.get());
				result = connector.toBool(false);
				priceRef.set(price);
			}
			price = connector.toDouble(priceRef.get());
		}
		// restore base price
		m_base_price = connector.toDouble(0.0);
		priceRef.set(price);
		return connector.toBool(result);
	}

	/**
	 * Set level of long position opening.
	 *
	 * @param priceRef
	 *            (price for calculation)
	 * @param slRef
	 *            (stop loss) (by reference)
	 * @param tpRef
	 *            (take profit) (by reference)
	 * @param expirationRef
	 *            (expiration) (by reference)
	 */
	public boolean OpenLongParams(ReferenceDouble priceRef, ReferenceDouble slRef, ReferenceDouble tpRef,
			ReferenceDatetimeObject expirationRef) throws JFException {
		// With no general filter, levels are taken from this object; otherwise the call is handed
		// whole to the filter at index m_general. The expiration is the incoming value plus
		// m_expiration bars of this period in seconds; for example, 4 bars on an hourly period add
		// 14400.
		CExpertSignal general = new CExpertSignal(connector);
		double price = connector.toDouble(priceRef.get());
		double sl = connector.toDouble(slRef.get());
		double tp = connector.toDouble(tpRef.get());
		TimeWrapperMql expiration = connector.toDateTimeObject(expirationRef.get());
		general = (CExpertSignal) (connector.toBool(connector.toBool(connector.notEqual(m_general, -1))) ? m_filters
				.At(connector.toInt(m_general)) : null);
		// pointer on additional filter get parameters
		if (connector.equal(general, null)) {
			// This writes Ask into m_base_price, so the Check methods clear it afterwards.
			if (connector.equal(m_base_price, 0.0)) {
				m_base_price = connector.toDouble(m_symbol.Ask());
			}
			// Example with a level unit of 0.0001: base 1.2000 and level 10 give 1.1990; stop 50
			// gives an SL of 1.1940, and take 100 gives a TP of 1.2090.
			price = connector.toDouble(m_symbol.NormalizePrice(connector.toDouble(m_base_price
					- m_price_level * PriceLevelUnit())));
			// stop loss and take profit levels
			sl = connector.toDouble(connector.toBool(connector.equal(m_stop_level, 0.0)) ? 0.0 : m_symbol
					.NormalizePrice(connector.toDouble(price - m_stop_level * PriceLevelUnit())));
			// A level of 0 means "none", and 0.0 is returned instead of a price.
			tp = connector.toDouble(connector.toBool(connector.equal(m_take_level, 0.0)) ? 0.0 : m_symbol
					.NormalizePrice(connector.toDouble(price + m_take_level * PriceLevelUnit())));
			// calculate expiration
			expiration = connector.toDateTimeObject(connector.toIntTime(expiration)
					+ connector.toIntTime(connector.toDateTimeObject(m_expiration
							* connector.PeriodSeconds((Period) connector.toPeriod(m_period)))));
			// return
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(true);
		} // if
			// call function of main object
		priceRef.set(price);
		slRef.set(sl);
		tpRef.set(tp);
		expirationRef.set(expiration);
		return connector.toBool(general.OpenLongParams(connector.toDoubleRef(priceRef), connector.toDoubleRef(slRef),
				connector.toDoubleRef(tpRef), connector.toDateTimeObjectRef(expirationRef)));
	}

	/**
	 * Constructor.
	 */
	public CExpertSignal(IMql5Functions connector) throws JFException {
		super(connector);

		// --- initialize data
		try {
			m_filters = new CArrayObj(connector);
		} catch (JFException e) {
			// A failure to create the filter list is rethrown as an unchecked Error, not as a
			// JFException.
			throw new Error(e);
		}

		m_base_price = connector.toDouble(0.0);
		// Defaults: no general filter, main weight 1.0, all pattern bits on, open at 50 and close
		// at 100.
		m_general = connector.toInt(-1);
		m_weight = connector.toDouble(1.0);
		m_patterns_usage = connector.toInt(-1);
		m_ignore = connector.toLong(0);
		m_invert = connector.toLong(0);
		m_threshold_open = connector.toInt(50);
		m_threshold_close = connector.toInt(100);
		m_price_level = connector.toDouble(0.0);
		m_stop_level = connector.toDouble(0.0);
		m_take_level = connector.toDouble(0.0);
		m_expiration = connector.toInt(0);
	}

	/**
	 * Set filter inversion mask.
	 *
	 * @param value
	 *            (inversion mask)
	 */
	public void Invert(long value) throws JFException {
		m_invert = connector.toLong(value);
	}

	/**
	 * Check long position opening.
	 *
	 * @param priceRef
	 *            (price for control)
	 * @param slRef
	 *            (stop loss) (by reference)
	 * @param tpRef
	 *            (take profit) (by reference)
	 * @param expirationRef
	 *            (expiration) (by reference)
	 */
	public boolean CheckOpenLong(ReferenceDouble priceRef, ReferenceDouble slRef, ReferenceDouble tpRef,
			ReferenceDatetimeObject expirationRef) throws JFException {
		// Opens long when Direction() reaches m_threshold_open (default 50). m_base_price is
		// cleared on every non-sentinel exit, so a BasePrice value applies to one check only.
		boolean result = false;
		double direction = 0.0;
		double price = connector.toDouble(priceRef.get());
		double sl = connector.toDouble(slRef.get());
		double tp = connector.toDouble(tpRef.get());
		TimeWrapperMql expiration = connector.toDateTimeObject(expirationRef.get());
		result = connector.toBool(false);
		// get signal direction
		direction = connector.toDouble(Direction());
		// The sentinel exit skips the m_base_price reset below, so a base price set beforehand
		// stays for the next call.
		if (connector.equal(direction, Integer.MAX_VALUE)) {
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		// check on direction
		if (connector.greaterThanOrEqualTo(direction, m_threshold_open)) {
			result = connector.toBool(true);
			slRef.set(sl);
			priceRef.set(price);
			expirationRef.set(expiration);
			tpRef.set(tp);
			// If the parameter step fails, the result becomes false, but any values it already
			// wrote to the refs are still handed back.
			if (!connector.toBool(OpenLongParams(connector.toDoubleRef(priceRef), connector.toDoubleRef(slRef),
					connector.toDoubleRef(tpRef), connector.toDateTimeObjectRef(expirationRef)))) {
				tp = connector.toDouble(tpRef.get());
				expiration = connector.toDateTimeObject(expirationRef.get());
				price = connector.toDouble(priceRef.get());
				sl = connector.toDouble(slRef.get());
				result = connector.toBool(false);
				slRef.set(sl);
				priceRef.set(price);
				expirationRef.set(expiration);
				tpRef.set(tp);
			} // if
			tp = connector.toDouble(tpRef.get());
			expiration = connector.toDateTimeObject(expirationRef.get());
			price = connector.toDouble(priceRef.get());
			sl = connector.toDouble(slRef.get());
		} // if
		// restore base price
		m_base_price = connector.toDouble(0.0);
		priceRef.set(price);
		slRef.set(sl);
		tpRef.set(tp);
		expirationRef.set(expiration);
		return connector.toBool(result);
	}

	/**
	 * Add filter pointer to array.
	 *
	 * @param filter
	 *            (pointer to filter object)
	 */
	public boolean AddFilter(CExpertSignal filter) throws JFException {
		if (connector.equal(filter, null)) {
			return connector.toBool(false);
		}
		// A filter is bound to this object's symbol, period and point before it is stored; if Init
		// fails, the filter is not added.
		if (!connector.toBool(filter.Init(m_symbol, connector.toInt(m_period), connector.toDouble(m_adjusted_point)))) {
			return connector.toBool(false);
		}
		if (!connector.toBool(m_filters.Add(filter))) {
			return connector.toBool(false);
		}
		// EveryTick and Magic are copied once, when the filter is added; later Magic calls reach
		// it through the loop in Magic.
		filter.EveryTick(connector.toBool(m_every_tick));
		filter.Magic(connector.toLong(m_magic));
		return connector.toBool(true);
	}

	/**
	 * Check trailing of short order.
	 *
	 * @param order
	 *            (order to check)
	 * @param priceRef
	 *            (new price) (out)
	 */
	public boolean CheckTrailingOrderShort(COrderInfo order, ReferenceDouble priceRef) throws JFException {
		// This class does no trailing: the price is handed back unchanged and false is returned.
		double price = connector.toDouble(priceRef.get());
		priceRef.set(price);

		return connector.toBool(false);
	}

	/**
	 * Return of used timeseries bit-map.
	 *
	 * return (map)
	 */
	@Override
	public int UsedSeries() throws JFException {
		int total = 0;
		int i = connector.toInt(0);
		CExpertSignal filter = new CExpertSignal(connector);
		// check for symbol and timeframe
		if (connector.toBool(m_other_symbol) || connector.toBool(m_other_period)) {
			// With another symbol or timeframe, no shared series are reported, so 0 is returned.
			return connector.toInt(0);
		}
		total = connector.toInt(m_filters.Total());
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			filter = (CExpertSignal) m_filters.At(connector.toInt(i));
			if (connector.equal(filter, null)) {
				// A null filter makes the whole map 0, not just that filter's share.
				return connector.toInt(false);
			}
			// The bits are ORed into the field itself, so repeated calls only ever add bits.
			m_used_series = connector.toInt(m_used_series | connector.toInt(filter.UsedSeries()));
		}
		return connector.toInt(m_used_series);
	}

	/**
	 * Set position expiration.
	 *
	 * @param value
	 *            (expiration, in bars)
	 */
	public void Expiration(int value) throws JFException {
		m_expiration = connector.toInt(value);
	}

	/**
	 * Set trading object magic number.
	 *
	 * @param value
	 *            (magic number)
	 */
	@Override
	public void Magic(long value) throws JFException {
		int total = 0;
		int i = connector.toInt(0);
		CExpertSignal filter = new CExpertSignal(connector);
		// passing magic to the additional filters
		total = connector.toInt(m_filters.Total());
		// Filters get the magic number before the parent does; null entries are skipped.
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			filter = (CExpertSignal) m_filters.At(connector.toInt(i));
			if (!connector.equal(filter, null)) {
				filter.Magic(connector.toLong(value));
			}
		}
		// return to the parent object
		super.Magic(connector.toLong(value));
	}

	/**
	 * Set threshold value (level open).
	 *
	 * @param value
	 *            (threshold value, from 0.0 up to 100.0)
	 */
	public void ThresholdOpen(int value) throws JFException {
		m_threshold_open = connector.toInt(value);
	}

	/**
	 * Validation settings protected data.
	 *
	 * @return (true-false)
	 */
	@Override
	public boolean ValidationSettings() throws JFException {
		int total = 0;
		int i = connector.toInt(0);
		CExpertSignal filter = new CExpertSignal(connector);
		// The parent settings are checked first; a null or invalid filter fails the whole check.
		if (!connector.toBool(super.ValidationSettings())) {
			return connector.toBool(false);
		}
		total = connector.toInt(m_filters.Total());
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			filter = (CExpertSignal) m_filters.At(connector.toInt(i));
			if (connector.equal(filter, null)) {
				return connector.toBool(false);
			}
			if (!connector.toBool(filter.ValidationSettings())) {
				return connector.toBool(false);
			}
		}
		return connector.toBool(true);
	}

	/**
	 * Check reverse for selected long position.
	 *
	 * @param priceRef
	 *            (price for control)
	 * @param slRef
	 *            (stop loss) (by reference)
	 * @param tpRef
	 *            (take profit) (by reference)
	 * @param expirationRef
	 *            (expiration) (by reference)
	 */
	public boolean CheckReverseLong(ReferenceDouble priceRef, ReferenceDouble slRef, ReferenceDouble tpRef,
			ReferenceDatetimeObject expirationRef) throws JFException {
		double c_price = 0.0;
		double price = connector.toDouble(priceRef.get());
		double sl = connector.toDouble(slRef.get());
		double tp = connector.toDouble(tpRef.get());
		TimeWrapperMql expiration = connector.toDateTimeObject(expirationRef.get());
		// check for long position close signal
		ReferenceDouble cPriceRef = new ReferenceDouble(c_price);
		// cPriceRef starts at 0.0, so the close check works from the market price, not from the
		// caller's price.
		if (!connector.toBool(CheckCloseLong(connector.toDoubleRef(cPriceRef)))) {
			c_price = connector.toDouble(cPriceRef.get());
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		c_price = connector.toDouble(cPriceRef.get());
		// check for short signal
		slRef.set(sl);
		priceRef.set(price);
		expirationRef.set(expiration);
		tpRef.set(tp);
		if (!connector.toBool(CheckOpenShort(connector.toDoubleRef(priceRef), connector.toDoubleRef(slRef),
				connector.toDoubleRef(tpRef), connector.toDateTimeObjectRef(expirationRef)))) {
			tp = connector.toDouble(tpRef.get());
			expiration = connector.toDateTimeObject(expirationRef.get());
			price = connector.toDouble(priceRef.get());
			sl = connector.toDouble(slRef.get());
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		tp = connector.toDouble(tpRef.get());
		expiration = connector.toDateTimeObject(expirationRef.get());
		price = connector.toDouble(priceRef.get());
		sl = connector.toDouble(slRef.get());
		// A reverse is allowed only when the close price and the new open price are exactly equal.
		// CheckCloseLong clears m_base_price first, so with no general filter both sides start
		// from Bid, and they match only if m_price_level is 0.
		if (connector.notEqual(c_price, price)) {
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		priceRef.set(price);
		slRef.set(sl);
		tpRef.set(tp);
		expirationRef.set(expiration);
		return connector.toBool(true);
	}

	/**
	 * Get value of short position condition in signal direction.
	 *
	 * return (direction of signal, from 0 up to 100)
	 */
	public int ShortCondition() throws JFException {
		// Here the value is always 0, so this object adds no vote of its own to Direction().
		return connector.toInt(0);
	}

	/**
	 * Set level of short position opening.
	 *
	 * @param priceRef
	 *            (price for calculation)
	 * @param slRef
	 *            (stop loss) (by reference)
	 * @param tpRef
	 *            (take profit) (by reference)
	 * @param expirationRef
	 *            (expiration) (by reference)
	 */
	public boolean OpenShortParams(ReferenceDouble priceRef, ReferenceDouble slRef, ReferenceDouble tpRef,
			ReferenceDatetimeObject expirationRef) throws JFException {
		// Mirror of OpenLongParams: the base comes from Bid, the price level is added, SL lies
		// above the price and TP below it.
		CExpertSignal general = new CExpertSignal(connector);
		double price = connector.toDouble(priceRef.get());
		double sl = connector.toDouble(slRef.get());
		double tp = connector.toDouble(tpRef.get());
		TimeWrapperMql expiration = connector.toDateTimeObject(expirationRef.get());
		general = (CExpertSignal) (connector.toBool(connector.toBool(connector.notEqual(m_general, -1))) ? m_filters
				.At(connector.toInt(m_general)) : null);
		// pointer on additional filter get parameters
		if (connector.equal(general, null)) {
			if (connector.equal(m_base_price, 0.0)) {
				m_base_price = connector.toDouble(m_symbol.Bid());
			}
			// Example with a level unit of 0.0001: base 1.2000 and level 10 give 1.2010; stop 50
			// gives an SL of 1.2060.
			price = connector.toDouble(m_symbol.NormalizePrice(connector.toDouble(m_base_price
					+ m_price_level * PriceLevelUnit())));
			// stop loss and take profit levels
			sl = connector.toDouble(connector.toBool(connector.equal(m_stop_level, 0.0)) ? 0.0 : m_symbol
					.NormalizePrice(connector.toDouble(price + m_stop_level * PriceLevelUnit())));
			tp = connector.toDouble(connector.toBool(connector.equal(m_take_level, 0.0)) ? 0.0 : m_symbol
					.NormalizePrice(connector.toDouble(price - m_take_level * PriceLevelUnit())));
			// calculate expiration
			expiration = connector.toDateTimeObject(connector.toIntTime(expiration)
					+ connector.toIntTime(connector.toDateTimeObject(m_expiration
							* connector.PeriodSeconds((Period) connector.toPeriod(m_period)))));
			// return
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(true);
		} // if
			// call function of main object
		priceRef.set(price);
		slRef.set(sl);
		tpRef.set(tp);
		expirationRef.set(expiration);
		return connector.toBool(general.OpenShortParams(connector.toDoubleRef(priceRef), connector.toDoubleRef(slRef),
				connector.toDoubleRef(tpRef), connector.toDateTimeObjectRef(expirationRef)));
	}

	/**
	 * Set price level.
	 *
	 * @param value
	 *            (price level in points. >0-downside : <0-overhead)
	 */
	public void PriceLevel(double value) throws JFException {
		m_price_level = connector.toDouble(value);
	}

	/**
	 * Get value of long position condition in signal direction.
	 *
	 * return (direction of signal, from 0 up to 100)
	 */
	public int LongCondition() throws JFException {
		// Here the value is always 0, so this object adds no vote of its own to Direction().
		return connector.toInt(0);
	}

	/**
	 * Check short position closing.
	 *
	 * @param priceRef
	 *            (price for control)
	 */
	public boolean CheckCloseShort(ReferenceDouble priceRef) throws JFException {
		// Closing short needs Direction() to reach m_threshold_close (default 100).
		boolean result = false;
		double direction = 0.0;
		double price = connector.toDouble(priceRef.get());
		result = connector.toBool(false);
		// get signal direction
		direction = connector.toDouble(Direction());
		if (connector.equal(direction, Integer.MAX_VALUE)) {
			priceRef.set(price);
			return connector.toBool(false);
		} // if
			// check on direction
		if (connector.greaterThanOrEqualTo(direction, m_threshold_close)) {
			result = connector.toBool(true);
			priceRef.set(price);
			if (!connector.toBool(CloseShortParams(connector.toDoubleRef(priceRef)))) {
				price = connector.toDouble(priceRef.get());
				result = connector.toBool(false);
				priceRef.set(price);
			}
			price = connector.toDouble(priceRef.get());
		}
		// restore base price
		m_base_price = connector.toDouble(0.0);
		priceRef.set(price);
		return connector.toBool(result);
	}

	/**
	 * Set level of short position close price.
	 *
	 * @param priceRef
	 *            (price for calculation)
	 */
	public boolean CloseShortParams(ReferenceDouble priceRef) throws JFException {
		CExpertSignal general = new CExpertSignal(connector);
		double price = connector.toDouble(priceRef.get());
		general = (CExpertSignal) (connector.toBool(connector.toBool(connector.notEqual(m_general, -1))) ? m_filters
				.At(connector.toInt(m_general)) : null);
		// pointer null - return parameters
		if (connector.equal(general, null)) {
			price = connector
					.toDouble(connector.toBool(connector.equal(m_base_price, 0.0)) ? m_symbol.Ask() : m_base_price);
			priceRef.set(price);
			return connector.toBool(true);
		}
		// call function of main object
		priceRef.set(price);
		return connector.toBool(general.CloseShortParams(connector.toDoubleRef(priceRef)));
	}

	/**
	 * Set threshold value (level close).
	 *
	 * @param value
	 *            (threshold value, from 0.0 up to 100.0)
	 */
	public void ThresholdClose(int value) throws JFException {
		m_threshold_close = connector.toInt(value);
	}

	/**
	 * Set level of stop-order.
	 *
	 * @param value
	 *            (stop-order level in points.)
	 */
	public void StopLevel(double value) throws JFException {
		m_stop_level = connector.toDouble(value);
	}

	/**
	 * Set filter ignore mask.
	 *
	 * @param value
	 *            (ignore mask)
	 */
	public void Ignore(long value) throws JFException {
		m_ignore = connector.toLong(value);
	}

	/**
	 * Set level of take profit.
	 *
	 * @param value
	 *            (level of take profit, in points.)
	 */
	public void TakeLevel(double value) throws JFException {
		m_take_level = connector.toDouble(value);
	}

	/**
	 * Check reverse for selected short position.
	 *
	 * @param priceRef
	 *            (price for control)
	 * @param slRef
	 *            (stop loss) (by reference)
	 * @param tpRef
	 *            (take profit) (by reference)
	 * @param expirationRef
	 *            (expiration) (by reference)
	 */
	public boolean CheckReverseShort(ReferenceDouble priceRef, ReferenceDouble slRef, ReferenceDouble tpRef,
			ReferenceDatetimeObject expirationRef) throws JFException {
		double c_price = 0.0;
		double price = connector.toDouble(priceRef.get());
		double sl = connector.toDouble(slRef.get());
		double tp = connector.toDouble(tpRef.get());
		TimeWrapperMql expiration = connector.toDateTimeObject(expirationRef.get());
		// check for short close signal
		ReferenceDouble cPriceRef = new ReferenceDouble(c_price);
		if (!connector.toBool(CheckCloseShort(connector.toDoubleRef(cPriceRef)))) {
			c_price = connector.toDouble(cPriceRef.get());
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		c_price = connector.toDouble(cPriceRef.get());
		// check for long signal
		slRef.set(sl);
		priceRef.set(price);
		expirationRef.set(expiration);
		tpRef.set(tp);
		if (!connector.toBool(CheckOpenLong(connector.toDoubleRef(priceRef), connector.toDoubleRef(slRef),
				connector.toDoubleRef(tpRef), connector.toDateTimeObjectRef(expirationRef)))) {
			tp = connector.toDouble(tpRef.get());
			expiration = connector.toDateTimeObject(expirationRef.get());
			price = connector.toDouble(priceRef.get());
			sl = connector.toDouble(slRef.get());
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		tp = connector.toDouble(tpRef.get());
		expiration = connector.toDateTimeObject(expirationRef.get());
		price = connector.toDouble(priceRef.get());
		sl = connector.toDouble(slRef.get());
		if (connector.notEqual(c_price, price)) {
			priceRef.set(price);
			slRef.set(sl);
			tpRef.set(tp);
			expirationRef.set(expiration);
			return connector.toBool(false);
		}
		priceRef.set(price);
		slRef.set(sl);
		tpRef.set(tp);
		expirationRef.set(expiration);
		return connector.toBool(true);
	}
};
