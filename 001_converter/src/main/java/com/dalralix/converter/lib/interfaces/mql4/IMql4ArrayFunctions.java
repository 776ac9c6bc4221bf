/*
 * Adds array helpers to IArrayFunctions. Arrays are typed as Object, so any array type compiles.
 * Only the two copy methods touch market data and may throw JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.interfaces.IArrayFunctions;

public interface IMql4ArrayFunctions extends IArrayFunctions
{
    /**
     * The ArrayBsearch overloads grow one trailing parameter at a time: count, then start, then
     * direction. The shorter forms leave those later values to the implementation.
     */
    int ArrayBsearch(Object array, double value);

    int ArrayBsearch(Object array, double value, int count);

    int ArrayBsearch(Object array, double value, int count, int start);

    int ArrayBsearch(Object array, double value, int count, int start, int direction);

    /**
     * The array and the fill value are both Object, so nothing at compile time checks that the
     * value's type matches the element type.
     */
    int ArrayInitialize(Object array, Object value);

    /**
     * ArraySort follows the same stepwise pattern: count, then start, then direction.
     */
    int ArraySort(Object array, int count);

    int ArraySort(Object array, int count, int start);

    int ArraySort(Object array, int count, int start, int direction);

    /**
     * The destination comes first here, as a ReferenceArray, followed by the instrument and period
     * it is filled from.
     */
    int ArrayCopyRates(ReferenceArray dest_array, Instrument instrument, Period period) throws JFException;

    int ArrayCopySeries(Object array, int series, Instrument instrument, Period period) throws JFException;

    int ArrayDimension(Object array);
}
