package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.interfaces.ICommonArrayFunctions;

/**
 * Arrays are passed as Object so one signature accepts any array type. Element types are therefore
 * not checked at compile time.
 */
public interface IArrayFunctions extends ICommonArrayFunctions{

    /**
     * The shorter overloads drop count, start and direction from the end; each returns an int
     * position.
     */
    public abstract int ArrayBsearch(Object array, double value);

    public abstract int ArrayBsearch(Object array, double value, int count);

    public abstract int ArrayBsearch(Object array, double value, int count, int start);

    public abstract int ArrayBsearch(Object array, double value, int count, int start, int direction);

    /**
     * value is an Object so one method serves every element type of the array.
     */
    public abstract int ArrayInitialize(Object array, Object value);

    public abstract int ArraySort(Object array, int count);

    public abstract int ArraySort(Object array, int count, int start);

    public abstract int ArraySort(Object array, int count, int start, int sortDirection);

    /**
     * Copies the series selected by index of the given instrument and period into the array.
     * 
     * @return copied element count
     */
    public abstract int ArrayCopySeries(Object array, int index, Instrument instrument, Period period) throws JFException;

    public abstract int ArrayDimension(Object array);

    /**
     * Copies the rates of the given instrument and period into a two dimensional array of double type (double array[][]).
     *
     * @param array - ReferenceArray
     * 
     * @return copied element count
     */
    public abstract int ArrayCopyRates(ReferenceArray array, Instrument instrument, Period period) throws JFException;
}
