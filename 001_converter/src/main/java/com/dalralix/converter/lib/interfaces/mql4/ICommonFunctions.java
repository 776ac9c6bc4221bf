/*
 * Declares nothing of its own; it exposes ICommonCommonFunctions under this package.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.interfaces.ICommonCommonFunctions;

public interface ICommonFunctions extends ICommonCommonFunctions{
    //no JFException
}
