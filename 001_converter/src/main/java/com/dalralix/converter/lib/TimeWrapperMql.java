package com.dalralix.converter.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * MQL datetime: seconds since 1970-01-01 00:00 UTC held as int; 0 is the empty date, which trade
 * requests read as "no expiration".
 */
public class TimeWrapperMql {
    /**
     * Immutable; int seconds end in 2038, and negative values give dates before 1970.
     */
    private final int time;

    public TimeWrapperMql() {
        this(0);
    }

    public TimeWrapperMql(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    /**
     * MQL text form, e.g. 86400 gives "1970.01.02 00:00:00".
     */
    @Override
    public String toString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Multiplies as long because time * 1000 in int overflows after about 24 days.
        return format.format(new Date(time * 1000L));
    }
}
