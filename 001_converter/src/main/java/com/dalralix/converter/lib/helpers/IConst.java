/*
 * Collects, as int constants of one interface, the numeric identifiers for account, terminal,
 * program and symbol properties, chart object types and their properties, file modes, timeframes,
 * trade operations, indicator lines, dialog buttons, error codes, drawing styles and anchors, plus
 * one Color value. There is no behavior: classes read the values by implementing the interface or
 * by qualifying them with its name. Every int here is a compile-time constant, so the compiler
 * copies its value into each class that uses it. Values are unique only inside a group, and many
 * groups reuse the same small numbers, so a bare int cannot be traced back to one name without
 * knowing its group. A few groups have power-of-two values that can be OR-ed together; the rest
 * are plain enumerations.
 */
package com.dalralix.converter.lib.helpers;

import java.awt.Color;

/**
 * Interface fields are implicitly public, static and final, so implementing IConst gives a class
 * unqualified access to every name. Because the int values are inlined into callers at compile
 * time, changing a number here has no effect on an already compiled user until that user is
 * recompiled too.
 */
public interface IConst {
    /**
     * The ACCOUNT_ property ids take 0 through 3 and 32 through 47, each value once, but they are
     * declared out of numeric order. Before adding an id, check the whole block: for example, 48
     * is the next free value above this range.
     */
    public static final int 	ACCOUNT_BALANCE                         	= 37;
    public static final int 	ACCOUNT_CREDIT                          	= 38;
    public static final int 	ACCOUNT_PROFIT                          	= 39;
    public static final int 	ACCOUNT_EQUITY                          	= 40;
    public static final int 	ACCOUNT_MARGIN                          	= 41;
    public static final int 	ACCOUNT_FREEMARGIN                      	= 42;
    public static final int 	ACCOUNT_MARGIN_LEVEL    	                = 43;
    public static final int 	ACCOUNT_MARGIN_SO_CALL                  	= 45;
    public static final int 	ACCOUNT_MARGIN_SO_SO                    	= 46;
    public static final int 	ACCOUNT_LOGIN                           	= 0;
    public static final int 	ACCOUNT_TRADE_MODE                      	= 32;
    public static final int 	ACCOUNT_LEVERAGE                        	= 35;
    public static final int 	ACCOUNT_LIMIT_ORDERS                    	= 47;
    public static final int 	ACCOUNT_MARGIN_SO_MODE                  	= 44;
    public static final int 	ACCOUNT_TRADE_ALLOWED                   	= 33;
    public static final int 	ACCOUNT_TRADE_EXPERT                    	= 34;
    public static final int 	ACCOUNT_NAME                            	= 1;
    public static final int 	ACCOUNT_SERVER                          	= 3;
    public static final int 	ACCOUNT_CURRENCY                        	= 36;
    public static final int ACCOUNT_COMPANY = 2;
    /**
     * These three form a separate value set that reuses 0, 1 and 2, the same numbers as
     * ACCOUNT_LOGIN, ACCOUNT_NAME and ACCOUNT_COMPANY. A switch whose case labels mix both sets
     * would not compile, because Java rejects duplicate case values.
     */
    public static final int ACCOUNT_TRADE_MODE_DEMO = 0;
    public static final int ACCOUNT_TRADE_MODE_CONTEST = 1;
    public static final int ACCOUNT_TRADE_MODE_REAL = 2;
    /**
     * This pair reuses 0 and 1 again, so it can be told apart from the other ACCOUNT_ entries only
     * by context, never by value.
     */
    public static final int ACCOUNT_STOPOUT_MODE_PERCENT = 0;
    public static final int ACCOUNT_STOPOUT_MODE_MONEY = 1;
    /**
     * The TERMINAL_ ids cover 0 through 17 plus 20 and 21; no name here has 18 or 19. The
     * string-looking names (company, name, paths) hold the low values 0 to 4.
     */
    public static final int TERMINAL_BUILD = 5;
    public static final int TERMINAL_CONNECTED = 6;
    public static final int TERMINAL_DLLS_ALLOWED = 7;
    public static final int TERMINAL_TRADE_ALLOWED = 8;
    public static final int TERMINAL_EMAIL_ENABLED = 9;
    public static final int TERMINAL_FTP_ENABLED = 10;
    public static final int TERMINAL_MAXBARS = 11;
    public static final int TERMINAL_CODEPAGE = 12;
    public static final int TERMINAL_CPU_CORES = 21;
    public static final int TERMINAL_DISK_SPACE = 20;
    public static final int TERMINAL_MEMORY_PHYSICAL = 14;
    public static final int TERMINAL_MEMORY_TOTAL = 15;
    public static final int TERMINAL_MEMORY_AVAILABLE = 16;
    public static final int TERMINAL_MEMORY_USED = 17;
    public static final int TERMINAL_LANGUAGE = 13;
    public static final int TERMINAL_COMPANY = 0;
    public static final int TERMINAL_NAME = 1;
    public static final int TERMINAL_PATH = 2;
    public static final int TERMINAL_DATA_PATH = 3;
    public static final int TERMINAL_COMMONDATA_PATH = 4;
    /**
     * The MQL_ ids span 0 through 13, and two pairs share a value: MQL_DEBUG with MQL_DEBUGGING,
     * and MQL_TESTER with MQL_TESTING.
     */
    public static final int MQL_MEMORY_LIMIT = 13;
    public static final int MQL_MEMORY_USED = 11;
    public static final int MQL_PROGRAM_TYPE = 2;
    public static final int MQL_DLLS_ALLOWED = 3;
    public static final int MQL_TRADE_ALLOWED = 4;
    public static final int MQL_DEBUG = 5;
    /**
     * It has the same value, 5, as MQL_DEBUG, so an equality test accepts either name for the
     * other. Listing both as case labels in one switch is a compile error.
     */
    public static final int MQL_DEBUGGING = 5;
    public static final int MQL_PROFILER = 10;
    public static final int MQL_TESTER = 6;
    /**
     * It has the same value, 6, as MQL_TESTER, with the same consequences as the MQL_DEBUG pair
     * above.
     */
    public static final int MQL_TESTING = 6;
    public static final int MQL_OPTIMIZATION = 7;
    public static final int MQL_VISUAL_MODE = 8;
    public static final int MQL_FRAME_MODE = 12;
    public static final int MQL_LICENSE_TYPE = 9;
    public static final int MQL_PROGRAM_NAME = 0;
    public static final int MQL_PROGRAM_PATH = 1;
    /**
     * These values are distinct powers of two (1, 2, 4), so OR-ing any of them gives a unique sum;
     * for example, PROGRAM_SCRIPT | PROGRAM_INDICATOR = 5. None is 0, so a zero value matches no
     * program type.
     */
    public static final int PROGRAM_SCRIPT = 1;
    public static final int PROGRAM_EXPERT = 2;
    public static final int PROGRAM_INDICATOR = 4;
    /**
     * The values are contiguous from 0 to 3. LICENSE_FREE is 0, which is also what an int field
     * that was never assigned holds.
     */
    public static final int LICENSE_FREE = 0;
    public static final int LICENSE_DEMO = 1;
    public static final int LICENSE_FULL = 2;
    public static final int LICENSE_TIME = 3;
    /**
     * Together with MODE_OPEN, MODE_CLOSE and MODE_VOLUME further down, these give each of 0
     * through 5 exactly once: OPEN 0, LOW 1, HIGH 2, CLOSE 3, VOLUME 4, TIME 5. The six names can
     * therefore index a six-slot array. LOW comes before HIGH in this numbering.
     */
    public static final int MODE_LOW = 1;
    public static final int MODE_HIGH = 2;
    public static final int MODE_TIME = 5;
    /**
     * MODE_BID through MODE_FREEZELEVEL form the contiguous run 9 to 33, each value once. A
     * 25-entry table can be indexed with mode minus 9; for example, MODE_SPREAD, 13, maps to slot
     * 4.
     */
    public static final int MODE_BID = 9;
    public static final int MODE_ASK = 10;
    public static final int MODE_POINT = 11;
    public static final int MODE_DIGITS = 12;
    public static final int MODE_SPREAD = 13;
    public static final int MODE_STOPLEVEL = 14;
    public static final int MODE_LOTSIZE = 15;
    public static final int MODE_TICKVALUE = 16;
    public static final int MODE_TICKSIZE = 17;
    public static final int MODE_SWAPLONG = 18;
    public static final int MODE_SWAPSHORT = 19;
    public static final int MODE_STARTING = 20;
    public static final int MODE_EXPIRATION = 21;
    public static final int MODE_TRADEALLOWED = 22;
    public static final int MODE_MINLOT = 23;
    public static final int MODE_LOTSTEP = 24;
    public static final int MODE_MAXLOT = 25;
    public static final int MODE_SWAPTYPE = 26;
    public static final int MODE_PROFITCALCMODE = 27;
    public static final int MODE_MARGINCALCMODE = 28;
    public static final int MODE_MARGININIT = 29;
    public static final int MODE_MARGINMAINTENANCE = 30;
    public static final int MODE_MARGINHEDGED = 31;
    public static final int MODE_MARGINREQUIRED = 32;
    public static final int MODE_FREEZELEVEL = 33;
    /**
     * The SYMBOL_ property ids cover 0 through 12 and 15 through 71, each once among themselves;
     * no property name has 13 or 14. The same prefix is also used below for value sets and drawing
     * codes that reuse these numbers.
     */
    public static final int SYMBOL_SELECT = 0;
    public static final int SYMBOL_SESSION_DEALS = 56;
    public static final int SYMBOL_SESSION_BUY_ORDERS = 60;
    public static final int SYMBOL_SESSION_SELL_ORDERS = 62;
    public static final int SYMBOL_VOLUME = 10;
    public static final int SYMBOL_VOLUMEHIGH = 11;
    public static final int SYMBOL_VOLUMELOW = 12;
    public static final int SYMBOL_TIME = 15;
    public static final int SYMBOL_DIGITS = 17;
    public static final int SYMBOL_SPREAD_FLOAT = 41;
    public static final int SYMBOL_SPREAD = 18;
    public static final int SYMBOL_TICKS_BOOKDEPTH = 25;
    public static final int SYMBOL_TRADE_CALC_MODE = 29;
    public static final int SYMBOL_TRADE_MODE = 30;
    public static final int SYMBOL_START_TIME = 51;
    public static final int SYMBOL_EXPIRATION_TIME = 52;
    public static final int SYMBOL_TRADE_STOPS_LEVEL = 31;
    public static final int SYMBOL_TRADE_FREEZE_LEVEL = 32;
    public static final int SYMBOL_TRADE_EXEMODE = 33;
    public static final int SYMBOL_SWAP_MODE = 37;
    public static final int SYMBOL_SWAP_ROLLOVER3DAYS = 40;
    public static final int SYMBOL_EXPIRATION_MODE = 49;
    public static final int SYMBOL_FILLING_MODE = 50;
    public static final int SYMBOL_ORDER_MODE = 71;
    /**
     * Bid, ask and last each occupy three consecutive values: a base, then high at base + 1 and
     * low at base + 2. For example, SYMBOL_LAST is 7, so SYMBOL_LASTHIGH is 8 and SYMBOL_LASTLOW
     * is 9.
     */
    public static final int SYMBOL_BID = 1;
    public static final int SYMBOL_BIDHIGH = 2;
    public static final int SYMBOL_BIDLOW = 3;
    public static final int SYMBOL_ASK = 4;
    public static final int SYMBOL_ASKHIGH = 5;
    public static final int SYMBOL_ASKLOW = 6;
    public static final int SYMBOL_LAST = 7;
    public static final int SYMBOL_LASTHIGH = 8;
    public static final int SYMBOL_LASTLOW = 9;
    public static final int SYMBOL_POINT = 16;
    public static final int SYMBOL_TRADE_TICK_VALUE = 26;
    public static final int SYMBOL_TRADE_TICK_VALUE_PROFIT = 53;
    public static final int SYMBOL_TRADE_TICK_VALUE_LOSS = 54;
    public static final int SYMBOL_TRADE_TICK_SIZE = 27;
    public static final int SYMBOL_TRADE_CONTRACT_SIZE = 28;
    public static final int SYMBOL_VOLUME_MIN = 34;
    public static final int SYMBOL_VOLUME_MAX = 35;
    public static final int SYMBOL_VOLUME_STEP = 36;
    public static final int SYMBOL_VOLUME_LIMIT = 55;
    public static final int SYMBOL_SWAP_LONG = 38;
    public static final int SYMBOL_SWAP_SHORT = 39;
    public static final int SYMBOL_MARGIN_INITIAL = 42;
    public static final int SYMBOL_MARGIN_MAINTENANCE = 43;
    public static final int SYMBOL_MARGIN_LONG = 44;
    public static final int SYMBOL_MARGIN_SHORT = 45;
    public static final int SYMBOL_MARGIN_LIMIT = 46;
    public static final int SYMBOL_MARGIN_STOP = 47;
    public static final int SYMBOL_MARGIN_STOPLIMIT = 48;
    public static final int SYMBOL_SESSION_VOLUME = 57;
    public static final int SYMBOL_SESSION_TURNOVER = 58;
    public static final int SYMBOL_SESSION_INTEREST = 59;
    /**
     * Each session order count is followed directly by its volume entry: buy orders 60 and 61,
     * sell orders 62 and 63.
     */
    public static final int SYMBOL_SESSION_BUY_ORDERS_VOLUME = 61;
    public static final int SYMBOL_SESSION_SELL_ORDERS_VOLUME = 63;
    public static final int SYMBOL_SESSION_OPEN = 64;
    public static final int SYMBOL_SESSION_CLOSE = 65;
    public static final int SYMBOL_SESSION_AW = 66;
    public static final int SYMBOL_SESSION_PRICE_SETTLEMENT = 67;
    public static final int SYMBOL_SESSION_PRICE_LIMIT_MIN = 68;
    public static final int SYMBOL_SESSION_PRICE_LIMIT_MAX = 69;
    public static final int SYMBOL_CURRENCY_BASE = 22;
    public static final int SYMBOL_CURRENCY_PROFIT = 23;
    public static final int SYMBOL_CURRENCY_MARGIN = 24;
    public static final int SYMBOL_BANK = 19;
    public static final int SYMBOL_DESCRIPTION = 20;
    public static final int SYMBOL_ISIN = 70;
    public static final int SYMBOL_PATH = 21;
    /**
     * This set runs from 0 to 4 and reuses the numbers of SYMBOL_SELECT through SYMBOL_ASK. A
     * value read back must be matched against this set, not against the property ids.
     */
    public static final int SYMBOL_TRADE_MODE_DISABLED = 0;
    public static final int SYMBOL_TRADE_MODE_LONGONLY = 1;
    public static final int SYMBOL_TRADE_MODE_SHORTONLY = 2;
    public static final int SYMBOL_TRADE_MODE_CLOSEONLY = 3;
    public static final int SYMBOL_TRADE_MODE_FULL = 4;
    /**
     * The execution values run from 0 to 3 and also overlap the low SYMBOL_ property ids and the
     * trade-mode set above.
     */
    public static final int SYMBOL_TRADE_EXECUTION_REQUEST = 0;
    public static final int SYMBOL_TRADE_EXECUTION_INSTANT = 1;
    public static final int SYMBOL_TRADE_EXECUTION_MARKET = 2;
    public static final int SYMBOL_TRADE_EXECUTION_EXCHANGE = 3;
    /**
     * Weeks start at SUNDAY = 0 and run to SATURDAY = 6. java.util.Calendar numbers Sunday 1
     * through Saturday 7, so subtract 1: Calendar.FRIDAY, 6, becomes FRIDAY, 5.
     * java.time.DayOfWeek.getValue() runs from Monday 1 to Sunday 7, so taking it modulo 7 gives
     * these values: Sunday 7 % 7 = 0, and Friday stays 5.
     */
    public static final int SUNDAY = 0;
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    /**
     * These fill 0, 3 and 4 in the six-value price-series numbering started by MODE_LOW, MODE_HIGH
     * and MODE_TIME above.
     */
    public static final int MODE_OPEN = 0;
    public static final int MODE_CLOSE = 3;
    public static final int MODE_VOLUME = 4;
    /**
     * The OBJ_ type values cover 0 through 38 once each, plus 42, but they are declared out of
     * numeric order. For example, OBJ_REGRESSION is 4 while OBJ_CHANNEL is 5. Values 39 to 41 are
     * free.
     */
    public static final int OBJ_VLINE = 0;
    public static final int OBJ_HLINE = 1;
    public static final int OBJ_TREND = 2;
    public static final int OBJ_TRENDBYANGLE = 3;
    public static final int OBJ_CYCLES = 20;
    public static final int OBJ_CHANNEL = 5;
    public static final int OBJ_STDDEVCHANNEL = 6;
    public static final int OBJ_REGRESSION = 4;
    public static final int OBJ_PITCHFORK = 19;
    public static final int OBJ_GANNLINE = 7;
    public static final int OBJ_GANNFAN = 8;
    public static final int OBJ_GANNGRID = 9;
    public static final int OBJ_FIBO = 10;
    public static final int OBJ_FIBOTIMES = 11;
    public static final int OBJ_FIBOFAN = 12;
    public static final int OBJ_FIBOARC = 13;
    public static final int OBJ_FIBOCHANNEL = 15;
    public static final int OBJ_EXPANSION = 14;
    public static final int OBJ_RECTANGLE = 16;
    public static final int OBJ_TRIANGLE = 17;
    public static final int OBJ_ELLIPSE = 18;
    /**
     * The arrow object types are the consecutive values 29 to 38. They differ from the
     * SYMBOL_THUMBSUP-style drawing codes further down (67, 68, 241 and so on), so one set cannot
     * stand in for the other.
     */
    public static final int OBJ_ARROW_THUMB_UP = 29;
    public static final int OBJ_ARROW_THUMB_DOWN = 30;
    public static final int OBJ_ARROW_UP = 31;
    public static final int OBJ_ARROW_DOWN = 32;
    public static final int OBJ_ARROW_STOP = 33;
    public static final int OBJ_ARROW_CHECK = 34;
    public static final int OBJ_ARROW_LEFT_PRICE = 35;
    public static final int OBJ_ARROW_RIGHT_PRICE = 36;
    public static final int OBJ_ARROW_BUY = 37;
    public static final int OBJ_ARROW_SELL = 38;
    public static final int OBJ_ARROW = 22;
    public static final int OBJ_TEXT = 21;
    public static final int OBJ_LABEL = 23;
    public static final int OBJ_BUTTON = 25;
    public static final int OBJ_BITMAP = 26;
    public static final int OBJ_BITMAP_LABEL = 24;
    public static final int OBJ_EDIT = 27;
    public static final int OBJ_EVENT = 42;
    public static final int OBJ_RECTANGLE_LABEL = 28;
    /**
     * Anchor points alternate time and price: point n, from 1 to 3, has its time at 2(n-1) and its
     * price at 2(n-1)+1. For example, point 3 gives 4 for OBJPROP_TIME3 and 5 for OBJPROP_PRICE3.
     */
    public static final int OBJPROP_TIME1 = 0;
    public static final int OBJPROP_PRICE1 = 1;
    public static final int OBJPROP_TIME2 = 2;
    public static final int OBJPROP_PRICE2 = 3;
    public static final int OBJPROP_TIME3 = 4;
    public static final int OBJPROP_PRICE3 = 5;
    public static final int OBJPROP_RAY = 10;
    /**
     * OBJPROP_FIBOLEVELS and OBJPROP_LEVELS are both 200, so code cannot tell them apart by value.
     */
    public static final int OBJPROP_FIBOLEVELS = 200;
    public static final int OBJPROP_FIRSTLEVEL = 210;
    /**
     * OBJPROP_ values fall into clusters with gaps: 0–20, 100–103, 200–210, 998–1001 and
     * 1004–1037. They suit a map keyed by value rather than a dense array index.
     */
    public static final int OBJPROP_COLOR = 6;
    public static final int OBJPROP_STYLE = 7;
    public static final int OBJPROP_WIDTH = 8;
    public static final int OBJPROP_BACK = 9;
    public static final int OBJPROP_ZORDER = 207;
    public static final int OBJPROP_FILL = 1031;  //check this value
    public static final int OBJPROP_HIDDEN = 208;
    public static final int OBJPROP_SELECTED = 17;
    public static final int OBJPROP_READONLY = 1028;
    public static final int OBJPROP_TYPE = 18;
    /**
     * OBJPROP_TIME (19) and OBJPROP_PRICE (20) are separate ids from OBJPROP_TIME1 and
     * OBJPROP_PRICE1 (0 and 1).
     */
    public static final int OBJPROP_TIME = 19;
    public static final int OBJPROP_SELECTABLE = 1000;
    public static final int OBJPROP_CREATETIME = 998;
    public static final int OBJPROP_LEVELS = 200;
    public static final int OBJPROP_LEVELCOLOR = 201;
    public static final int OBJPROP_LEVELSTYLE = 202;
    public static final int OBJPROP_LEVELWIDTH = 203;
    public static final int OBJPROP_ALIGN = 1036; //	Horizontal text alignment in OBJ_EDIT object (ENUM_ALIGN_MODE)
    public static final int OBJPROP_FONTSIZE = 100;
    public static final int OBJPROP_RAY_RIGHT = 1004;
    public static final int OBJPROP_ELLIPSE = 11;
    public static final int OBJPROP_ARROWCODE = 14;
    public static final int OBJPROP_TIMEFRAMES = 15;
    public static final int OBJPROP_ANCHOR = 1011;
    public static final int OBJPROP_XDISTANCE = 102;
    public static final int OBJPROP_YDISTANCE = 103;
    public static final int OBJPROP_STATE = 1018;
    public static final int OBJPROP_CHART_ID = 1030; //Chart identifier for OBJ_CHART object
    public static final int OBJPROP_XSIZE = 1019;
    public static final int OBJPROP_YSIZE = 1020;
    public static final int OBJPROP_XOFFSET = 1033; //Offset along the X axis in pixels
    public static final int OBJPROP_YOFFSET = 1034; //Offset along the Y axis in pixels
    public static final int OBJPROP_PERIOD = 1022; //Displayed chart period in OBJ_CHART object
    public static final int OBJPROP_DATE_SCALE = 1023; //Horizontal scale for OBJ_CHART object
    public static final int OBJPROP_PRICE_SCALE = 1024; //Vertical scale for OBJ_CHART object
    public static final int OBJPROP_CHART_SCALE = 1027; //Scale for OBJ_CHART object
    public static final int OBJPROP_BGCOLOR = 1025; //Background color for OBJ_LABEL object
    /**
     * This is a property id, 101. The values it takes are the CORNER_ set further down (0 to 3),
     * so the two sets must not be confused.
     */
    public static final int OBJPROP_CORNER = 101;
    public static final int OBJPROP_BORDER_TYPE = 1029; // Border type in OBJ_EDIT and OBJ_BUTTON objects
    public static final int OBJPROP_BORDER_COLOR = 1035; // Border color in OBJ_EDIT and OBJ_BUTTON objects
    public static final int OBJPROP_PRICE = 20;
    public static final int OBJPROP_LEVELVALUE = 204;
    public static final int OBJPROP_SCALE = 12;
    public static final int OBJPROP_ANGLE = 13;
    public static final int OBJPROP_DEVIATION = 16;
    public static final int OBJPROP_NAME = 1037; // Object name
    public static final int OBJPROP_TEXT = 999;
    public static final int OBJPROP_TOOLTIP = 206;
    public static final int OBJPROP_LEVELTEXT = 205;
    public static final int OBJPROP_FONT = 1001;
    public static final int OBJPROP_BMPFILE = 1017; //Set the image in OBJ_BITMAP object
    public static final int OBJPROP_SYMBOL = 1021; //Displayed symbol in OBJ_CHART object
    /*Styles of border to create an embossing effect of the OBJ_LABEL_EDIT/OBJ_BUTTON objects */
    public static final int BORDER_FLAT = 0;
    /**
     * BORDER_FLAT is 0, the value an int field holds before it is assigned.
     */
    public static final int BORDER_RAISED = 1;
    public static final int BORDER_SUNKEN = 2;
    /* Horizontal text alignment in OBJ_EDIT object*/
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_RIGHT = 0;
    /* Flags of file access modifiers*/
    public static final int FILE_READ = 1;
    public static final int FILE_WRITE = 2;
    public static final int FILE_BIN = 4;
    public static final int FILE_CSV = 8;
    public static final int FILE_TXT = 16;
    public static final int FILE_ANSI = 32;
    public static final int FILE_UNICODE = 64;
    public static final int FILE_SHARE_READ = 128;
    public static final int FILE_SHARE_WRITE = 256;
    public static final int FILE_REWRITE = 512;
    public static final int FILE_COMMON = 4096;
    /* Storage file property identifiers */
    public static final int FILE_EXISTS = 1;
    public static final int FILE_CREATE_DATE = 2;
    public static final int FILE_MODIFY_DATE = 3;
    public static final int FILE_ACCESS_DATE = 4;
    public static final int FILE_SIZE = 5;
    public static final int FILE_POSITION = 6;
    public static final int FILE_END = 7;
    public static final int FILE_LINE_END = 8;
    public static final int FILE_IS_COMMON = 9;
    public static final int FILE_IS_TEXT = 10;
    public static final int FILE_IS_BINARY = 11;
    public static final int FILE_IS_CSV = 12;
    public static final int FILE_IS_ANSI = 13;
    public static final int FILE_IS_READABLE = 14;
    public static final int FILE_IS_WRITABLE = 15;
    /* Position starting points within a file */
    public static final int SEEK_SET = 0;
    public static final int SEEK_CUR = 1;
    public static final int SEEK_END = 2;
    /* Code page identifiers */
    public static final int CP_ACP = 0;
    public static final int CP_OEMCP = 1;
    public static final int CP_MACCP = 2;
    public static final int CP_THREAD_ACP = 3;
    public static final int CP_SYMBOL = 42;
    public static final int CP_UTF7 = 65000;
    public static final int CP_UTF8 = 65001;
    /*Timeframe identifiers */
    public static final int PERIOD_M1 = 1;
    public static final int PERIOD_M5 = 5;
    public static final int PERIOD_M10 = 10;
    public static final int PERIOD_M15 = 15;
    public static final int PERIOD_M30 = 30;
    public static final int PERIOD_H1 = 60;
    public static final int PERIOD_H4 = 240;
    public static final int PERIOD_D1 = 1440;
    public static final int PERIOD_W1 = 10080;
    public static final int PERIOD_MN1 = 43200;
    /* Trade Operation Types */
    public static final int OP_BUY = 0;
    public static final int OP_SELL = 1;
    public static final int OP_BUYLIMIT = 2;
    public static final int OP_SELLLIMIT = 3;
    public static final int OP_BUYSTOP = 4;
    public static final int OP_SELLSTOP = 5;
    public static final int OP_BUYLIMIT_BIDOFFER = 6;
    public static final int OP_SELLLIMIT_BIDOFFER = 7;
    /* Prices used in indicators */
    public static final int PRICE_CLOSE = 0;
    public static final int PRICE_OPEN = 1;
    public static final int PRICE_HIGH = 2;
    public static final int PRICE_LOW = 3;
    public static final int PRICE_MEDIAN = 4;
    public static final int PRICE_TYPICAL = 5;
    public static final int PRICE_WEIGHTED = 6;
    /* Sorting types */
    public static final int MODE_ASCEND = 0;
    public static final int MODE_DESCEND = 1;
    /* Indicator lines identifiers */
    public static final int MODE_MAIN = 0;
    public static final int MODE_SIGNAL = 1;
    public static final int MODE_PLUSDI = 1;
    public static final int MODE_MINUSDI = 2;
    public static final int MODE_UPPER = 1;
    public static final int MODE_LOWER = 2;
    /* Moving Average method*/
    public static final int MODE_SMA = 0;
    public static final int MODE_EMA = 1;
    public static final int MODE_SMMA = 2;
    public static final int MODE_LWMA = 3;
    /* Indicator lines identifiers for Alligator*/
    public static final int MODE_GATORJAW = 0;
    public static final int MODE_GATORTEETH = 1;
    public static final int MODE_GATORLIPS = 2;
    /* Ichimoku Kinko Hyo identifiers*/
    public static final int MODE_TENKANSEN = 1;
    public static final int MODE_KIJUNSEN = 2;
    public static final int MODE_SENKOUSPANA = 3;
    public static final int MODE_SENKOUSPANB = 4;
    public static final int MODE_CHINKOUSPAN = 5;
    /* Parabolic Sar modes*/
    public static final int MODE_LINE = 0;
    public static final int MODE_LOW_RISK = 1;
    public static final int MODE_HIGH_RISK = 2;
    /*Design of dialog box displayed by MessageBox() function*/
    public static final int MB_OK = 0;
    public static final int MB_OKCANCEL = 1;
    public static final int MB_ABORTRETRYIGNORE = 2;
    public static final int MB_YESNOCANCEL = 3;
    public static final int MB_YESNO = 4;
    public static final int MB_RETRYCANCEL = 5;
    public static final int MB_CANCELTRYCONTINUE = 6;
    /* Return Codes of dialog box */
    public static final int IDOK = 1;
    public static final int IDCANCEL = 2;
    public static final int IDABORT = 3;
    public static final int IDRETRY = 4;
    public static final int IDIGNORE = 5;
    public static final int IDYES = 6;
    public static final int IDNO = 7;
    public static final int IDTRYAGAIN = 10;
    public static final int IDCONTINUE = 11;
    /*Trade Server Return Codes*/
    public static final int 	ERR_NO_ERROR                            	= 0;
    public static final int 	ERR_NO_RESULT                           	= 1;
    public static final int 	ERR_COMMON_ERROR                        	= 2;
    public static final int 	ERR_INVALID_TRADE_PARAMETERS            	= 3;
    public static final int 	ERR_SERVER_BUSY                         	= 4;
    public static final int 	ERR_OLD_VERSION                         	= 5;
    public static final int 	ERR_NO_CONNECTION                       	= 6;
    public static final int 	ERR_NOT_ENOUGH_RIGHTS                   	= 7;
    public static final int 	ERR_TOO_FREQUENT_REQUESTS               	= 8;
    public static final int 	ERR_MALFUNCTIONAL_TRADE                 	= 9;
    public static final int 	ERR_ACCOUNT_DISABLED                    	= 64;
    public static final int 	ERR_INVALID_ACCOUNT                     	= 65;
    public static final int 	ERR_TRADE_TIMEOUT                       	= 128;
    public static final int 	ERR_INVALID_PRICE                       	= 129;
    public static final int 	ERR_INVALID_STOPS                       	= 130;
    public static final int 	ERR_INVALID_TRADE_VOLUME                	= 131;
    public static final int 	ERR_MARKET_CLOSED                       	= 132;
    public static final int 	ERR_TRADE_DISABLED                      	= 133;
    public static final int 	ERR_NOT_ENOUGH_MONEY                    	= 134;
    public static final int 	ERR_PRICE_CHANGED                       	= 135;
    public static final int 	ERR_OFF_QUOTES                          	= 136;
    public static final int 	ERR_BROKER_BUSY                         	= 137;
    public static final int 	ERR_REQUOTE                             	= 138;
    public static final int 	ERR_ORDER_LOCKED                        	= 139;
    public static final int 	ERR_LONG_POSITIONS_ONLY_ALLOWED         	= 140;
    public static final int 	ERR_TOO_MANY_REQUESTS                   	= 141;
    public static final int 	ERR_TRADE_MODIFY_DENIED                 	= 145;
    public static final int 	ERR_TRADE_CONTEXT_BUSY                  	= 146;
    public static final int 	ERR_TRADE_EXPIRATION_DENIED             	= 147;
    public static final int 	ERR_TRADE_TOO_MANY_ORDERS               	= 148;
    public static final int 	ERR_TRADE_HEDGE_PROHIBITED              	= 149;
    public static final int 	ERR_TRADE_PROHIBITED_BY_FIFO            	= 150;
/*Runtime Error Code*/
    public static final int 	ERR_NO_MQLERROR                         	= 4000;
    public static final int 	ERR_WRONG_FUNCTION_POINTER              	= 4001;
    public static final int 	ERR_ARRAY_INDEX_OUT_OF_RANGE            	= 4002;
    public static final int 	ERR_NO_MEMORY_FOR_CALL_STACK            	= 4003;
    public static final int 	ERR_RECURSIVE_STACK_OVERFLOW            	= 4004;
    public static final int 	ERR_NOT_ENOUGH_STACK_FOR_PARAM          	= 4005;
    public static final int 	ERR_NO_MEMORY_FOR_PARAM_STRING          	= 4006;
    public static final int 	ERR_NO_MEMORY_FOR_TEMP_STRING           	= 4007;
    public static final int 	ERR_NOT_INITIALIZED_STRING              	= 4008;
    public static final int 	ERR_NOT_INITIALIZED_ARRAYSTRING         	= 4009;
    public static final int 	ERR_NO_MEMORY_FOR_ARRAYSTRING           	= 4010;
    public static final int 	ERR_TOO_LONG_STRING                     	= 4011;
    public static final int 	ERR_REMAINDER_FROM_ZERO_DIVIDE          	= 4012;
    public static final int 	ERR_ZERO_DIVIDE                         	= 4013;
    public static final int 	ERR_UNKNOWN_COMMAND                     	= 4014;
    public static final int 	ERR_WRONG_JUMP                          	= 4015;
    public static final int 	ERR_NOT_INITIALIZED_ARRAY               	= 4016;
    public static final int 	ERR_DLL_CALLS_NOT_ALLOWED               	= 4017;
    public static final int 	ERR_CANNOT_LOAD_LIBRARY                 	= 4018;
    public static final int 	ERR_CANNOT_CALL_FUNCTION                	= 4019;
    public static final int 	ERR_EXTERNAL_CALLS_NOT_ALLOWED          	= 4020;
    public static final int 	ERR_NO_MEMORY_FOR_RETURNED_STR          	= 4021;
    public static final int 	ERR_SYSTEM_BUSY                         	= 4022;
    public static final int 	ERR_INVALID_FUNCTION_PARAMSCNT          	= 4050;
    public static final int 	ERR_INVALID_FUNCTION_PARAMVALUE         	= 4051;
    public static final int 	ERR_STRING_FUNCTION_INTERNAL            	= 4052;
    public static final int 	ERR_SOME_ARRAY_ERROR                    	= 4053;
    public static final int 	ERR_INCORRECT_SERIESARRAY_USING         	= 4054;
    public static final int 	ERR_CUSTOM_INDICATOR_ERROR              	= 4055;
    public static final int 	ERR_INCOMPATIBLE_ARRAYS                 	= 4056;
    public static final int 	ERR_GLOBAL_VARIABLES_PROCESSING         	= 4057;
    public static final int 	ERR_GLOBAL_VARIABLE_NOT_FOUND           	= 4058;
    public static final int 	ERR_FUNC_NOT_ALLOWED_IN_TESTING         	= 4059;
    public static final int 	ERR_FUNCTION_NOT_CONFIRMED              	= 4060;
    public static final int 	ERR_SEND_MAIL_ERROR                     	= 4061;
    public static final int 	ERR_STRING_PARAMETER_EXPECTED           	= 4062;
    public static final int 	ERR_INTEGER_PARAMETER_EXPECTED          	= 4063;
    public static final int 	ERR_DOUBLE_PARAMETER_EXPECTED           	= 4064;
    public static final int 	ERR_ARRAY_AS_PARAMETER_EXPECTED         	= 4065;
    public static final int 	ERR_HISTORY_WILL_UPDATED                	= 4066;
    public static final int 	ERR_TRADE_ERROR                         	= 4067;
    public static final int 	ERR_END_OF_FILE                         	= 4099;
    public static final int 	ERR_SOME_FILE_ERROR                     	= 4100;
    public static final int 	ERR_WRONG_FILE_NAME                     	= 4101;
    public static final int 	ERR_TOO_MANY_OPENED_FILES               	= 4102;
    public static final int 	ERR_CANNOT_OPEN_FILE                    	= 4103;
    public static final int 	ERR_INCOMPATIBLE_FILEACCESS             	= 4104;
    public static final int 	ERR_NO_ORDER_SELECTED                   	= 4105;
    public static final int 	ERR_UNKNOWN_SYMBOL                      	= 4106;
    public static final int 	ERR_INVALID_PRICE_PARAM                 	= 4107;
    public static final int 	ERR_INVALID_TICKET                      	= 4108;
    public static final int 	ERR_TRADE_NOT_ALLOWED                   	= 4109;
    public static final int 	ERR_LONGS_NOT_ALLOWED                   	= 4110;
    public static final int 	ERR_SHORTS_NOT_ALLOWED                  	= 4111;
    public static final int 	ERR_OBJECT_ALREADY_EXISTS               	= 4200;
    public static final int 	ERR_UNKNOWN_OBJECT_PROPERTY             	= 4201;
    public static final int 	ERR_OBJECT_DOES_NOT_EXIST               	= 4202;
    public static final int 	ERR_UNKNOWN_OBJECT_TYPE                 	= 4203;
    public static final int 	ERR_NO_OBJECT_NAME                      	= 4204;
    public static final int 	ERR_OBJECT_COORDINATES_ERROR            	= 4205;
    public static final int 	ERR_NO_SPECIFIED_SUBWINDOW              	= 4206;
    public static final int 	ERR_SOME_OBJECT_ERROR                   	= 4207;
    public static final int 	ERR_NOTIFICATION_SEND_ERROR             	= 4250;
    public static final int 	ERR_NOTIFICATION_WRONG_PARAMETER        	= 4251;
    public static final int 	ERR_NOTIFICATION_WRONG_SETTINGS         	= 4252;
    public static final int 	ERR_NOTIFICATION_TOO_FREQUENT           	= 4253;
    /**
     * The drawing types are 0 to 4, then jump to 12 for DRAW_NONE, so they do not form a dense
     * range.
     */
    public static final int DRAW_LINE = 0;
    public static final int DRAW_SECTION = 1;
    public static final int DRAW_HISTOGRAM = 2;
    public static final int DRAW_ARROW = 3;
    public static final int DRAW_ZIGZAG = 4;
    public static final int DRAW_NONE = 12;
/* Line Style Code */
    public static final int STYLE_SOLID = 0;
    public static final int STYLE_DASH = 1;
    public static final int STYLE_DOT = 2;
    public static final int STYLE_DASHDOT = 3;
    public static final int STYLE_DASHDOTDOT = 4;
/*  Size of Data Type */
    public static final int CHAR_VALUE = 1;
    public static final int SHORT_VALUE = 2;
    public static final int INT_VALUE = 4;
    public static final int LONG_VALUE = 4;
    public static final int FLOAT_VALUE = 4;
    public static final int DOUBLE_VALUE = 8;
/*   Selection mode for order select.  */
    public static final int SELECT_BY_POS = 0;
    public static final int SELECT_BY_TICKET = 1;
/*   Tiplie Selection mode for select order pool. */
    public static final int MODE_TRADES = 0;
    public static final int MODE_HISTORY = 1;
/* Tiplie Data Type for use  */
    public static final int TIME_DATE = 1;
    public static final int TIME_MINUTES = 2;
    public static final int TIME_SECONDS = 4;
    public static final int TIME_DATE_INVERSE = 8;
    public static final int TIME_HOUR = 16;
/*   Struct of Null and Empty values */
    public static final int EMPTY = -1;
    /**
     * 0x7FFFFFFF equals Integer.MAX_VALUE, 2147483647, so adding 1 wraps to Integer.MIN_VALUE. It
     * converts to double exactly, but cast to float it rounds to 2147483648f, so float comparisons
     * against it are not exact.
     */
    public static final int EMPTY_VALUE = 0x7FFFFFFF;
    /**
     * This refers to the same object as IColor.White and is not a compile-time constant, so users
     * read it at run time rather than having it inlined. Color.equals compares the packed
     * RGB-alpha value, so any Color with the same value as IColor.White equals CLR_NONE. The two
     * cases cannot be told apart with equals.
     */
    public static final Color CLR_NONE = IColor.White;
    public static final int 	WHOLE_ARRAY                             	= 0;
    /**
     * These drawing codes are separate from the OBJ_ARROW_ type values, even where the names look
     * alike; for example, thumbs-up is 67 here but 29 as an object type.
     */
    public static final int 	SYMBOL_THUMBSUP                         	= 67;
    public static final int 	SYMBOL_THUMBSDOWN                       	= 68;
    public static final int 	SYMBOL_ARROWUP                          	= 241;
    public static final int 	SYMBOL_ARROWDOWN                        	= 242;
    public static final int 	SYMBOL_STOPSIGN                         	= 251;
    public static final int 	SYMBOL_CHECKSIGN                        	= 252;
    /**
     * SYMBOL_LEFTPRICE (5) and SYMBOL_RIGHTPRICE (6) share values with SYMBOL_ASKHIGH and
     * SYMBOL_ASKLOW under the same prefix, so a switch over SYMBOL_ names cannot list both pairs.
     */
    public static final int 	SYMBOL_LEFTPRICE                        	= 5;
    public static final int 	SYMBOL_RIGHTPRICE                       	= 6;
    /**
     * The reasons run from 1 to 6; none is 0, so an int that was never assigned matches no reason.
     */
    public static final int 	REASON_REMOVE                           	= 1;
    public static final int 	REASON_RECOMPILE                        	= 2;
    public static final int 	REASON_CHARTCHANGE                      	= 3;
    public static final int 	REASON_CHARTCLOSE                       	= 4;
    public static final int 	REASON_PARAMETERS                       	= 5;
    public static final int 	REASON_ACCOUNT                          	= 6;
    /**
     * INIT_PARAMETERS_INCORRECT is 32767, which equals Short.MAX_VALUE. INIT_AGENT_NOT_SUITABLE is
     * 65535, which does not fit in a short: casting it to short gives -1. Keep these values in an
     * int.
     */
    public static final int 	INIT_SUCCEEDED                          	= 0;
    public static final int 	INIT_FAILED                             	= 1;
    public static final int 	INIT_PARAMETERS_INCORRECT               	= 32767;
    public static final int 	INIT_AGENT_NOT_SUITABLE                 	= 65535;
    public static final int 	ARRAY_MAX_SIZE                          	= 10000;
    public static final int 	DEFAULT_BUFFER_SIZE                     	= 100;
    /**
     * It shares the value -1 with EMPTY, so an equality test cannot distinguish a missing handle
     * from an empty marker.
     */
    public static final int     INVALID_HANDLE                              = -1;
    public static final int 	CHART_SCALE                             	= -1;// TODO : implement it!  
    public static final int 	CHART_SCALEFIX                          	= -1;// TODO : implement it!
    public static final int 	CHART_SCALEFIX_11                       	= -1;// TODO : implement it!
    public static final int 	CHART_SCALE_PT_PER_BAR                  	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_OHLC                         	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_BID_LINE                     	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_ASK_LINE                     	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_LAST_LINE                    	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_PERIOD_SEP                   	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_GRID                         	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_VOLUMES                      	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_OBJECT_DESCR                 	= -1;// TODO : implement it!
    public static final int 	CHART_VISIBLE_BARS                      	= -1;// TODO : implement it!
    public static final int 	CHART_WINDOWS_TOTAL                     	= -1;// TODO : implement it!
    public static final int 	CHART_WINDOW_IS_VISIBLE                 	= -1;// TODO : implement it!
    public static final int 	CHART_WINDOW_HANDLE                     	= -1;// TODO : implement it!
    public static final int 	CHART_WINDOW_YDISTANCE                  	= -1;// TODO : implement it!
    public static final int 	CHART_FIRST_VISIBLE_BAR                 	= -1;// TODO : implement it!
    public static final int 	CHART_WIDTH_IN_BARS                     	= -1;// TODO : implement it!
    public static final int 	CHART_WIDTH_IN_PIXELS                   	= -1;// TODO : implement it!
    public static final int 	CHART_HEIGHT_IN_PIXELS                  	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_BACKGROUND                  	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_FOREGROUND                  	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_GRID                        	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_VOLUME                      	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_CHART_UP                    	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_CHART_DOWN                  	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_CHART_LINE                  	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_CANDLE_BULL                 	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_CANDLE_BEAR                 	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_BID                         	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_ASK                         	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_LAST                        	= -1;// TODO : implement it!
    public static final int 	CHART_COLOR_STOP_LEVEL                  	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_TRADE_LEVELS                 	= -1;// TODO : implement it!
    public static final int 	CHART_DRAG_TRADE_LEVELS                 	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_DATE_SCALE                   	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_PRICE_SCALE                  	= -1;// TODO : implement it!
    public static final int 	CHART_SHOW_ONE_CLICK                    	= -1;// TODO : implement it!
    public static final int 	CHART_SHIFT_SIZE                        	= -1;// TODO : implement it!
    public static final int 	CHART_FIXED_POSITION                    	= -1;// TODO : implement it!
    public static final int 	CHART_FIXED_MAX                         	= -1;// TODO : implement it!
    public static final int 	CHART_FIXED_MIN                         	= -1;// TODO : implement it!
    public static final int 	CHART_POINTS_PER_BAR                    	= -1;// TODO : implement it!
    public static final int 	CHART_PRICE_MIN                         	= -1;// TODO : implement it!
    public static final int 	CHART_PRICE_MAX                         	= -1;// TODO : implement it!
    public static final int 	CHART_COMMENT                           	= -1;// TODO : implement it!
    /**
     * The corner values run from 0 to 3. They are the values of a corner setting, separate from
     * the property id OBJPROP_CORNER, which is 101.
     */
    public static final int 	CORNER_LEFT_UPPER                       	= 0;
    public static final int 	CORNER_RIGHT_UPPER                      	= 1;
    public static final int 	CORNER_LEFT_LOWER                       	= 2;
    public static final int 	CORNER_RIGHT_LOWER                      	= 3;
    /**
     * ANCHOR_LEFT_UPPER through ANCHOR_UPPER take 0 to 7, each once, so they fit an eight-slot
     * array.
     */
    public static final int 	ANCHOR_LEFT_UPPER                       	= 0;
    public static final int 	ANCHOR_LEFT                             	= 1;
    public static final int 	ANCHOR_LEFT_LOWER                       	= 2;
    public static final int 	ANCHOR_LOWER                            	= 3;
    public static final int 	ANCHOR_RIGHT_LOWER                      	= 4;
    public static final int 	ANCHOR_RIGHT                            	= 5;
    public static final int 	ANCHOR_RIGHT_UPPER                      	= 6;
    public static final int 	ANCHOR_UPPER                            	= 7;
    /**
     * ANCHOR_TOP and ANCHOR_BOTTOM reuse 0 and 1, the values of ANCHOR_LEFT_UPPER and ANCHOR_LEFT.
     * A switch listing names from both sets would not compile.
     */
    public static final int 	ANCHOR_TOP                              	= 0;
    public static final int 	ANCHOR_BOTTOM                           	= 1;
}
