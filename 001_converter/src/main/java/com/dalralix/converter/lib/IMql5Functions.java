/*
 * Gathers fifteen MQL5 function-group interfaces, the MQL5 constants and colour interfaces, and
 * the shared global-variable, math, event, type-conversion, comparison and range-safe array
 * assignment interfaces into one type. It declares no members itself. It shares four parents with
 * IMql4Functions (global variables, math, events, type conversion) and adds comparison, range-safe
 * array assignment, constants and colour.
 */
package com.dalralix.converter.lib;

import com.dalralix.converter.helpers.IArrayRangeSafeAssignments;
import com.dalralix.converter.helpers.IComparisonExpressions;
import com.dalralix.converter.helpers.ITypeConversionExpressions;
import com.dalralix.converter.lib.helpers.IColor;
import com.dalralix.converter.lib.helpers.mql5.IMql5Const;
import com.dalralix.converter.lib.interfaces.IEventFunctions;
import com.dalralix.converter.lib.interfaces.IGlobalVariables;
import com.dalralix.converter.lib.interfaces.IMathFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5AccountInformation;
import com.dalralix.converter.lib.interfaces.mql5.IMql5ArrayFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5ChartOperations;
import com.dalralix.converter.lib.interfaces.mql5.IMql5Checkup;
import com.dalralix.converter.lib.interfaces.mql5.IMql5CommonFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5ConversionFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5CustomIndicators;
import com.dalralix.converter.lib.interfaces.mql5.IMql5DateAndTime;
import com.dalralix.converter.lib.interfaces.mql5.IMql5FileFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5MarketInfo;
import com.dalralix.converter.lib.interfaces.mql5.IMql5ObjectFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5StringFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMql5TechnicalIndicators;
import com.dalralix.converter.lib.interfaces.mql5.IMql5Timeseries;
import com.dalralix.converter.lib.interfaces.mql5.IMql5TradeFunctions;

/**
 * Any fields declared in these parents are inherited as static constants and are usable
 * unqualified by implementing classes unless two parents share a name, and clashing default
 * methods would make this declaration fail to compile.
 */
public interface IMql5Functions extends IMql5CommonFunctions,
IMql5AccountInformation,
IMql5ArrayFunctions,
IMql5Checkup,
IMql5Timeseries,
IMql5TechnicalIndicators,
IMql5MarketInfo,
IMql5TradeFunctions,
IMql5ObjectFunctions,
IMql5ConversionFunctions,
IMql5Const,
IMql5StringFunctions,
IMql5FileFunctions,
IMql5DateAndTime,
IMql5ChartOperations,
IMql5CustomIndicators,
IMathFunctions,
IColor,
IGlobalVariables,
IEventFunctions,
ITypeConversionExpressions,
IComparisonExpressions,
IArrayRangeSafeAssignments
{
}
