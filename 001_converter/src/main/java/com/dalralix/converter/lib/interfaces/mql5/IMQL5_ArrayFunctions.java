/*
 * Adds MQL5 binary search and fill-with-value array operations to the common array functions.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICommonArrayFunctions;

public interface IMQL5_ArrayFunctions extends ICommonArrayFunctions {
	public int ArrayBsearch(Object array, Object arraySample);

	public void ArrayInitialize(Object array, double value);
}
