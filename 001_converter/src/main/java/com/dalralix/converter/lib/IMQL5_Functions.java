package com.dalralix.converter.lib;

import com.dalralix.converter.helpers.IArrayRangeSafeAssignments;
import com.dalralix.converter.helpers.IComparisonExpressions;
import com.dalralix.converter.helpers.ITypeConversionExpressions;
import com.dalralix.converter.lib.helpers.IColor;
import com.dalralix.converter.lib.helpers.mql5.IMQL5_Const;
import com.dalralix.converter.lib.interfaces.IMathFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IFileFunctions;
import com.dalralix.converter.lib.interfaces.mql4.IGlobalVariable;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_AccountInformation;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_ArrayFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_ChartOperations;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_Checkup;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_CommonFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_ConversionFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_CustomIndicators;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_DateAndTime;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_Events;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_Files;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_GraphicalObjects;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_MarketInfo;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_StringFunctions;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_TechnicalIndicators;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_Timeseries;
import com.dalralix.converter.lib.interfaces.mql5.IMQL5_TradeFunctions;

/**
 * An interface combining the MQL5 function sets
 */
public interface IMQL5_Functions extends IMQL5_CommonFunctions,
                                         IMQL5_AccountInformation,
                                         IMQL5_ArrayFunctions,
                                         IMQL5_Checkup,
                                         IMQL5_Timeseries,
                                         IMQL5_TechnicalIndicators,
                                         IMQL5_MarketInfo,
                                         IMQL5_TradeFunctions,
                                         IMQL5_GraphicalObjects,
                                         IMQL5_ConversionFunctions,
                                         IMQL5_Const,
                                         IMQL5_StringFunctions,
                                         IMQL5_Files,
                                         IMQL5_DateAndTime,
                                         IMQL5_ChartOperations,
                                         IMQL5_Events,
                                         IMQL5_CustomIndicators,
                                         IMathFunctions,
                                         IFileFunctions,
                                         IColor,
                                         IGlobalVariable,
                                         ITypeConversionExpressions,
                                         IComparisonExpressions,
                                         IArrayRangeSafeAssignments {

}
