/*
 * Resolves the type names met while parsing MQL source into VarType descriptors. Each descriptor
 * carries the Java class to emit, the conversion-function name, the default-value text, the
 * reference wrapper and the array shape, and it answers assignability questions between types.
 * Built-in scalar types are static constants made through createType, and library classes are
 * registered in two static maps while the class initializes. valueOf searches the scalar aliases
 * first, then commonClasses, then mql5Classes (only when the parser engine reports MQL5), and
 * finally builds a custom type from the parser callback's class table. Every lookup returns a
 * fresh copy, so callers can set array, dimension and reference flags without touching the shared
 * constants. getTypedValue, unnwrapRef, getDefaultValue and getReferenceWrapper turn a descriptor
 * into Java source text.
 */
package com.dalralix.converter.parser.util;

import com.dalralix.api.Instrument;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceBoolean;
import com.dalralix.converter.helpers.ref.ReferenceChar;
import com.dalralix.converter.helpers.ref.ReferenceColor;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceInteger;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.CAccountInfo;
import com.dalralix.converter.lib.objects.CObject;
import com.dalralix.converter.lib.objects.COrderInfo;
import com.dalralix.converter.lib.objects.CPositionInfo;
import com.dalralix.converter.lib.objects.CSymbolInfo;
import com.dalralix.converter.lib.objects.CTrade;
import com.dalralix.converter.lib.objects.MqlBookInfo;
import com.dalralix.converter.lib.objects.MqlDateTime;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.MqlRates;
import com.dalralix.converter.lib.objects.MqlTick;
import com.dalralix.converter.lib.objects.MqlTradeCheckResult;
import com.dalralix.converter.lib.objects.MqlTradeRequest;
import com.dalralix.converter.lib.objects.MqlTradeResult;
import com.dalralix.converter.lib.objects.MqlTradeTransaction;
import com.dalralix.converter.lib.objects.arrays.CArray;
import com.dalralix.converter.lib.objects.arrays.CArrayChar;
import com.dalralix.converter.lib.objects.arrays.CArrayDouble;
import com.dalralix.converter.lib.objects.arrays.CArrayFloat;
import com.dalralix.converter.lib.objects.arrays.CArrayInt;
import com.dalralix.converter.lib.objects.arrays.CArrayLong;
import com.dalralix.converter.lib.objects.arrays.CArrayObj;
import com.dalralix.converter.lib.objects.arrays.CArrayShort;
import com.dalralix.converter.lib.objects.arrays.CArrayString;
import com.dalralix.converter.lib.objects.arrays.CIndicator;
import com.dalralix.converter.lib.objects.arrays.CPriceSeries;
import com.dalralix.converter.lib.objects.arrays.CSeries;
import com.dalralix.converter.lib.objects.drawings.CChartObjectButton;
import com.dalralix.converter.lib.objects.drawings.CChartObjectLabel;
import com.dalralix.converter.lib.objects.ind.CCloseBuffer;
import com.dalralix.converter.lib.objects.ind.CDoubleBuffer;
import com.dalralix.converter.lib.objects.ind.CExpert;
import com.dalralix.converter.lib.objects.ind.CExpertBase;
import com.dalralix.converter.lib.objects.ind.CExpertMoney;
import com.dalralix.converter.lib.objects.ind.CExpertSignal;
import com.dalralix.converter.lib.objects.ind.CExpertTrade;
import com.dalralix.converter.lib.objects.ind.CExpertTrailing;
import com.dalralix.converter.lib.objects.ind.CHighBuffer;
import com.dalralix.converter.lib.objects.ind.CIndicatorBuffer;
import com.dalralix.converter.lib.objects.ind.CIndicators;
import com.dalralix.converter.lib.objects.ind.CLowBuffer;
import com.dalralix.converter.lib.objects.ind.CMoneyFixedLot;
import com.dalralix.converter.lib.objects.ind.COpenBuffer;
import com.dalralix.converter.lib.objects.ind.CRealVolumeBuffer;
import com.dalralix.converter.lib.objects.ind.CSpreadBuffer;
import com.dalralix.converter.lib.objects.ind.CTickVolumeBuffer;
import com.dalralix.converter.lib.objects.ind.CTimeBuffer;
import com.dalralix.converter.lib.objects.ind.CTrailingNone;
import com.dalralix.converter.lib.objects.ind.CiAC;
import com.dalralix.converter.lib.objects.ind.CiAD;
import com.dalralix.converter.lib.objects.ind.CiADX;
import com.dalralix.converter.lib.objects.ind.CiADXWilder;
import com.dalralix.converter.lib.objects.ind.CiAMA;
import com.dalralix.converter.lib.objects.ind.CiAO;
import com.dalralix.converter.lib.objects.ind.CiATR;
import com.dalralix.converter.lib.objects.ind.CiAlligator;
import com.dalralix.converter.lib.objects.ind.CiBWMFI;
import com.dalralix.converter.lib.objects.ind.CiBands;
import com.dalralix.converter.lib.objects.ind.CiBearsPower;
import com.dalralix.converter.lib.objects.ind.CiBullsPower;
import com.dalralix.converter.lib.objects.ind.CiCCI;
import com.dalralix.converter.lib.objects.ind.CiChaikin;
import com.dalralix.converter.lib.objects.ind.CiClose;
import com.dalralix.converter.lib.objects.ind.CiCustom;
import com.dalralix.converter.lib.objects.ind.CiDEMA;
import com.dalralix.converter.lib.objects.ind.CiDeMarker;
import com.dalralix.converter.lib.objects.ind.CiEnvelopes;
import com.dalralix.converter.lib.objects.ind.CiForce;
import com.dalralix.converter.lib.objects.ind.CiFrAMA;
import com.dalralix.converter.lib.objects.ind.CiFractals;
import com.dalralix.converter.lib.objects.ind.CiGator;
import com.dalralix.converter.lib.objects.ind.CiHigh;
import com.dalralix.converter.lib.objects.ind.CiIchimoku;
import com.dalralix.converter.lib.objects.ind.CiLow;
import com.dalralix.converter.lib.objects.ind.CiMA;
import com.dalralix.converter.lib.objects.ind.CiMACD;
import com.dalralix.converter.lib.objects.ind.CiMFI;
import com.dalralix.converter.lib.objects.ind.CiMomentum;
import com.dalralix.converter.lib.objects.ind.CiOBV;
import com.dalralix.converter.lib.objects.ind.CiOpen;
import com.dalralix.converter.lib.objects.ind.CiOsMA;
import com.dalralix.converter.lib.objects.ind.CiRSI;
import com.dalralix.converter.lib.objects.ind.CiRVI;
import com.dalralix.converter.lib.objects.ind.CiRealVolume;
import com.dalralix.converter.lib.objects.ind.CiSAR;
import com.dalralix.converter.lib.objects.ind.CiSpread;
import com.dalralix.converter.lib.objects.ind.CiStdDev;
import com.dalralix.converter.lib.objects.ind.CiStochastic;
import com.dalralix.converter.lib.objects.ind.CiTEMA;
import com.dalralix.converter.lib.objects.ind.CiTickVolume;
import com.dalralix.converter.lib.objects.ind.CiTime;
import com.dalralix.converter.lib.objects.ind.CiTriX;
import com.dalralix.converter.lib.objects.ind.CiVIDyA;
import com.dalralix.converter.lib.objects.ind.CiVolumes;
import com.dalralix.converter.lib.objects.ind.CiWPR;
import com.dalralix.converter.parser.javacc.CPPParser;

