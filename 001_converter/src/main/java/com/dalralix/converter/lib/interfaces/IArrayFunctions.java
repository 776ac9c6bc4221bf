/*
 * Declares array utilities that take arrays as untyped Object values, so the element type must be
 * resolved at run time by the implementation. Resizing and freeing take a ReferenceArray holder
 * instead of a bare Object, since a Java array's length is fixed once created. Several overload
 * families add optional start, count or reserve parameters one at a time.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;

public interface IArrayFunctions {
    /**
     * The two-argument copy declares JFException but the five-argument form does not, so only
     * callers of this form must handle it.
     */
    int ArrayCopy(Object dst_array, Object src_array) throws JFException;

    int ArrayCopy(Object dst_array, Object src_array, int dst_start, int src_start, int count);

    int ArrayCompare(Object array1, Object array2);

    int ArrayCompare(Object array1, Object array2, int start1);

    int ArrayCompare(Object array1, Object array2, int start1, int start2);

    /**
     * The ArrayCompare overloads add start1, start2 and then count in turn. The shorter forms
     * leave those values to the implementation.
     */
    int ArrayCompare(Object array1, Object array2, int start1, int start2, int count);

    void ArrayFree(ReferenceArray<? extends Object> array) throws JFException;

    boolean ArrayGetAsSeries(Object array) throws JFException;

    void ArrayFill(Object array, int starting_position, int count, Object value) throws JFException;

    boolean ArrayIsDynamic(Object array) throws JFException;

    boolean ArrayIsSeries(Object array) throws JFException;

    int ArrayMaximum(Object array) throws JFException;

    int ArrayMaximum(Object array, int start) throws JFException;

    /**
     * This three-argument ArrayMaximum declares no JFException, unlike the one- and two-argument
     * forms.
     */
    int ArrayMaximum(Object array, int start, int count);

    int ArrayMinimum(Object array);

    int ArrayMinimum(Object array, int start);

    int ArrayMinimum(Object array, int start, int count);

    int ArrayRange(Object array, int range_index);

    int ArrayResize(ReferenceArray<? extends Object> array, int new_size);

    /**
     * reserve_size is separate from new_size. The two-argument form leaves the reserve to the
     * implementation.
     */
    int ArrayResize(ReferenceArray<? extends Object> array, int new_size, int reserve_size);

    boolean ArraySetAsSeries(Object array, boolean set);

    int ArraySize(Object array);

    int ArraySort(Object array);

}
