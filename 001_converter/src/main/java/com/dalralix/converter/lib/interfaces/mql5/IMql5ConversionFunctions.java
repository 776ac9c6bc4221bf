/*
 * Reuses the shared conversion calls for MQL5 and adds no members of its own.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.IConversionFunctions;

public interface IMql5ConversionFunctions extends IConversionFunctions {

}