import java.awt.Color;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Instances are only made by the private factories and by createVarType, so every descriptor
 * starts from one of the static constants, registry entries or custom types below.
 */
public class VarType {
    /**
     * Maps a library class's simple name to its registry descriptor; keys always equal the
     * descriptor's name.
     */
    private static final Map<String, VarType> mql5Classes = new HashMap<>();
    /**
     * Holds the structure types that resolve even when the engine is not MQL5; they are also
     * copied into mql5Classes.
     */
    private static final Map<String, VarType> commonClasses = new HashMap<>();

    /**
     * Returns the live static map itself, so any entry a caller adds or removes changes what
     * valueOf and isAssignableFrom see.
     */
    public static Map<String, VarType> getMql5Classes() {
        return mql5Classes;
    }

    /**
     * Holds the MQL spellings that resolve to this type in valueOf; it is shared by reference with
     * every copy made by createVarType.
     */
    private Set<String> mqlTypes = new HashSet<>();
    /**
     * Holds the extra source type names that isAssignableFrom accepts for this target; library
     * classes list only their own name here.
     */
    private Set<String> assignableFrom = new HashSet<>();
    private String name;
    /**
     * Holds the precedence passed to createType: 1 for bool, char, color, int, datetime and long,
     * 2 for double, 3 for string, and -1 for everything else.
     */
    private int typeGroup;
    /**
     * Is null for custom types; getTypeName then falls back to mqlClass, and getReferenceWrapper
     * consults the parser tables instead.
     */
    private Class javaOutputClass;
    private String mqlClass;
    /**
     * Holds Java source text rather than a value, for example "0.0" for double or "new
     * TimeWrapperMql()" for datetime.
     */
    private String defaultValue = "";
    private String toFuncName = "";
    private boolean isArray = false;
    private int dimensionCount = 0;
    /**
     * Is set by valueOf for names containing "Reference" and changes both getToFuncName and
     * getTypedValue.
     */
    private boolean isReference;
    /**
     * Holds the simple class name of the wrapper used when this type is passed by reference.
     */
    private String predefinedReferenceWrapper = null;
    /**
     * When set, getDefaultValue emits a constructor that receives mqlConnector.
     */
    private boolean hasConnectorInit = false;
    private boolean isMqlClass = false;
    /**
     * Holds the element type for collection classes; it is read when valueOf resolves "Comparable"
     * against a parent class.
     */
    private String genericsType;

    private VarType() {
    }

    /**
     * Static fields initialize in textual order, so this set must come before intTypes, which
     * copies it. Every name here becomes an alias of _int.
     */
    public static final Set<String> enumTypes = new HashSet<String>() {{
        add("ENUM_BASE_CORNER");
        add("ENUM_TIMEFRAMES");
        add("ENUM_MA_METHOD");
        add("ENUM_INDEXBUFFER_TYPE");
        add("ENUM_CUSTOMIND_PROPERTY_INTEGER");
        add("ENUM_CUSTOMIND_PROPERTY_DOUBLE");
        add("ENUM_CUSTOMIND_PROPERTY_STRING");
        add("ENUM_PLOT_PROPERTY_INTEGER");
        add("ENUM_LINE_STYLE");
        add("PLOT_EMPTY_VALUE");
        add("ENUM_MA_METHOD");
        add("ENUM_APPLIED_PRICE");
        add("ENUM_POSITION_TYPE");
        add("ENUM_ORDER_TYPE");
        add("ENUM_ORDER_STATE");
        add("ENUM_ORDER_TYPE_FILLING");
        add("ENUM_ORDER_TYPE_TIME");
        add("ENUM_DEAL_TYPE");
        add("ENUM_APPLIED_VOLUME");
        add("ENUM_INDICATOR");
        add("ENUM_STO_PRICE");
        add("ENUM_DATATYPE");
        add("ENUM_BORDER_TYPE");
    }};

