/*
 * Keeps a collection of indicator objects that it builds from a type code and a parameter array,
 * and refreshes them together. Create builds the matching indicator and lets it initialize itself.
 * It appends the indicator only when that succeeds. Refresh reads the current time and has
 * TimeframesFlags compare it with m_prev_time to get a mask of the timeframes whose bar changed.
 * It then passes that mask to each stored element's Refresh and saves the time for the next call.
 * BufferResize forwards one buffer size to every element; elements are read back as CSeries.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceMqlDateTime;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlDateTime;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CArrayObj;
import com.dalralix.converter.lib.objects.arrays.CIndicator;
import com.dalralix.converter.lib.objects.arrays.CSeries;

public class CIndicators extends CArrayObj {
	protected void finalize() throws JFException {

	}

	/**
	 * Stops at the first null element or the first element whose BufferResize fails and returns
	 * false; elements before that point keep their new size. An empty collection returns true.
	 */
	public boolean BufferResize(int size) throws JFException {
		int total = 0;
		int i = connector.toInt(0);
		CSeries series = new CSeries(connector);
		total = connector.toInt(Total());
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			series = (CSeries) At(connector.toInt(i));
			if (connector.equal(series, null))
				return connector.toBool(false);
			if (!connector.toBool(series.BufferResize(connector.toInt(size))))
				return connector.toBool(false);
		}
		return connector.toBool(true);
	}

	public CIndicators(IMql5Functions connector) throws JFException {
		super(connector);
		try {

			m_prev_time = new MqlDateTime();
		} catch (JFException _e_) {
			throw new Error(_e_);
		}

		// A minute of -1 marks that no Refresh has run yet; TimeframesFlags tests for it and then
		// reports every timeframe as changed.
		m_prev_time.min = connector.toInt(-1);
	};

	/**
	 * Returns null in three cases: the type is not listed, count does not fit the type, or the
	 * indicator's own Create fails. Otherwise it returns the indicator after adding it. paramsRef
	 * is handed to that Create and read again afterwards, so an array stored there reaches the
	 * caller.
	 */
	public CIndicator Create(String symbol, int period, int type, int count, ReferenceArray paramsRef) throws JFException {
		CIndicator result = new CIndicator(connector);
		MqlParam[] params = (MqlParam[]) (paramsRef.get());
		result = ((CIndicator) (null));
		// Each type accepts exactly one parameter count. For example, type 26 with count 4 builds
		// a CiMA, while type 26 with count 3 leaves result null; unlisted types also leave it
		// null.
		switch (connector.toInt(type)) {
			case 5:
				if (connector.equal(count, 0))
					result = new CiAC(connector);
				break;

			case 6:
				if (connector.equal(count, 1))
					result = new CiAD(connector);
				break;

			case 7:
				if (connector.equal(count, 8))
					result = new CiAlligator(connector);
				break;

			case 8:
				if (connector.equal(count, 1))
					result = new CiADX(connector);
				break;

			case 9:
				if (connector.equal(count, 1))
					result = new CiADXWilder(connector);
				break;

			case 10:
				if (connector.equal(count, 1))
					result = new CiATR(connector);
				break;

			case 11:
				if (connector.equal(count, 0))
					result = new CiAO(connector);
				break;

			case 12:
				if (connector.equal(count, 1))
					result = new CiBearsPower(connector);
				break;

			case 13:
				if (connector.equal(count, 4))
					result = new CiBands(connector);
				break;

			case 14:
				if (connector.equal(count, 1))
					result = new CiBullsPower(connector);
				break;

			case 15:
				if (connector.equal(count, 2))
					result = new CiCCI(connector);
				break;

			case 16:
				if (connector.equal(count, 1))
					result = new CiDeMarker(connector);
				break;

			case 17:
				if (connector.equal(count, 5))
					result = new CiEnvelopes(connector);
				break;

			case 18:
				if (connector.equal(count, 3))
					result = new CiForce(connector);
				break;

			case 19:
				if (connector.equal(count, 0))
					result = new CiFractals(connector);
				break;

			case 20:
				if (connector.equal(count, 8))
					result = new CiGator(connector);
				break;

			case 21:
				if (connector.equal(count, 3))
					result = new CiIchimoku(connector);
				break;

			case 22:
				if (connector.equal(count, 1))
					result = new CiBWMFI(connector);
				break;

			case 23:
				if (connector.equal(count, 4))
					result = new CiMACD(connector);
				break;

			case 24:
				if (connector.equal(count, 2))
					result = new CiMomentum(connector);
				break;

			case 25:
				if (connector.equal(count, 2))
					result = new CiMFI(connector);
				break;

			case 26:
				if (connector.equal(count, 4))
					result = new CiMA(connector);
				break;

			case 27:
				if (connector.equal(count, 4))
					result = new CiOsMA(connector);
				break;

			case 28:
				if (connector.equal(count, 1))
					result = new CiOBV(connector);
				break;

			case 29:
				if (connector.equal(count, 2))
					result = new CiSAR(connector);
				break;

			case 30:
				if (connector.equal(count, 2))
					result = new CiRSI(connector);
				break;

			case 31:
				if (connector.equal(count, 1))
					result = new CiRVI(connector);
				break;

			case 32:
				if (connector.equal(count, 4))
					result = new CiStdDev(connector);
				break;

			case 33:
				if (connector.equal(count, 5))
					result = new CiStochastic(connector);
				break;

			case 34:
				if (connector.equal(count, 1))
					result = new CiVolumes(connector);
				break;

			case 35:
				if (connector.equal(count, 1))
					result = new CiWPR(connector);
				break;

			case 36:
				if (connector.equal(count, 3))
					result = new CiDEMA(connector);
				break;

			case 37:
				if (connector.equal(count, 3))
					result = new CiTEMA(connector);
				break;

			case 38:
				if (connector.equal(count, 2))
					result = new CiTriX(connector);
				break;

			case 39:
				if (connector.equal(count, 3))
					result = new CiFrAMA(connector);
				break;

			case 40:
				if (connector.equal(count, 5))
					result = new CiAMA(connector);
				break;

			case 41:
				if (connector.equal(count, 4))
					result = new CiChaikin(connector);
				break;

			case 42:
				if (connector.equal(count, 4))
					result = new CiVIDyA(connector);
				break;

			// Type 43 accepts any positive count rather than a fixed one.
			case 43:
				if (connector.greaterThan(count, 0))
					result = new CiCustom(connector);
				break;

		}

		// Nothing is added on failure, so the collection holds only indicators whose Create
		// returned true.
		if (connector.notEqual(result, null)) {
			paramsRef.set(params);
			if (connector.toBool(result.Create(connector.toStr("" + symbol), connector.toInt(period), connector.toInt(type), connector.toInt(count), paramsRef))) {
				params = (MqlParam[]) (paramsRef.get());
				Add(result);
				paramsRef.set(params);
			} else {
				params = (MqlParam[]) (paramsRef.get());
				result = ((CIndicator) (null));
				paramsRef.set(params);
			}

			params = (MqlParam[]) (paramsRef.get());
		}

		paramsRef.set(params);
		return result;

	}

	// Returns a bit mask of the timeframes whose bar has changed since the previous call.
	public int TimeframesFlags(ReferenceMqlDateTime timeRef) throws JFException {
		int result = 0;
		int curr = 0;
		int delta = 0;

		MqlDateTime time = timeRef.get();

		// 2097151 is 2^21 - 1, so bits 0 to 20 are all set and every timeframe counts as changed.
		// The steps below clear the bits of larger timeframes whose bar is unchanged.
		result = connector.toInt(2097151);

		if (connector.equal(m_prev_time.min, -1)) {
			timeRef.set(time);
			return connector.toInt(result);
		}

		// Equal month, day, hour and minute mean no tracked bar has moved, so the mask is 0.
		if (connector.equal(time.min, m_prev_time.min) && connector.equal(time.hour, m_prev_time.hour) && connector.equal(time.day, m_prev_time.day) && connector.equal(time.mon, m_prev_time.mon)) {
			timeRef.set(time);
			return connector.toInt(0);
		}

		// A new month keeps every bit; otherwise bit 20 (1048576) is cleared next.
		if (connector.notEqual(time.mon, m_prev_time.mon)) {
			timeRef.set(time);
			return connector.toInt(result);
		}
		result = connector.toInt(result ^ (connector.toInt(1048576)));

		if (connector.notEqual(time.day, m_prev_time.day)) {
			timeRef.set(time);
			return connector.toInt(result);
		}
		// Same day: clear bits 18 and 19 (786432 = 262144 + 524288).
		result = connector.toInt(result ^ (connector.toInt(786432)));

		// Bits 12 to 17 stand for 2, 3, 4, 6, 8 and 12 hours. The test curr % N >= delta means no
		// multiple of N lies in (prev, curr], and then that bit is cleared. Example with prev 5,
		// curr 6 and delta 1: 6%4=2, 6%8=6 and 6%12=6 clear bits 14, 16 and 17. 6%2, 6%3 and 6%6
		// are 0, so bits 12, 13 and 15 stay. Bits 0 to 11 stay set.
		curr = connector.toInt(time.hour);
		delta = connector.toInt(curr - m_prev_time.hour);
		if (connector.notEqual(delta, 0)) {
			if (connector.greaterThanOrEqualTo(curr % 2, delta))
				result = connector.toInt(result ^ (connector.toInt(4096)));

			if (connector.greaterThanOrEqualTo(curr % 3, delta))
				result = connector.toInt(result ^ (connector.toInt(8192)));

			if (connector.greaterThanOrEqualTo(curr % 4, delta))
				result = connector.toInt(result ^ (connector.toInt(16384)));

			if (connector.greaterThanOrEqualTo(curr % 6, delta))
				result = connector.toInt(result ^ (connector.toInt(32768)));

			if (connector.greaterThanOrEqualTo(curr % 8, delta))
				result = connector.toInt(result ^ (connector.toInt(65536)));

			if (connector.greaterThanOrEqualTo(curr % 12, delta))
				result = connector.toInt(result ^ (connector.toInt(131072)));

			timeRef.set(time);
			return connector.toInt(result);
		}
		// Same hour: clear bits 11 to 17 (260096 = 2048 + 4096 + ... + 131072), leaving bits 0 to
		// 10.
		result = connector.toInt(result ^ (connector.toInt(260096)));

		// Bits 1 to 10 stand for 2, 3, 4, 5, 6, 10, 12, 15, 20 and 30 minutes and use the same
		// remainder test; bit 0 is never cleared here. Example with prev 14 and curr 15: bits 2, 4
		// and 8 stay because 15 is a multiple of 3, 5 and 15, giving 1 + 4 + 16 + 256 = 277.
		curr = connector.toInt(time.min);
		delta = connector.toInt(curr - m_prev_time.min);
		if (connector.notEqual(delta, 0)) {
			if (connector.greaterThanOrEqualTo(curr % 2, delta))
				result = connector.toInt(result ^ (connector.toInt(2)));

			if (connector.greaterThanOrEqualTo(curr % 3, delta))
				result = connector.toInt(result ^ (connector.toInt(4)));

			if (connector.greaterThanOrEqualTo(curr % 4, delta))
				result = connector.toInt(result ^ (connector.toInt(8)));

			if (connector.greaterThanOrEqualTo(curr % 5, delta))
				result = connector.toInt(result ^ (connector.toInt(16)));

			if (connector.greaterThanOrEqualTo(curr % 6, delta))
				result = connector.toInt(result ^ (connector.toInt(32)));

			if (connector.greaterThanOrEqualTo(curr % 10, delta))
				result = connector.toInt(result ^ (connector.toInt(64)));

			if (connector.greaterThanOrEqualTo(curr % 12, delta))
				result = connector.toInt(result ^ (connector.toInt(128)));

			if (connector.greaterThanOrEqualTo(curr % 15, delta))
				result = connector.toInt(result ^ (connector.toInt(256)));

			if (connector.greaterThanOrEqualTo(curr % 20, delta))
				result = connector.toInt(result ^ (connector.toInt(512)));

			if (connector.greaterThanOrEqualTo(curr % 30, delta))
				result = connector.toInt(result ^ (connector.toInt(1024)));

		}

		timeRef.set(time);
		return connector.toInt(result);
	}

	/**
	 * Returns the same mask it passed to the elements and skips null elements. The flags must be
	 * computed before m_prev_time is overwritten, because TimeframesFlags compares against it.
	 */
	public int Refresh() throws JFException {
		MqlDateTime time = new MqlDateTime();
		int flags = 0;
		int total = 0;
		int i = connector.toInt(0);
		CSeries indicator = new CSeries(connector);
		// The time object is allocated anew on each call, so the one later stored as m_prev_time
		// is not shared with an earlier call.
		connector.TimeCurrent(time);
		ReferenceMqlDateTime timeRef = new ReferenceMqlDateTime(time);
		flags = connector.toInt(TimeframesFlags(timeRef));
		time = timeRef.get();
		total = connector.toInt(Total());
		for (i = connector.toInt(0); connector.lessThan(i, total); i++) {
			indicator = (CSeries) At(connector.toInt(i));
			if (connector.notEqual(indicator, null))
				indicator.Refresh(connector.toInt(flags));
		}
		m_prev_time = time;
		return connector.toInt(flags);
	}

	/**
	 * Broken-down time of the last Refresh; its min field is -1 until the first one.
	 */
	public MqlDateTime m_prev_time;
}
