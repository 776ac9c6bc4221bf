/*
 * Reuses the shared file calls for MQL5 and adds no members of its own.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.IFileFunctions;

public interface IMql5FileFunctions extends IFileFunctions {


}