    /**
     * Serves as the alias set of _int and feeds the enum rule in isAssignableFrom. An enum
     * declared in the parser counts as assignable from any of these names.
     */
    public static final Set<String> intTypes = new HashSet<String>() {{
        add("int");
        add("uint");
        add("short");
        add("BigInteger");
        addAll(enumTypes);
    }};

    /**
     * These names are used by the primitive-to-primitive rule in isAssignableFrom and as the
     * accepted sources for _period and _instrument.
     */
    public static final Set<String> primitives = new HashSet<String>() {{
        add("bool");
        add("char");
        add("color");
        add("int");
        add("datetime");
        add("TimeWrapperMql");
        add("long");
        add("double");
        add("string");
        add("NULL");
    }};

    /**
     * The arguments are: name, precedence, Java class, default value, converter, aliases,
     * assignable-from names and reference wrapper class. A default of false becomes the text
     * "false".
     */
    public static final VarType _bool = createType("bool", 1, boolean.class, false, "toBool", new String[]{"bool", "boolean", "ReferenceBoolean"}, null, ReferenceBoolean.class);
    public static final VarType _char = createType("char", 1, char.class, '0', "toChar", new String[]{"char", "_char", "uchar", "ReferenceChar"}, null, ReferenceChar.class);
    public static final VarType _color = createType("color", 1, Color.class, "Color.WHITE", "toColor", new String[]{"color", "Color", "ReferenceColor"}, null, ReferenceColor.class);
    /**
     * Takes the whole intTypes set as aliases, so valueOf("ENUM_TIMEFRAMES") yields an int copy.
     * It also accepts Period and datetime values as sources.
     */
    public static final VarType _int = createType("int", 1, int.class, 0, "toInt", VarType.intTypes.toArray(new String[0]), new String[]{"Period", "ReferenceInteger", "datetime", "TimeWrapperMql"}, ReferenceInteger.class);
    /**
     * Is named "TimeWrapperMql" rather than "datetime", and that name is what primitives and
     * isAssignableFrom match. It accepts int sources.
     */
    public static final VarType _datetime = createType("TimeWrapperMql", 1, TimeWrapperMql.class, "new TimeWrapperMql()", "toDateTimeObject", new String[]{"datetime", "ReferenceDatetime", "TimeWrapperMql", "ReferenceDatetimeObject"}, new String[]{"int"}, ReferenceDatetimeObject.class);
    public static final VarType _long = createType("long", 1, long.class, 0, "toLong", new String[]{"long", "ulong", "ReferenceLong"}, null, ReferenceLong.class);
    /**
     * Gets group 2, above the int-like group 1. The default 0. becomes the text "0.0".
     */
    public static final VarType _double = createType("double", 2, double.class, 0., "toDouble", new String[]{"double", "float", "ReferenceDouble"}, null, ReferenceDouble.class);
    /**
     * Gets group 3 and accepts Instrument sources. Its converter is wrapped by getTypedValue with
     * string concatenation.
     */
    public static final VarType _string = createType("string", 3, String.class, "\"\"", "toStr", new String[]{"String", "string", "ReferenceString", "__FUNCTION__"}, new String[]{"Instrument"}, ReferenceString.class);
    /**
     * Has no default, so String.valueOf(null) stores "null". Arrays take their wrapper from
     * getReferenceWrapper's array branch, not from this constant.
     */
    public static final VarType _array = createType("ReferenceArray", -1, ReferenceArray.class, null, "", new String[]{"ReferenceArray"}, null, null);
    /**
     * primitives.toArray() yields Object[], which is why the assignable-from parameter is
     * Object[]. Every primitive name is accepted as a source here.
     */
    public static final VarType _period = createTypeNoDefault("Period", Period.class, "toPeriod", new String[]{"Period"}, primitives.toArray());
    public static final VarType _instrument = createTypeNoDefault("Instrument", Instrument.class, "toInstrument", new String[]{"Instrument"}, primitives.toArray());
    /**
     * Uses the name "void" with the alias "NULL". isAssignableFrom treats the name "void" as a
     * wildcard on either side.
     */
    public static final VarType _null = createTypeNoDefault("void", void.class, "", new String[]{"NULL"}, null);

