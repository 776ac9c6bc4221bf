/*
 * Declares array operations for the MQL5-style library, taking arrays as Object so that one
 * signature covers any element type. Only ArrayFree and the ArrayResize overloads take a
 * ReferenceArray wrapper instead of a bare Object. Overloads drop trailing start, count or reserve
 * arguments. Just some methods declare JFException, so a caller handles it for those alone.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;

public interface ICommonArrayFunctions {
    public int ArrayCopy(Object dst_array, Object src_array) throws JFException;

    public int ArrayCopy(Object dst_array, Object src_array, int dst_start, int src_start, int count);

    public int ArrayCompare(Object array1, Object array2);

    public int ArrayCompare(Object array1, Object array2, int count);

    public int ArrayCompare(Object array1, Object array2, int array1_start, int count);

    /**
     * The widest ArrayCompare form takes both starting offsets and a count. The shorter forms
     * leave out the second offset, then the first, then the count.
     */
    public int ArrayCompare(Object array1, Object array2, int array1_start, int array2_start, int count);

    public void ArrayFree(ReferenceArray referenceArray) throws JFException;

    public boolean ArrayGetAsSeries(Object array) throws JFException;

    public void ArrayFill(Object array, int start, int count, Object value) throws JFException;

    public boolean ArrayIsDynamic(Object array) throws JFException;

    public boolean ArrayIsSeries(Object array) throws JFException;

    public int ArrayMaximum(Object array) throws JFException;

    public int ArrayMaximum(Object array, int start) throws JFException;

    public int ArrayMaximum(Object array, int start, int count);

    public int ArrayMinimum(Object array);

    public int ArrayMinimum(Object array, int start);

    public int ArrayMinimum(Object array, int start, int count);

    public int ArrayRange(Object array, int dim);

    /**
     * The reserve_size overload and this one share the wrapper type, so code written for one
     * resize form fits the other.
     */
    public int ArrayResize(ReferenceArray referenceArray, int size);

    public int ArrayResize(ReferenceArray referenceArray, int size, int reserve_size);

    public boolean ArraySetAsSeries(Object array, boolean flag);

    public int ArraySize(Object array);

    public int ArraySort(Object array);

}
