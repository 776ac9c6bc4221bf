/*
 * Gathers fifteen MQL4 function-group interfaces and four shared ones (global variables, math,
 * events, type conversion) into a single type, so code typed against it reaches every group
 * through one reference. It declares no members of its own, and all methods and constants come
 * from the extended interfaces.
 */
package com.dalralix.converter.lib;

import com.dalralix.converter.helpers.ITypeConversionExpressions;
import com.dalralix.converter.lib.interfaces.IEventFunctions;
import com.dalralix.converter.lib.interfaces.IGlobalVariables;
import com.dalralix.converter.lib.interfaces.IMathFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4AccountInformation;
import com.dalralix.converter.lib.interfaces.mql4.IMql4ArrayFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4ChartOperations;
import com.dalralix.converter.lib.interfaces.mql4.IMql4Checkup;
import com.dalralix.converter.lib.interfaces.mql4.IMql4CommonFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4ConversionFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4CustomIndicators;
import com.dalralix.converter.lib.interfaces.mql4.IMql4DateAndTime;
import com.dalralix.converter.lib.interfaces.mql4.IMql4FileFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4MarketInfo;
import com.dalralix.converter.lib.interfaces.mql4.IMql4ObjectFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4StringFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IMql4TechnicalIndicators;
import com.dalralix.converter.lib.interfaces.mql4.IMql4Timeseries;
import com.dalralix.converter.lib.interfaces.mql4.IMql4TradeFunctions;

/**
 * Java rejects this declaration if two parents supply conflicting default methods with the same
 * signature, and a constant name found in two parents must be qualified where it is used, so
 * adding a parent can break compilation or existing callers.
 */
public interface IMql4Functions extends IMql4AccountInformation,
  IMql4Checkup,
  IMql4MarketInfo,
  IMql4ArrayFunctions,
  IMql4ConversionFunctions,
  IMql4Timeseries,
  IMql4ChartOperations,
  IMql4CommonFunctions,
  IMql4DateAndTime,
  IMql4FileFunctions,
  IMql4ObjectFunctions,
  IMql4StringFunctions,
  IMql4TechnicalIndicators,
  IMql4TradeFunctions,
  IMql4CustomIndicators,
  IGlobalVariables,
  IMathFunctions,
  IEventFunctions,
  ITypeConversionExpressions
{
}