    static {
        // Must run after the map fields above are initialized. These three entries are put here
        // first so that putAll below copies them into mql5Classes.
        commonClasses.put("MqlDateTime", createType(MqlDateTime.class, false));
        commonClasses.put("MqlRates", createType(MqlRates.class, false));
        commonClasses.put("MqlTick", createType(MqlTick.class, false));
        mql5Classes.putAll(commonClasses);
        mql5Classes.put("CObject", createType(CObject.class, false));
        // The element type given here is what valueOf substitutes for "Comparable" when this class
        // is the parent, for example "CObject".
        mql5Classes.put("CArrayObj", createType(CArrayObj.class, true, "CObject"));
        mql5Classes.put("CArray", createType(CArray.class, true));
        // The element types recorded here are resolved through valueOf, so "CArrayInt" plus
        // "Comparable" resolves to an int copy.
        mql5Classes.put("CArrayChar", createType(CArrayChar.class, true, "char"));
        mql5Classes.put("CArrayShort", createType(CArrayShort.class, true, "short"));
        mql5Classes.put("CArrayInt", createType(CArrayInt.class, true, "int"));
        mql5Classes.put("CArrayDouble", createType(CArrayDouble.class, true, "double"));
        mql5Classes.put("CArrayLong", createType(CArrayLong.class, true, "long"));
        mql5Classes.put("CArrayString", createType(CArrayString.class, true, "String"));
        mql5Classes.put("CArrayFloat", createType(CArrayFloat.class, true, "float"));
		// Passing true makes getDefaultValue emit "new CChartObjectLabel(mqlConnector)".
		mql5Classes.put("CChartObjectLabel", createType(CChartObjectLabel.class, true));
		mql5Classes.put("CChartObjectButton", createType(CChartObjectButton.class, true));
		mql5Classes.put("CTrade", createType(CTrade.class, true));
        mql5Classes.put("CAccountInfo", createType(CAccountInfo.class, true));
        mql5Classes.put("CPositionInfo", createType(CPositionInfo.class, true));
        mql5Classes.put("CSymbolInfo", createType(CSymbolInfo.class, true));
        mql5Classes.put("COrderInfo", createType(COrderInfo.class, true));
        mql5Classes.put("CIndicatorBuffer", createType(CIndicatorBuffer.class, true));
        mql5Classes.put("CIndicators", createType(CIndicators.class, true));
        mql5Classes.put("CIndicator", createType(CIndicator.class, true));
        mql5Classes.put("CSeries", createType(CSeries.class, true));
        mql5Classes.put("CPriceSeries", createType(CPriceSeries.class, true));
        mql5Classes.put("CTrailingNone", createType(CTrailingNone.class, true));
        mql5Classes.put("CMoneyFixedLot", createType(CMoneyFixedLot.class, true));
        mql5Classes.put("CCloseBuffer", createType(CCloseBuffer.class, true));
        mql5Classes.put("CDoubleBuffer", createType(CDoubleBuffer.class, true));
        mql5Classes.put("CExpert", createType(CExpert.class, true));
        mql5Classes.put("CExpertBase", createType(CExpertBase.class, true));
        mql5Classes.put("CExpertMoney", createType(CExpertMoney.class, true));
        mql5Classes.put("CExpertSignal", createType(CExpertSignal.class, true));
        mql5Classes.put("CExpertTrade", createType(CExpertTrade.class, true));
        mql5Classes.put("CExpertTrailing", createType(CExpertTrailing.class, true));
        mql5Classes.put("CHighBuffer", createType(CHighBuffer.class, true));
        mql5Classes.put("CiAC", createType(CiAC.class, true));
        mql5Classes.put("CiAD", createType(CiAD.class, true));
        mql5Classes.put("CiADX", createType(CiADX.class, true));
        mql5Classes.put("CiADXWilder", createType(CiADXWilder.class, true));
        mql5Classes.put("CiAlligator", createType(CiAlligator.class, true));
        mql5Classes.put("CiAMA", createType(CiAMA.class, true));
        mql5Classes.put("CiAO", createType(CiAO.class, true));
        mql5Classes.put("CiATR", createType(CiATR.class, true));
        mql5Classes.put("CiBands", createType(CiBands.class, true));
        mql5Classes.put("CiBearsPower", createType(CiBearsPower.class, true));
        mql5Classes.put("CiBullsPower", createType(CiBullsPower.class, true));
        mql5Classes.put("CiBWMFI", createType(CiBWMFI.class, true));
        mql5Classes.put("CiCCI", createType(CiCCI.class, true));
        mql5Classes.put("CiChaikin", createType(CiChaikin.class, true));
        mql5Classes.put("CiClose", createType(CiClose.class, true));
        mql5Classes.put("CiCustom", createType(CiCustom.class, true));
        mql5Classes.put("CiDEMA", createType(CiDEMA.class, true));
        mql5Classes.put("CiDeMarker", createType(CiDeMarker.class, true));
        mql5Classes.put("CiEnvelopes", createType(CiEnvelopes.class, true));
        mql5Classes.put("CiForce", createType(CiForce.class, true));
		mql5Classes.put("CiFractals", createType(CiFractals.class, true));
		mql5Classes.put("CiFrAMA", createType(CiFrAMA.class, true));
        mql5Classes.put("CiGator", createType(CiGator.class, true));
        mql5Classes.put("CiHigh", createType(CiHigh.class, true));
        mql5Classes.put("CiIchimoku", createType(CiIchimoku.class, true));
        mql5Classes.put("CiLow", createType(CiLow.class, true));
        mql5Classes.put("CiMA", createType(CiMA.class, true));
        mql5Classes.put("CiMACD", createType(CiMACD.class, true));
        mql5Classes.put("CiMFI", createType(CiMFI.class, true));
        mql5Classes.put("CiMomentum", createType(CiMomentum.class, true));
        mql5Classes.put("CiOBV", createType(CiOBV.class, true));
        mql5Classes.put("CiOpen", createType(CiOpen.class, true));
        mql5Classes.put("CiOsMA", createType(CiOsMA.class, true));
		mql5Classes.put("CiRealVolume", createType(CiRealVolume.class, true));
        mql5Classes.put("CiRSI", createType(CiRSI.class, true));
        mql5Classes.put("CiRVI", createType(CiRVI.class, true));
        mql5Classes.put("CiSAR", createType(CiSAR.class, true));
        mql5Classes.put("CiSpread", createType(CiSpread.class, true));
        mql5Classes.put("CiStdDev", createType(CiStdDev.class, true));
        mql5Classes.put("CiStochastic", createType(CiStochastic.class, true));
        mql5Classes.put("CiTEMA", createType(CiTEMA.class, true));
		mql5Classes.put("CiTickVolume", createType(CiTickVolume.class, true));
        mql5Classes.put("CiTime", createType(CiTime.class, true));
        mql5Classes.put("CiTriX", createType(CiTriX.class, true));
        mql5Classes.put("CiVIDyA", createType(CiVIDyA.class, true));
        mql5Classes.put("CiVolumes", createType(CiVolumes.class, true));
        mql5Classes.put("CiWPR", createType(CiWPR.class, true));
        mql5Classes.put("CLowBuffer", createType(CLowBuffer.class, true));
        mql5Classes.put("COpenBuffer", createType(COpenBuffer.class, true));
        mql5Classes.put("CRealVolumeBuffer", createType(CRealVolumeBuffer.class, true));
        mql5Classes.put("CSpreadBuffer", createType(CSpreadBuffer.class, true));
        mql5Classes.put("CTickVolumeBuffer", createType(CTickVolumeBuffer.class, true));
        mql5Classes.put("CTimeBuffer", createType(CTimeBuffer.class, true));

        // Passing false makes these structure types default to a plain no-argument constructor,
        // such as "new MqlParam()".
        mql5Classes.put("MqlBookInfo", createType(MqlBookInfo.class, false));
        mql5Classes.put("MqlParam", createType(MqlParam.class, false));
        mql5Classes.put("MqlTradeCheckResult", createType(MqlTradeCheckResult.class, false));
        mql5Classes.put("MqlTradeRequest", createType(MqlTradeRequest.class, false));
        mql5Classes.put("MqlTradeResult", createType(MqlTradeResult.class, false));
        mql5Classes.put("MqlTradeTransaction", createType(MqlTradeTransaction.class, false));
    }

