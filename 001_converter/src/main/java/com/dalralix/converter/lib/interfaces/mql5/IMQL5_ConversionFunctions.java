/*
 * MQL5 conversion functions, inheriting all members from the common conversion contract.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICommonConversionFunctions;

public interface IMQL5_ConversionFunctions extends ICommonConversionFunctions {
	
}
