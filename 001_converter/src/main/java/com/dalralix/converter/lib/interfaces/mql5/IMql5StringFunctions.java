/*
 * Adds MQL5 string calls that change a caller's string in place through a ReferenceString and
 * return an int.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.interfaces.IStringFunctions;

public interface IMql5StringFunctions extends IStringFunctions {
    int StringConcatenate(ReferenceString string_var, Object... args);

    int StringTrimLeft(ReferenceString string_var);

    int StringTrimRight(ReferenceString string_var);

}