    /**
     * The precedence argument is stored as typeGroup. The default value is stored as text through
     * String.valueOf, which gives "0" for 0, "0.0" for 0., "0" for '0' and "null" for null.
     */
    private static VarType createType(String name, int precedence, Class javaOutputClass, Object defaultValue, String toFuncName, String[] typeNames, Object[] pAssignableFrom, Class predefinedReferenceWrapper) {
        VarType newVarType = new VarType();
        newVarType.name = name;
        newVarType.typeGroup = precedence;
        newVarType.javaOutputClass = javaOutputClass;
        newVarType.toFuncName = toFuncName;
        newVarType.defaultValue = String.valueOf(defaultValue);
        newVarType.isArray = false;
	    // Only the wrapper's simple name is kept, so _int stores "ReferenceInteger".
	    if (predefinedReferenceWrapper != null) {
		    newVarType.predefinedReferenceWrapper = predefinedReferenceWrapper.getSimpleName();
	    }
        if (typeNames != null) {
            for (Object typeName : typeNames) {
                newVarType.mqlTypes.add((String) typeName);
            }
        }
        // Each element is cast to String, so a non-String entry in the array fails with
        // ClassCastException while the class initializes.
        if (pAssignableFrom != null) {
            for (Object assignable : pAssignableFrom) {
                newVarType.assignableFrom.add((String) assignable);
            }
        }
        return newVarType;
    }



    /**
     * Builds a registry entry named after the Java class. Its default becomes "null" and its
     * converter is empty, and it lists its own name as an assignable source. getDefaultValue later
     * replaces that "null" with a constructor call because isMqlClass is set.
     */
    private static VarType createType(Class cl, boolean hasConnectorInit, String genericsType) {
        String name = cl.getSimpleName();
        VarType varType = createType(name, -1, cl, null, "", null, new String[]{name}, null);
        varType.hasConnectorInit = hasConnectorInit;
        varType.isMqlClass = true;
        varType.genericsType = genericsType;
        return varType;
    }

    private static VarType createType(Class cl, boolean hasConnectorInit) {
        return createType(cl, hasConnectorInit, null);
    }

    /**
     * Stores an empty default and precedence -1.
     */
    private static VarType createTypeNoDefault(String name, Class javaOutputClass, String toFuncName, String[] typeNames, Object[] pAssignableFrom) {
        VarType newVarType = createType(name, -1, javaOutputClass, "", toFuncName, typeNames, pAssignableFrom, null);
        return newVarType;
    }

    /**
     * Leaves javaOutputClass null and records the MQL name in mqlClass, which getTypeName and
     * getReferenceWrapper read.
     */
    private static VarType createCustomType(String mqlClass, String defaultValueString, String toFuncName, String[] typeNames, Object[] pAssignableFrom) {
        VarType newVarType = createType(mqlClass, -1, null, defaultValueString, toFuncName, typeNames, pAssignableFrom, null);
        newVarType.mqlClass = mqlClass;
        return newVarType;
    }

    /**
     * Scanned in this order by valueOf, and the first alias match wins. The array must follow the
     * constants, or it would capture nulls.
     */
    private static final VarType[] values = new VarType[]{
            _int, VarType._bool, VarType._char, VarType._string, VarType._double, _color, _datetime, VarType._array, _period, _instrument, VarType._long, _null,
    };

    /**
     * Resolves a name with no parent class, so "Comparable" is not substituted.
     */
    public static VarType valueOf(String typeName) {
        return valueOf(typeName, null);
    }

