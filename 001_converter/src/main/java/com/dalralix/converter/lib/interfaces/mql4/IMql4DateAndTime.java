/*
 * Declares calendar queries. The no-argument forms (Day, Hour, Year and so on) may throw
 * JFException. The Time forms read the same fields from a given TimeWrapperMql, and of those only
 * TimeDay and TimeDayOfYear declare JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.IDateAndTime;

public interface IMql4DateAndTime extends IDateAndTime
{
    /**
     * These take no arguments, so the moment they describe is chosen by the implementation, not
     * the caller.
     */
    int Day() throws JFException;

    int DayOfWeek() throws JFException;

    int DayOfYear() throws JFException;

    int Hour() throws JFException;

    int Minute() throws JFException;

    int Month() throws JFException;

    int Seconds() throws JFException;
    
    /**
     * The Time forms below take the date to inspect as a TimeWrapperMql argument.
     */
    int TimeDay(TimeWrapperMql date) throws JFException;

    int TimeDayOfWeek(TimeWrapperMql date);

    int TimeDayOfYear(TimeWrapperMql date) throws JFException;

    int TimeHour(TimeWrapperMql date);

    int TimeMinute(TimeWrapperMql date);

    int TimeMonth(TimeWrapperMql date);

    int TimeSeconds(TimeWrapperMql date);

    int TimeYear(TimeWrapperMql date);

    int Year() throws JFException;


    /**
     * Both deprecated methods return a TimeWrapperMql and may throw JFException.
     */
    @Deprecated
    public TimeWrapperMql CurTime() throws JFException;

    @Deprecated
    public TimeWrapperMql LocalTime() throws JFException;
}
