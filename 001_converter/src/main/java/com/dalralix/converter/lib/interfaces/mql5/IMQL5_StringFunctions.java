/*
 * MQL5 string functions that change text through a caller-owned ReferenceString and return an int
 * count.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.interfaces.ICommonStringFunctions;

public interface IMQL5_StringFunctions extends ICommonStringFunctions {

	public int StringConcatenate(ReferenceString referenceString, Object... argumentList);

	public int StringTrimLeft(ReferenceString text);

	public int StringTrimRight(ReferenceString text);

}