    /**
     * Always returns a new descriptor, never a shared constant. Array brackets are dropped here,
     * so callers must set the dimensions themselves with setIsArray.
     */
    public static VarType valueOf(String typeName, String parentClass) {
        // Every "[]" is removed, so "double[][]" resolves exactly like "double".
        typeName = typeName.replace("[]", "");
        // parentClass must be a key of mql5Classes, or get returns null and this line throws
        // NullPointerException.
        if (typeName.equals("Comparable") && parentClass != null) {
            typeName = mql5Classes.get(parentClass).getGenericsType();
        }
        for (VarType predefinedType : values) {
            for (String alias : predefinedType.mqlTypes) {
                if (alias.equals(typeName)) {
                    // An alias that contains "Reference", such as "ReferenceInteger", yields an
                    // int copy flagged as a reference.
                    if (typeName.contains("Reference")) {
                        VarType newVarType = predefinedType.createVarType();
                        newVarType.setReference(true);
                        return newVarType;
                    }
                    return predefinedType.createVarType();
                }
            }
        }
        // Needed because "void" is the name of _null but not one of its aliases.
        if (typeName.equals("void")) {
            return _null.createVarType();
        }

        VarType varType = null;
        // Matches either the registry name or an alias. A match returns a copy so the stored entry
        // stays unchanged.
        for (Map.Entry<String, VarType> entry : commonClasses.entrySet()) {
            if (typeName.equals(entry.getValue().getName())) {
                return commonClasses.get(entry.getKey()).createVarType();
            }
            for (String t : entry.getValue().mqlTypes) {
                if (t.equals(typeName)) {
                    return commonClasses.get(entry.getKey()).createVarType();
                }
            }
        }
        // Reads the parser callback without a null check, so the callback must be set before any
        // non-scalar name is resolved.
        if (CPPParser.fgCallback.getEngine().isMql5()) {
            for (Map.Entry<String, VarType> entry : mql5Classes.entrySet()) {
                if (typeName.equals(entry.getValue().getName())) {
                    return mql5Classes.get(entry.getKey()).createVarType();
                }
                for (String t : entry.getValue().mqlTypes) {
                    if (t.equals(typeName)) {
                        return mql5Classes.get(entry.getKey()).createVarType();
                    }
                }
            }
        }
        // A class declared in the parsed source defaults to "new X()" and is marked as an MQL
        // class so getDefaultValue and getTypedValue treat it like library classes.
        if (CPPParser.fgCallback != null && CPPParser.fgCallback.getClasses().get(typeName) != null) {
            varType = createCustomType(typeName, "new " + typeName + "()", null, new String[]{typeName}, null);
            varType.isMqlClass = true;
        } else {
            // Any other unknown name becomes an opaque type with default "null" and no converter;
            // getTypedValue then passes expressions through unchanged.
            varType = createCustomType(typeName, "null", "", new String[]{typeName}, null);
        }
        // A name such as "ReferenceFoo" is treated as already being a reference type.
        if (varType.getName().contains("Reference")) {
            varType.setReference(true);
        }
        if (varType == null) {
            varType = _null.createVarType();
        }
        return varType;
    }

    /**
     * For an interface the first character of the simple name is dropped, so an interface named
     * IFoo yields "Foo". Custom types return the MQL name.
     */
    public String getTypeName() {
        if (javaOutputClass != null) {
            if (javaOutputClass.isInterface()) {
                return javaOutputClass.getSimpleName().substring(1);
            }
            return javaOutputClass.getSimpleName();
        }
        return mqlClass;
    }

    /**
     * Only non-array references change the name; arrays and plain values return the stored
     * converter unchanged.
     */
    public String getToFuncName() {
        if (isReference && isArray() == false) {
            if (name.equals("datetime")) {
                return "toDateTimeRef";
            }
            if (toFuncName != null && toFuncName.isEmpty() == false && isReference) {
                return toFuncName + "Ref";
            } else {
                // With no converter, a reference to a parser enum named MODE returns "new
                // ReferenceMODE_enum2", which getTypedValue turns into "new
                // ReferenceMODE_enum2(x)".
                EnumDeclaration enumDeclaration = CPPParser.fgCallback.getEnums().get(name + "_enum");
                if (enumDeclaration != null) {
                    return "new Reference" + name + "_enum2";
                }
            }
        }
        return toFuncName;
    }

    public String getTypedValue(String text) {
        return getTypedValue(text, false, false);
    }

    /**
     * Wraps an expression so it converts to this type. The checks run in this order: void or array
     * initializer, then array, then non-reference string, then converter, then class cast, then
     * the raw text.
     */
    public String getTypedValue(String text, boolean arrayInitialization, boolean isVarArg) {
        String toFunc = getToFuncName();
        // Array initializer elements pass through unchanged; only TimeWrapperMql text is wrapped
        // in its constructor.
        if (isNull() || arrayInitialization) {
            if ("TimeWrapperMql".equals(name)) {
                return "new TimeWrapperMql(" + text + ")";
            }
            return text;
        }
        if (isArray()) {
            // Reference arrays are already ReferenceArray instances, so no cast is applied.
            if (isReference) {
                return text;
            }
            String dim = "";
            int dimCount = dimensionCount;
            // A vararg receives one dimension less. For example, a double[] vararg has dimCount 0
            // and takes the element path below.
            if (isVarArg) {
                dimCount--;
            }
            if (dimCount > 0) {
                for (int i = 0; i < dimCount; i++) {
                    dim += "[]";
                }
                // For example, name "double" with two dimensions gives "(double[][])(x)".
                text = String.format("(%s)(%s)", name + dim, text);
            } else {
                VarType varType = createVarType();
                varType.isArray = false;
                varType.dimensionCount = 0;
                text = varType.getTypedValue(text, arrayInitialization, false);
            }
            return text;
        }
        // Concatenating with "" turns any expression into a String before the converter runs,
        // giving "toStr(""+(x))".
        if (javaOutputClass != null && javaOutputClass.equals(String.class) && isReference == false) {
            return String.format("%s(\"\"+(%s))", toFunc, text);
        }
        if (toFunc != null && toFunc.length() > 0) {
            return String.format("%s(%s)", toFunc, text);
        }
        // The cast is applied only when there is no converter; for example, a CTrade value gives
        // "(CTrade)(x)".
        if (isMqlClass && isReference == false) {
            return String.format("(%s)(%s)", name, text);
        }
        return text;
    }

