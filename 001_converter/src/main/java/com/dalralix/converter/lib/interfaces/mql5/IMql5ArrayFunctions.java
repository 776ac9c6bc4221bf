/*
 * Adds MQL5 binary search and fill-with-a-value to the shared array calls, taking arrays as
 * untyped Object.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.IArrayFunctions;

public interface IMql5ArrayFunctions extends IArrayFunctions {

    int ArrayBsearch(Object array, Object value);

    void ArrayInitialize(Object array, double value);

}
