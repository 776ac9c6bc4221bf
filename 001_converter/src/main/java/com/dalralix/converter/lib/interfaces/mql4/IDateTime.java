/*
 * Declares date and time queries in which every time value is a plain int. There are argument-free
 * field getters, and Time-prefixed ones that extract a field from a passed int.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;

public interface IDateTime {

    public abstract int Day() throws JFException;

    public abstract int DayOfYear() throws JFException;

    public abstract int DayOfWeek() throws JFException;

    public abstract int Hour() throws JFException;

    public abstract int Year() throws JFException;

    public abstract int Minute() throws JFException;

    public abstract int Month() throws JFException;

    public abstract int Seconds() throws JFException;

    public abstract int TimeCurrent() throws JFException;

    /**
     * TimeDay and TimeDayOfYear declare JFException, yet TimeLocal and the other extractors below
     * declare none.
     */
    public abstract int TimeDay(int date) throws JFException;

    public abstract int TimeDayOfYear(int date) throws JFException;

    public abstract int TimeDayOfWeek(int date);

    public abstract int TimeHour(int time);

    public abstract int TimeYear(int time);

    public abstract int TimeLocal();

    public abstract int TimeMinute(int time);

    public abstract int TimeMonth(int time);

    public abstract int TimeSeconds(int time);

    /**
     * CurTime and LocalTime are deprecated and, unlike TimeLocal, declare JFException.
     */
    @Deprecated
    public abstract int CurTime() throws JFException;

    @Deprecated
    public abstract int LocalTime() throws JFException;
}
