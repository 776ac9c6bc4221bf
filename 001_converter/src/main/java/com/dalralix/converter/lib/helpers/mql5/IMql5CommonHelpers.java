/*
 * Translates integer timeframe codes into Period values. Minute counts map to built-in or custom
 * minute periods, and flagged codes map to custom hour periods. getPeriodMap builds the table, and
 * the static periodMap caches it when the class loads.
 */
package com.dalralix.converter.lib.helpers.mql5;

import com.dalralix.api.Period;
import com.dalralix.api.Unit;
import com.dalralix.converter.lib.helpers.CommonHelpers;

import java.util.HashMap;
import java.util.Map;

public class IMql5CommonHelpers extends CommonHelpers implements IMql5Const {
	/**
	 * Filled once at class load and shared by all callers, so periodMap.get(240) gives FOUR_HOURS
	 * and an unlisted code gives null.
	 */
	public static Map<Integer, Period> periodMap = IMql5CommonHelpers.getPeriodMap();
	
	public static Map<Integer, Period> getPeriodMap() {
		// Each call returns a new anonymous HashMap subclass filled by its instance initializer,
		// so changing one result leaves periodMap untouched.
		return new HashMap<Integer, Period>() {
			{
				put(1, Period.ONE_MIN);
				put(5, Period.FIVE_MINS);
				put(10, Period.TEN_MINS);
				put(15, Period.FIFTEEN_MINS);
				put(30, Period.THIRTY_MINS);
				put(60, Period.ONE_HOUR);
				put(240, Period.FOUR_HOURS);
				put(1440, Period.DAILY);
				put(10080, Period.WEEKLY);
				put(43200, Period.MONTHLY);
				// Minute counts without a built-in constant become custom minute periods.
				put(2, Period.createCustomPeriod(Unit.Minute, 2));
				put(3, Period.createCustomPeriod(Unit.Minute, 3));
				put(4, Period.createCustomPeriod(Unit.Minute, 4));
				put(12, Period.createCustomPeriod(Unit.Minute, 12));
				put(20, Period.createCustomPeriod(Unit.Minute, 20));
				// hour-based custom periods use the 0x4000 flag plus the hour count
				put(16386, Period.createCustomPeriod(Unit.Hour, 2));
				// For example, 16387 is 16384 plus 3, giving a three-hour period.
				put(16387, Period.createCustomPeriod(Unit.Hour, 3));
				put(16390, Period.createCustomPeriod(Unit.Hour, 6));
				put(16392, Period.createCustomPeriod(Unit.Hour, 8));
				put(16396, Period.createCustomPeriod(Unit.Hour, 12));
			}
		};
	}

}
