// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api;

import java.util.Objects;

/**
 * Bar length: a count of time units. Periods with equal unit and count are equal, so custom
 * periods can be looked up like the predefined ones.
 */
public class Period {
    public static final Period ONE_MIN = new Period(Unit.Minute, 1);
    public static final Period FIVE_MINS = new Period(Unit.Minute, 5);
    public static final Period TEN_MINS = new Period(Unit.Minute, 10);
    public static final Period FIFTEEN_MINS = new Period(Unit.Minute, 15);
    public static final Period THIRTY_MINS = new Period(Unit.Minute, 30);
    public static final Period ONE_HOUR = new Period(Unit.Hour, 1);
    public static final Period FOUR_HOURS = new Period(Unit.Hour, 4);
    public static final Period DAILY = new Period(Unit.Day, 1);
    public static final Period WEEKLY = new Period(Unit.Week, 1);
    public static final Period MONTHLY = new Period(Unit.Month, 1);

    private final Unit unit;
    private final int numOfUnits;

    private Period(Unit unit, int numOfUnits) {
        this.unit = unit;
        this.numOfUnits = numOfUnits;
    }

    public static Period createCustomPeriod(Unit unit, int numOfUnits) {
        return new Period(unit, numOfUnits);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Period)) {
            return false;
        }
        Period other = (Period) o;
        return unit == other.unit && numOfUnits == other.numOfUnits;
    }

    @Override
    public int hashCode() {
        return Objects.hash(unit, numOfUnits);
    }
}