	/**
	 * Builds the expression that reads a value back out of a wrapper variable. It uses the stored
	 * converter rather than getToFuncName, so references still read with "toInt" and not
	 * "toIntRef".
	 */
	public String unnwrapRef(String wrapperName) {
		if (isArray) {
			StringBuilder dim = new StringBuilder();
			for (int i = 0; i < getDimensionCount(); i++) {
				dim.append("[]");
			}
			// For example, a two-dimensional double array read from w gives "(double[][])
			// w.get()".
			return String.format("(%s%s) %s.get()", name, dim.toString(), wrapperName);
		}
		if (toFuncName == null || toFuncName.length() == 0) {
			return String.format("(%s) %s.get()", name, wrapperName);
		}
		return String.format("%s(%s.get())", toFuncName, wrapperName);
	}


    /**
     * The checks run in order. A connector class gives "new CTrade(mqlConnector)", which relies on
     * a variable named mqlConnector in the generated code. Any other class gives "new X()".
     * Everything else returns the stored text, such as "0" or "null".
     */
    public String getDefaultValue() {
        if (hasConnectorInit) {
            return "new " + name + "(mqlConnector)";
        }
        if (isMqlClass) {
            return "new " + name + "()";
        }
        return defaultValue;
    }

    public boolean isNull() {
        return this == _null;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Sets both fields together; setDimensionCount alone can clear the array flag but never sets
     * it.
     */
    public void setIsArray(boolean isArray, int dimensionCount) {
        this.isArray = isArray;
        this.dimensionCount = dimensionCount;
    }

    public boolean isArray() {
        return isArray;
    }

    public int getDimensionCount() {
        return dimensionCount;
    }

    /**
     * Lists only int, long, double and datetime; bool, char and string are not numeric here.
     */
    public static final Set<VarType> numericTypes = new HashSet<VarType>() {{
        add(_int);
        add(_long);
        add(_double);
        add(_datetime);
    }};

    public boolean isNumeric() {
        if (numericTypes.contains(this)) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether a value of the argument's type may be assigned to this type. The rules are
     * tried in order and the first one that holds returns true; the checks against the parser
     * tables at the end need the callback to be set.
     */
    public boolean isAssignableFrom(VarType varType) {
        // The same name counts only with the same dimension count, so double[] is not assignable
        // to double.
        if (name.equals(varType.getName()) && varType.getDimensionCount() == dimensionCount) {
            return true;
        }
        // A source named "void" (the NULL type) is accepted by every target.
        if (_null.getName().equals(varType.getName())) {
            return true;
        }
        if (name.equals(_null.getName()) || name.equals("Object")) {
            return true;
        }
        if (name.equals("Reference")) {
            return true;
        }
        // A ReferenceArray target accepts any array, whatever its element type or dimension count.
        if (name.equals("ReferenceArray") && varType.isArray) {
            return true;
        }
        if (javaOutputClass != null) {
            // Any two primitive names are accepted together, so a bool target accepts a double
            // source. This rule applies only to types that have a Java class.
            if ((primitives.contains(name) || name.equals("string")) && primitives.contains(varType.getName())) {
                return true;
            }
            for (String mqlType : mqlTypes) {
                if (varType.getName().equals(mqlType)) {
                    return true;
                }
            }
            // For example, _int accepts "Period" and "TimeWrapperMql", and _period accepts any
            // primitive name.
            for (String from : assignableFrom) {
                if (varType.getName().equals(from)) {
                    return true;
                }
            }
            if ((name.equals("String") && varType.getName().equals("_instrument")) || (name.equals("int") && varType.getName().equals("_period"))) {
                return true;
            }
        }
        // For a library-class target, an Object source or a source whose class chain reaches this
        // name is accepted.
        if (mql5Classes.get(name) != null) {
            if (varType.getName().equals("Object")) {
                return true;
            }
            String argumentType = varType.getName();
            if (findClass(argumentType)){
                return true;
            }
        }
        // Relies on the parser's own isChildOf between the class named like this type and the
        // source's name.
        ClassDeclaration cl = CPPParser.fgCallback.getClasses().get(name);
        if (cl != null && cl.isChildOf(varType.getName())) {
            return true;
        }
        // An enum declared in the parser as name plus "_enum" accepts any int-like source, so a
        // target named MODE accepts "int".
        if (CPPParser.fgCallback.getEnums().get(name + "_enum") != null && intTypes.contains(varType.getName())) {
            return true;
        }

	    return false;
    }

    /**
     * Classes declared in the parser are searched first, and only unknown names fall back to the
     * Java class chain of the registry.
     */
    private boolean findClass(String argumentType) {
        ClassDeclaration classDeclaration = CPPParser.fgCallback.getClasses().get(argumentType);
        if (classDeclaration == null) {
            if (findBuiltinClass(argumentType)) {
                return true;
            } else {
                return false;
            }
        }
        if (findClass(classDeclaration)) {
            return true;
        }
        return false;
    }

    /**
     * Looks for this type's name on the source's built-in Java superclass chain, starting with the
     * source class itself.
     */
    private boolean findBuiltinClass(String argumentType) {
        VarType builtInClassType = mql5Classes.get(argumentType);
        if (builtInClassType == null) {
            return false;
        }
        Class argumentClass = builtInClassType.getJavaOutputClass();
        // The walk stops before Object, so the name "Object" is never matched here;
        // isAssignableFrom handles Object separately.
        while (!argumentClass.equals(Object.class)) {
            if (argumentClass.getSimpleName().equals(name)) {
                return true;
            }
            argumentClass = argumentClass.getSuperclass();
        }
        return false;
    }

    /**
     * Searches depth-first: this class's own name, then each declared parent recursively, then its
     * Java parent name.
     */
    private boolean findClass(ClassDeclaration classDeclaration) {
        if (classDeclaration.getName().equals(name)) {
            return true;
        }
        for (ClassDeclaration cd : classDeclaration.getParentClasses()) {
            if (findClass(cd)) {
                return true;
            }
        }
        // Going through findClass(String) lets a parser class that extends a library class
        // continue up that library class's Java hierarchy.
        String superClass = classDeclaration.getJavaParentName();
        if (superClass != null && findClass(superClass)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the precedence from createType: 1, 2 or 3 for the built-in scalars and -1 otherwise.
     */
    public int getTypeGroup() {
        return typeGroup;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 13 * result + (javaOutputClass != null ? javaOutputClass.hashCode() : 0);
        result = 17 * result + dimensionCount;
        result = 19 * result + (isReference ? 1 : 0);
        result = 23 * result + (isArray ? 1 : 0);
        result = 29 * result + name.hashCode();
        return result;
    }

    /**
     * Compares only name and array flag, so an int and a reference int copy, or double[] and
     * double[][], are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VarType varType = (VarType) obj;
        if (!getName().equals(varType.getName())) {
            return false;
        }
        if (this.isArray() != varType.isArray()) {
            return false;
        }
        return true;
    }

    /**
     * Copies every field except genericsType, so getGenericsType on a copy always uses its
     * superclass fallback.
     */
    public VarType createVarType() {
        VarType newVarType = new VarType();
        newVarType.name = name;
        newVarType.typeGroup = typeGroup;
        newVarType.javaOutputClass = javaOutputClass;
        newVarType.mqlClass = mqlClass;
        newVarType.toFuncName = toFuncName;
        newVarType.defaultValue = defaultValue;
        newVarType.isArray = isArray;
        newVarType.dimensionCount = dimensionCount;
        // The alias and assignable-from sets are shared rather than copied, so a change to them
        // through one copy affects the original and all other copies.
        newVarType.mqlTypes = mqlTypes;
        newVarType.assignableFrom = assignableFrom;
        newVarType.isReference = isReference;
	    newVarType.predefinedReferenceWrapper = predefinedReferenceWrapper;
        newVarType.isMqlClass = isMqlClass;
        newVarType.hasConnectorInit = hasConnectorInit;
        return newVarType;
    }

    public Class getJavaOutputClass() {
        return javaOutputClass;
    }

    public String getName() {
        return name;
    }

    /**
     * Renames only this copy, but equals and isAssignableFrom compare names, so renaming changes
     * how this copy matches.
     */
    public void setName(String name) {
        this.name = name;
    }

    public boolean isReference() {
        return isReference;
    }

    public void setReference(boolean reference) {
        isReference = reference;
    }

	/**
	 * Set only on the scalar constants built with a wrapper class; for example, _double returns
	 * "ReferenceDouble".
	 */
	public String getPredefinedReferenceWrapper() {
		if (predefinedReferenceWrapper != null) {
			return predefinedReferenceWrapper;
		}
		return null;
	}

	/**
	 * Arrays always use ReferenceArray. Next comes the predefined wrapper, then "Reference" plus
	 * the Java simple name, then the parser's class or enum name, and otherwise null.
	 */
	public String getReferenceWrapper() {
        if (isArray) {
            String wrapper = ReferenceArray.class.getSimpleName();
            return wrapper;
        }
	    String wrapper = getPredefinedReferenceWrapper();
        if (wrapper != null) {
            return wrapper;
        }
        // For example, CTrade gives "ReferenceCTrade".
        if (javaOutputClass != null) {
            return "Reference" + javaOutputClass.getSimpleName();
        } else {
            // Custom types are looked up by mqlClass in the parser's classes first, and then as an
            // enum under mqlClass plus "_enum".
            ClassDeclaration classDeclaration = CPPParser.fgCallback.getClasses().get(mqlClass);
            if (classDeclaration != null) {
                String name = CPPParser.fgCallback.getClasses().get(mqlClass).getName();
                return "Reference" + name;
            } else {
                EnumDeclaration enumDeclaration = CPPParser.fgCallback.getEnums().get(mqlClass + "_enum");
                if (enumDeclaration != null) {
                    return "Reference" + enumDeclaration.getName();
                }
            }
        }
        return null;
    }

    /**
     * True for registry names and for classes declared in the parser; scalar names return false.
     */
    public boolean isClass() {
        if (!mql5Classes.containsKey(getName())) {
            if (CPPParser.fgCallback.getClasses().get(getName()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * A count below 1, such as 0, also clears the array flag; a positive count leaves the flag as
     * it was.
     */
    public void setDimensionCount(int dimensionCount) {
        this.dimensionCount = dimensionCount;
        if (dimensionCount < 1) {
            isArray = false;
        }
    }

    public boolean hasConnectorInit() {
        return hasConnectorInit;
    }

    /**
     * The recorded element type wins; otherwise the Java superclass's registry entry is asked,
     * which can recurse up several levels.
     */
    public String getGenericsType() {
        if (this.genericsType != null) {
            return this.genericsType;
        }
        // fall back to the element type declared on the nearest built-in parent class
        Class cl = getJavaOutputClass();
        // Custom types have no Java class and report "Object".
        if (cl == null) {
            return "Object";
        }
        // Only the direct superclass is looked up, and if it is not registered the result is
        // "Object".
        String clName = cl.getSuperclass().getSimpleName();
        VarType parentVarType = mql5Classes.get(clName);
        if (parentVarType == null) {
            return "Object";
        }
        String genericsType = parentVarType.getGenericsType();
        return genericsType;
    }
}
