/*
 * Maps integer timeframe codes to Period objects of the com.dalralix.api library. Codes below
 * 16386 equal their length in minutes: 60 gives ONE_HOUR, and 7 has no entry. Codes from 16386
 * upward give custom hour periods of 2, 3, 6, 8 and 12. A code with no entry yields null from a
 * plain Map lookup.
 */
package com.dalralix.converter.lib.helpers.mql5;

import com.dalralix.api.Period;
import com.dalralix.api.Unit;
import com.dalralix.converter.lib.helpers.CommonHelpers;

import java.util.HashMap;
import java.util.Map;

public class MQL5_CommonHelpers extends CommonHelpers implements IMQL5_Const {

    /**
     * Built once when the class loads. The field is a public, non-final, mutable HashMap, so any
     * write to it or any reassignment changes lookups for every user of the class.
     */
    public static Map<Integer, Period> periodMap = getPeriodMap();

    /**
     * Each call builds a fresh map, separate from periodMap, so a caller may change what it gets
     * back without affecting the shared table.
     */
    public static Map<Integer, Period> getPeriodMap() {
        return new HashMap<Integer, Period>(){{
            put(1,         Period.ONE_MIN);
            put(5,         Period.FIVE_MINS);
            put(10,        Period.TEN_MINS);
            put(15,        Period.FIFTEEN_MINS);
            put(30,        Period.THIRTY_MINS);
            put(60,        Period.ONE_HOUR);
            put(240,       Period.FOUR_HOURS);
            put(1440,      Period.DAILY);
            put(10080,     Period.WEEKLY);
            put(43200,     Period.MONTHLY);
            // Minute lengths that have no standard Period constant, such as 2 or 20, get custom
            // minute periods instead.
            put(2,         Period.createCustomPeriod(Unit.Minute, 2));
            put(3,         Period.createCustomPeriod(Unit.Minute, 3));
            put(4,         Period.createCustomPeriod(Unit.Minute, 4));
            put(12,        Period.createCustomPeriod(Unit.Minute, 12));
            put(20,        Period.createCustomPeriod(Unit.Minute, 20));
            // Hour lengths without a standard constant map to custom Unit.Hour periods; the 4-hour
            // period is keyed at 240 as a minute count instead.
            put(16386,     Period.createCustomPeriod(Unit.Hour, 2));
            put(16387,     Period.createCustomPeriod(Unit.Hour, 3));
            put(16390,     Period.createCustomPeriod(Unit.Hour, 6));
            put(16392,     Period.createCustomPeriod(Unit.Hour, 8));
            put(16396,     Period.createCustomPeriod(Unit.Hour, 12));
        }};
    }
}
