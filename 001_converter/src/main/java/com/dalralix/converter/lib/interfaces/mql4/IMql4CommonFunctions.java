/*
 * Marks the common functions for this variant without adding any methods to ICommonFunctions.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.interfaces.ICommonFunctions;

public interface IMql4CommonFunctions extends ICommonFunctions
{

}
