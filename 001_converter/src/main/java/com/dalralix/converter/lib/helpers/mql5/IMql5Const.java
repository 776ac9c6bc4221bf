/*
 * Maps the names of MQL5 runtime enums and limits to Java int, char, short, long and double
 * values, with no methods or state. As interface fields they are implicitly public, static and
 * final, and any class implementing IMql5Const can name them without qualification, along with
 * what it inherits from IConst. The values fall into groups: selector ids for order, position,
 * deal, object, indicator and plot properties; enumerated value codes; bit flags meant for
 * OR-combining; and -1 sentinels. Groups reuse small numbers freely, so an int only has meaning
 * together with the group it belongs to.
 */
package com.dalralix.converter.lib.helpers.mql5;

import com.dalralix.converter.lib.helpers.IConst;

public interface IMql5Const extends IConst {

	/**
	 * Calculation modes sit in two bands, 0 to 4 and 32 to 34, so a check against 32 separates the
	 * first five from the three EXCH_ codes.
	 */
	int SYMBOL_CALC_MODE_FOREX = 0; 
	int SYMBOL_CALC_MODE_FUTURES = 1; 
	int SYMBOL_CALC_MODE_CFD = 2; 
	int SYMBOL_CALC_MODE_CFDINDEX = 3; 
	int SYMBOL_CALC_MODE_CFDLEVERAGE = 4; 
	int SYMBOL_CALC_MODE_EXCH_STOCKS = 32; 
	int SYMBOL_CALC_MODE_EXCH_FUTURES = 33; 
	int SYMBOL_CALC_MODE_EXCH_FUTURES_FORTS = 34; 
	/**
	 * Swap modes run 0 to 8 without gaps, with SYMBOL_SWAP_MODE_DISABLED at zero, so an int left
	 * at its default reads as disabled.
	 */
	int SYMBOL_SWAP_MODE_DISABLED = 0;
	int SYMBOL_SWAP_MODE_POINTS = 1;
	int SYMBOL_SWAP_MODE_CURRENCY_SYMBOL = 2;
	int SYMBOL_SWAP_MODE_CURRENCY_MARGIN = 3;
	int SYMBOL_SWAP_MODE_CURRENCY_DEPOSIT = 4;
	int SYMBOL_SWAP_MODE_INTEREST_CURRENT = 5;
	int SYMBOL_SWAP_MODE_INTEREST_OPEN = 6;
	int SYMBOL_SWAP_MODE_REOPEN_CURRENT = 7;
	int SYMBOL_SWAP_MODE_REOPEN_BID = 8;
	/**
	 * The expiration, filling and SYMBOL_ORDER_ codes below are powers of two, so several can
	 * share one int; SYMBOL_ORDER_MARKET | SYMBOL_ORDER_SL is 17, and 17 & SYMBOL_ORDER_LIMIT
	 * gives 0.
	 */
	int SYMBOL_EXPIRATION_GTC = 1;
	int SYMBOL_EXPIRATION_DAY = 2;
	int SYMBOL_EXPIRATION_SPECIFIED = 4;
	int SYMBOL_EXPIRATION_SPECIFIED_DAY = 8;
	int SYMBOL_FILLING_FOK = 1;
	int SYMBOL_FILLING_IOC = 2;
	int SYMBOL_ORDER_MARKET = 1;
	int SYMBOL_ORDER_LIMIT = 2;
	int SYMBOL_ORDER_STOP = 4;
	int SYMBOL_ORDER_STOP_LIMIT = 8;
	int SYMBOL_ORDER_SL = 16;
	int SYMBOL_ORDER_TP = 32;
	
	/**
	 * Order property ids use every value from 0 to 19 exactly once, listed out of numeric order;
	 * ORDER_TYPE is 4, the same number as ORDER_TYPE_BUY_STOP below, so a bare 4 cannot tell a
	 * selector from a type code.
	 */
	int ORDER_TIME_SETUP = 1;
	int ORDER_TYPE = 4;
	int ORDER_STATE = 14;
	int ORDER_TIME_EXPIRATION = 2;
	int ORDER_TIME_DONE = 3;
	int ORDER_TIME_SETUP_MSC = 18;
	int ORDER_TIME_DONE_MSC = 19;
	int ORDER_TYPE_FILLING = 5;
	int ORDER_TYPE_TIME = 6;
	int ORDER_MAGIC = 15;
	int ORDER_POSITION_ID = 17;
	int ORDER_VOLUME_INITIAL = 7;
	int ORDER_VOLUME_CURRENT = 8;
	int ORDER_PRICE_OPEN = 9;
	int ORDER_SL = 12;
	int ORDER_TP = 13;
	int ORDER_PRICE_CURRENT = 10;
	int ORDER_PRICE_STOPLIMIT = 11;
	int ORDER_SYMBOL = 0;
	int ORDER_COMMENT = 16;
	/**
	 * Each buy code is even and its sell counterpart is the next odd number, so the low bit
	 * separates the sides; ORDER_TYPE_SELL_LIMIT is 3, and 3 & 1 is 1.
	 */
	int ORDER_TYPE_BUY = 0;
	int ORDER_TYPE_SELL = 1;
	int ORDER_TYPE_BUY_LIMIT = 2;
	int ORDER_TYPE_SELL_LIMIT = 3;
	int ORDER_TYPE_BUY_STOP = 4;
	int ORDER_TYPE_SELL_STOP = 5;
	int ORDER_TYPE_BUY_STOP_LIMIT = 6;
	int ORDER_TYPE_SELL_STOP_LIMIT = 7;
	/**
	 * States are consecutive from 0 to 9; the filling and time codes after them restart at 0,
	 * unlike the SYMBOL_FILLING_ and SYMBOL_EXPIRATION_ flags, which start at 1 and double, so IOC
	 * is 1 here but 2 as a symbol flag.
	 */
	int ORDER_STATE_STARTED = 0;
	int ORDER_STATE_PLACED = 1;
	int ORDER_STATE_CANCELED = 2;
	int ORDER_STATE_PARTIAL = 3;
	int ORDER_STATE_FILLED = 4;
	int ORDER_STATE_REJECTED = 5;
	int ORDER_STATE_EXPIRED = 6;
	int ORDER_STATE_REQUEST_ADD = 7;
	int ORDER_STATE_REQUEST_MODIFY = 8;
	int ORDER_STATE_REQUEST_CANCEL = 9;
	int ORDER_FILLING_FOK = 0;
	int ORDER_FILLING_IOC = 1;
	int ORDER_FILLING_RETURN = 2;
	int ORDER_TIME_GTC = 0;
	int ORDER_TIME_DAY = 1;
	int ORDER_TIME_SPECIFIED = 2;
	int ORDER_TIME_SPECIFIED_DAY = 3;
	
	/**
	 * Position property ids cover 0 to 16 once each, and POSITION_TYPE_BUY and POSITION_TYPE_SELL
	 * reuse 0 and 1 as value codes.
	 */
	int POSITION_TIME = 1;
	int POSITION_TIME_MSC = 14;
	int POSITION_TIME_UPDATE = 15;
	int POSITION_TIME_UPDATE_MSC = 16;
	int POSITION_TYPE = 2;
	int POSITION_MAGIC = 12;
	int POSITION_IDENTIFIER = 13;
	int POSITION_VOLUME = 3;
	int POSITION_PRICE_OPEN = 4;
	int POSITION_SL = 6;
	int POSITION_TP = 7;
	int POSITION_PRICE_CURRENT = 5;
	int POSITION_COMMISSION = 8;
	int POSITION_SWAP = 9;
	int POSITION_PROFIT = 10;
	int POSITION_SYMBOL = 0;
	int POSITION_COMMENT = 11;
	int POSITION_TYPE_BUY = 0;
	int POSITION_TYPE_SELL = 1;
	
	/**
	 * Deal property ids cover 0 to 13 once each, with DEAL_SYMBOL at 0 as in the order and
	 * position groups.
	 */
	int DEAL_ORDER = 1;
	int DEAL_TIME = 2;
	int DEAL_TIME_MSC = 13;
	int DEAL_TYPE = 3;
	int DEAL_ENTRY = 4;
	int DEAL_MAGIC = 11;
	int DEAL_POSITION_ID = 12;
	int DEAL_VOLUME = 5;
	int DEAL_PRICE = 6;
	int DEAL_COMMISSION = 7;
	int DEAL_SWAP = 8;
	int DEAL_PROFIT = 9;
	int DEAL_SYMBOL = 0;
	int DEAL_COMMENT = 10;
	/**
	 * Deal types run 0 to 14 without gaps, and the first two match the buy and sell codes of
	 * orders and positions.
	 */
	int DEAL_TYPE_BUY = 0;
	int DEAL_TYPE_SELL = 1;
	int DEAL_TYPE_BALANCE = 2;
	int DEAL_TYPE_CREDIT = 3;
	int DEAL_TYPE_CHARGE = 4;
	int DEAL_TYPE_CORRECTION = 5;
	int DEAL_TYPE_BONUS = 6;
	int DEAL_TYPE_COMMISSION = 7;
	int DEAL_TYPE_COMMISSION_DAILY = 8;
	int DEAL_TYPE_COMMISSION_MONTHLY = 9;
	int DEAL_TYPE_COMMISSION_AGENT_DAILY = 10;
	int DEAL_TYPE_COMMISSION_AGENT_MONTHLY = 11;
	int DEAL_TYPE_INTEREST = 12;
	int DEAL_TYPE_BUY_CANCELED = 13;
	int DEAL_TYPE_SELL_CANCELED = 14;
	int DEAL_ENTRY_IN = 0;
	int DEAL_ENTRY_OUT = 1;
	int DEAL_ENTRY_INOUT = 2;
	/**
	 * DEAL_ENTRY_STATE stands apart at 255, clear of the consecutive entry codes 0 to 2.
	 */
	int DEAL_ENTRY_STATE = 255;
	
	int TERMINAL_X64 = 18;
	int TERMINAL_OPENCL_SUPPORT = 19;
	/**
	 * MQL5_DEBUG and MQL5_DEBUGGING share 5, and MQL5_TESTER and MQL5_TESTING share 6, so either
	 * spelling yields the same id.
	 */
	int MQL5_MEMORY_LIMIT = 13;
	int MQL5_MEMORY_USED = 11;
	int MQL5_PROGRAM_TYPE = 2;
	int MQL5_DLLS_ALLOWED = 3;
	int MQL5_TRADE_ALLOWED = 4;
	int MQL5_DEBUG = 5;
	int MQL5_DEBUGGING = 5;
	int MQL5_PROFILER = 10;
	int MQL5_TESTER = 6;
	int MQL5_TESTING = 6;
	int MQL5_OPTIMIZATION = 7;
	int MQL5_VISUAL_MODE = 8;
	int MQL5_FRAME_MODE = 12;
	int MQL5_LICENSE_TYPE = 9;
	int MQL5_PROGRAM_NAME = 0;
	int MQL5_PROGRAM_PATH = 1;
	
	/**
	 * Trade return codes lie in the 10000 range, above every other id group in this interface.
	 */
	int TRADE_RETCODE_REQUOTE = 10004;
	int TRADE_RETCODE_REJECT = 10006;
	int TRADE_RETCODE_CANCEL = 10007;
	int TRADE_RETCODE_PLACED = 10008;
	int TRADE_RETCODE_DONE = 10009;
	int TRADE_RETCODE_DONE_PARTIAL = 10010;
	int TRADE_RETCODE_ERROR = 10011;
	int TRADE_RETCODE_TIMEOUT = 10012;
	int TRADE_RETCODE_INVALID = 10013;
	int TRADE_RETCODE_INVALID_VOLUME = 10014;
	int TRADE_RETCODE_INVALID_PRICE = 10015;
	int TRADE_RETCODE_INVALID_STOPS = 10016;
	int TRADE_RETCODE_TRADE_DISABLED = 10017;
	int TRADE_RETCODE_MARKET_CLOSED = 10018;
	int TRADE_RETCODE_NO_MONEY = 10019;
	int TRADE_RETCODE_PRICE_CHANGED = 10020;
	int TRADE_RETCODE_PRICE_OFF = 10021;
	int TRADE_RETCODE_INVALID_EXPIRATION = 10022;
	int TRADE_RETCODE_ORDER_CHANGED = 10023;
	int TRADE_RETCODE_TOO_MANY_REQUESTS = 10024;
	int TRADE_RETCODE_NO_CHANGES = 10025;
	int TRADE_RETCODE_SERVER_DISABLES_AT = 10026;
	int TRADE_RETCODE_CLIENT_DISABLES_AT = 10027;
	int TRADE_RETCODE_LOCKED = 10028;
	int TRADE_RETCODE_FROZEN = 10029;
	int TRADE_RETCODE_INVALID_FILL = 10030;
	int TRADE_RETCODE_CONNECTION = 10031;
	int TRADE_RETCODE_ONLY_REAL = 10032;
	int TRADE_RETCODE_LIMIT_ORDERS = 10033;
	int TRADE_RETCODE_LIMIT_VOLUME = 10034;
	int TRADE_RETCODE_INVALID_ORDER = 10035;
	int TRADE_RETCODE_POSITION_CLOSED = 10036;
	
	/**
	 * Minute periods hold their minute count, so PERIOD_M20 is 20, while hour periods add 16384 to
	 * the hour count, so PERIOD_H12 is 16396; the offset keeps every hour code here above every
	 * minute code.
	 */
	int PERIOD_CURRENT = 0;
	int PERIOD_M2 = 2;
	int PERIOD_M3 = 3;
	int PERIOD_M4 = 4;
	int PERIOD_M6 = 6;
	int PERIOD_M12 = 12;
	int PERIOD_M20 = 20;
	int PERIOD_H2 = 16384 + 2;
	int PERIOD_H3 = 16384 + 3;
	int PERIOD_H6 = 16384 + 6;
	int PERIOD_H8 = 16384 + 8;
	int PERIOD_H12 = 16384 + 12;
	/**
	 * Each OBJ_PERIOD_ flag is one bit, doubling from 1 for M1 to 1048576 for MN1 across 21
	 * timeframes; OBJ_ALL_PERIODS, 2097151, is 2 to the 21st minus 1, the OR of all 21 bits.
	 */
	int OBJ_NO_PERIODS = 0; 
	int OBJ_PERIOD_M1 = 1; 
	int OBJ_PERIOD_M2 = 2; 
	int OBJ_PERIOD_M3 = 4; 
	int OBJ_PERIOD_M4 = 8; 
	int OBJ_PERIOD_M5 = 16; 
	int OBJ_PERIOD_M6 = 32; 
	int OBJ_PERIOD_M10 = 64; 
	int OBJ_PERIOD_M12 = 128; 
	int OBJ_PERIOD_M15 = 256; 
	int OBJ_PERIOD_M20 = 512; 
	int OBJ_PERIOD_M30 = 1024; 
	int OBJ_PERIOD_H1 = 2048; 
	int OBJ_PERIOD_H2 = 4096; 
	int OBJ_PERIOD_H3 = 8192; 
	int OBJ_PERIOD_H4 = 16384; 
	int OBJ_PERIOD_H6 = 32768; 
	int OBJ_PERIOD_H8 = 65536; 
	int OBJ_PERIOD_H12 = 131072; 
	int OBJ_PERIOD_D1 = 262144; 
	int OBJ_PERIOD_W1 = 524288; 
	int OBJ_PERIOD_MN1 = 1048576; 
	int OBJ_ALL_PERIODS = 2097151; 
	
	int TRADE_ACTION_DEAL = 1; 
	int TRADE_ACTION_PENDING = 5; 
	int TRADE_ACTION_SLTP = 6; 
	int TRADE_ACTION_MODIFY = 7; 
	int TRADE_ACTION_REMOVE = 8; 
	
	/**
	 * No two OBJPROP_ ids share a value; they fall in three bands, 0 to 12, 200 to 208 and 1001 to
	 * 1036, so they can key one switch without clashes.
	 */
	int OBJPROP_COLOR = 0; 
	int OBJPROP_STYLE = 1; 
	int OBJPROP_WIDTH = 2; 
	int OBJPROP_BACK = 3; 
	int OBJPROP_ZORDER = 207; 
	int OBJPROP_FILL = 1031; 
	int OBJPROP_HIDDEN = 208; 
	int OBJPROP_SELECTED = 4; 
	int OBJPROP_READONLY = 1028; 
	int OBJPROP_TYPE = 7; 
	int OBJPROP_TIME = 8; 
	int OBJPROP_SELECTABLE = 10; 
	int OBJPROP_CREATETIME = 11; 
	int OBJPROP_LEVELS = 200; 
	int OBJPROP_LEVELCOLOR = 201; 
	int OBJPROP_LEVELSTYLE = 202; 
	int OBJPROP_LEVELWIDTH = 203; 
	int OBJPROP_ALIGN = 1036; 
	int OBJPROP_FONTSIZE = 1002; 
	int OBJPROP_RAY_LEFT = 1003; 
	int OBJPROP_RAY_RIGHT = 1004; 
	int OBJPROP_RAY = 1032; 
	int OBJPROP_ELLIPSE = 1005; 
	int OBJPROP_ARROWCODE = 1008; 
	int OBJPROP_TIMEFRAMES = 12; 
	int OBJPROP_ANCHOR = 1011; 
	int OBJPROP_XDISTANCE = 1012; 
	int OBJPROP_YDISTANCE = 1013; 
	int OBJPROP_DIRECTION = 1014; 
	int OBJPROP_DEGREE = 1015; 
	int OBJPROP_DRAWLINES = 1016; 
	int OBJPROP_STATE = 1018; 
	int OBJPROP_CHART_ID = 1030; 
	int OBJPROP_XSIZE = 1019; 
	int OBJPROP_YSIZE = 1020; 
	int OBJPROP_XOFFSET = 1033; 
	int OBJPROP_YOFFSET = 1034; 
	int OBJPROP_PERIOD = 1022; 
	int OBJPROP_DATE_SCALE = 1023; 
	int OBJPROP_PRICE_SCALE = 1024; 
	int OBJPROP_CHART_SCALE = 1027; 
	int OBJPROP_BGCOLOR = 1025; 
	int OBJPROP_CORNER = 1026; 
	int OBJPROP_BORDER_TYPE = 1029; 
	int OBJPROP_BORDER_COLOR = 1035; 
	int OBJPROP_PRICE = 9; 
	int OBJPROP_LEVELVALUE = 204; 
	int OBJPROP_SCALE = 1006; 
	int OBJPROP_ANGLE = 1007; 
	int OBJPROP_DEVIATION = 1010; 
	int OBJPROP_NAME = 5; 
	int OBJPROP_TEXT = 6; 
	int OBJPROP_TOOLTIP = 206; 
	int OBJPROP_LEVELTEXT = 205; 
	int OBJPROP_FONT = 1001; 
	int OBJPROP_BMPFILE = 1017; 
	int OBJPROP_SYMBOL = 1021; 
	
	int ANCHOR_LEFT = 0; 
	int ANCHOR_LEFT_UPPER = 0; 
	int ANCHOR_LEFT_LOWER = 0; 
	int ANCHOR_LOWER = 0; 
	int ANCHOR_RIGHT_LOWER = 0; 
	int ANCHOR_RIGHT = 0; 
	int ANCHOR_RIGHT_UPPER = 0; 
	int ANCHOR_UPPER = 0; 
	int ANCHOR_CENTER = 0; 
	
	/**
	 * Corner codes run 0 to 3 in the order left upper, left lower, right lower, right upper.
	 */
	int CORNER_LEFT_UPPER = 0; 
	int CORNER_LEFT_LOWER = 1; 
	int CORNER_RIGHT_LOWER = 2; 
	int CORNER_RIGHT_UPPER = 3; 
	
	/**
	 * The fixed event codes here are all below 11; CHARTEVENT_CUSTOM and CHARTEVENT_CUSTOM_LAST
	 * bound 65535 ids above them, 1000 through 66534 inclusive.
	 */
	int CHARTEVENT_KEYDOWN = 0; 
	int CHARTEVENT_MOUSE_MOVE = 10; 
	int CHARTEVENT_OBJECT_CREATE = 7; 
	int CHARTEVENT_OBJECT_CHANGE = 8; 
	int CHARTEVENT_OBJECT_DELETE = 6; 
	int CHARTEVENT_CLICK = 4; 
	int CHARTEVENT_OBJECT_CLICK = 1; 
	int CHARTEVENT_OBJECT_DRAG = 2; 
	int CHARTEVENT_OBJECT_ENDEDIT = 3; 
	int CHARTEVENT_CHART_CHANGE = 9; 
	int CHARTEVENT_CUSTOM = 1000; 
	int CHARTEVENT_CUSTOM_LAST = 66534; 

	/**
	 * Draw styles use 0 to 17 once each; every DRAW_COLOR_ style lies in 0 to 7 and every plain
	 * style in 8 to 17, so a value below 8 marks a colour variant.
	 */
	int DRAW_NONE = 17;
	int DRAW_LINE = 16;
	int DRAW_SECTION = 15;
	int DRAW_HISTOGRAM = 12;
	int DRAW_HISTOGRAM2 = 14;
	int DRAW_ARROW = 11;
	int DRAW_ZIGZAG = 13;
	int DRAW_FILLING = 10;
	int DRAW_BARS = 9;
	int DRAW_CANDLES = 8;
	int DRAW_COLOR_LINE = 7;
	int DRAW_COLOR_SECTION = 6;
	int DRAW_COLOR_HISTOGRAM = 3;
	int DRAW_COLOR_HISTOGRAM2 = 5;
	int DRAW_COLOR_ARROW = 2;
	int DRAW_COLOR_ZIGZAG = 4;
	int DRAW_COLOR_BARS = 1;
	int DRAW_COLOR_CANDLES = 0;
	
	/**
	 * The first three are buffer kinds 0 to 2, and the rest are property ids 0 to 10 with no
	 * repeats among themselves, so INDICATOR_DATA and INDICATOR_DIGITS both being 0 does not
	 * clash.
	 */
	int INDICATOR_DATA = 0;
	int INDICATOR_COLOR_INDEX = 1;
	int INDICATOR_CALCULATIONS = 2;
	int INDICATOR_DIGITS = 0;
	int INDICATOR_HEIGHT = 10;
	int INDICATOR_LEVELS = 4;
	int INDICATOR_LEVELCOLOR = 5;
	int INDICATOR_LEVELSTYLE = 6;
	int INDICATOR_LEVELWIDTH = 7; 
	int INDICATOR_MINIMUM = 2;
	int INDICATOR_MAXIMUM = 3;
	int INDICATOR_LEVELVALUE = 8;
	int INDICATOR_SHORTNAME = 1;
	int INDICATOR_LEVELTEXT = 9;

	/**
	 * Plot property ids use 0 to 11 once each.
	 */
	int PLOT_ARROW = 0;
	int PLOT_ARROW_SHIFT = 1;
	int PLOT_DRAW_BEGIN = 2;
	int PLOT_DRAW_TYPE = 3;
	int PLOT_SHOW_DATA = 5;
	int PLOT_SHIFT = 7;
	int PLOT_LINE_STYLE = 8;
	int PLOT_LINE_WIDTH = 9;
	int PLOT_COLOR_INDEXES = 10;
	int PLOT_LINE_COLOR = 11;
	int PLOT_LABEL = 6;
	int PLOT_EMPTY_VALUE = 4;

	int BOOK_TYPE_SELL = 1; 
	int BOOK_TYPE_BUY = 2; 
	int BOOK_TYPE_SELL_MARKET = 3; 
	int BOOK_TYPE_BUY_MARKET = 4; 
	/**
	 * All three -1 sentinels lie below every non-negative code in this interface, so one negative
	 * test catches any of them.
	 */
	int NONE = -1;
	int WRONG_VALUE = -1;
	int WHOLE_ARRAY = -1;
	/**
	 * INIT_SUCCEEDED is 0 and every other init result here is positive; INIT_PARAMETERS_INCORRECT
	 * is Short.MAX_VALUE, 32767.
	 */
	int INIT_FAILED = 1;
	int INIT_SUCCEEDED = 0; 
	int INIT_PARAMETERS_INCORRECT = Short.MAX_VALUE; 
	int INIT_AGENT_NOT_SUITABLE = 65535; 
	/**
	 * Indicator kinds fill every value from 5 to 43 exactly once, 39 in all.
	 */
	int IND_AC = 5;
	int IND_AD = 6;
	int IND_ADX = 8;
	int IND_ADXW = 9; 
	int IND_ALLIGATOR = 7;
	int IND_AMA = 40; 
	int IND_AO = 11; 
	int IND_ATR = 10;
	int IND_BANDS = 13;
	int IND_BEARS = 12;
	int IND_BULLS = 14;
	int IND_BWMFI = 22;
	int IND_CCI = 15;
	int IND_CHAIKIN = 41; 
	int IND_CUSTOM = 43; 
	int IND_DEMA = 36; 
	int IND_DEMARKER = 16; 
	int IND_ENVELOPES = 17; 
	int IND_FORCE = 18; 
	int IND_FRACTALS = 19; 
	int IND_FRAMA = 39; 
	int IND_GATOR = 20; 
	int IND_ICHIMOKU = 21; 
	int IND_MA = 26; 
	int IND_MACD = 23;
	int IND_MFI = 25; 
	int IND_MOMENTUM = 24; 
	int IND_OBV = 28; 
	int IND_OSMA = 27; 
	int IND_RSI = 30; 
	int IND_RVI = 31; 
	int IND_SAR = 29; 
	int IND_STDDEV = 32;
	int IND_STOCHASTIC = 33;
	int IND_TEMA = 37; 
	int IND_TRIX = 38; 
	int IND_VIDYA = 42; 
	int IND_VOLUMES = 34;
	int IND_WPR = 35;

	/**
	 * Type codes run 1 to 14 without gaps, from bool through the integer widths to float, double
	 * and string.
	 */
	int TYPE_BOOL = 1; 
	int TYPE_CHAR = 2; 
	int TYPE_UCHAR = 3; 
	int TYPE_SHORT = 4; 
	int TYPE_USHORT = 5; 
	int TYPE_COLOR = 6; 
	int TYPE_INT = 7; 
	int TYPE_UINT = 8; 
	int TYPE_DATETIME = 9; 
	int TYPE_LONG = 10; 
	int TYPE_ULONG = 11; 
	int TYPE_FLOAT = 12; 
	int TYPE_DOUBLE = 13; 
	int TYPE_STRING = 14; 

	int VOLUME_TICK = 0; 
	int VOLUME_REAL = 1; 
	int SERIES_BARS_COUNT = 0; 
	int SERIES_FIRSTDATE = 1; 
	int SERIES_LASTBAR_DATE = 5; 
	int SERIES_SERVER_FIRSTDATE = 2; 
	int SERIES_TERMINAL_FIRSTDATE = 3; 
	int SERIES_SYNCHRONIZED = 4; 
	int ERR_USER_INVALID_HANDLE = 1; 
	int ERR_USER_INVALID_BUFF_NUM = 2; 

	int STO_LOWHIGH = 0; 
	int STO_CLOSECLOSE = 1; 
	
	char CHAR_MIN = 0; 
	char CHAR_MAX = 0xffff; 
	char UCHAR_MAX = 0xffff; 
	short SHORT_MIN = -32768; 
	short SHORT_MAX = 32767; 
	short USHORT_MAX = 32767; 
	/**
	 * The hex literal 0x80000000 is a legal int literal whose bit pattern equals
	 * Integer.MIN_VALUE, -2147483648; the long literals use the same scheme.
	 */
	int INT_MIN = 0x80000000; 
	int INT_MAX = 0x7fffffff; 
	int UINT_MAX = 0x7fffffff; 
	long LONG_MIN = 0x8000000000000000l; 
	long LONG_MAX = 0x7fffffffffffffffl; 
	long ULONG_MAX = 0x7fffffff;
	/**
	 * Double.MIN_VALUE and Float.MIN_VALUE are the smallest positive values, not the most
	 * negative, so DBL_MIN and FLOAT_MIN are greater than zero; the float limits are widened into
	 * double fields.
	 */
	double DBL_MIN = Double.MIN_VALUE; 
	double DBL_MAX = Double.MAX_VALUE; 
	double FLOAT_MIN = Float.MIN_VALUE; 
	double FLOAT_MAX = Float.MAX_VALUE; 
	
	int POINTER_INVALID = 0; 
	int POINTER_DYNAMIC = 1; 
	int POINTER_AUTOMATIC = 2; 
	
	/**
	 * One bit per series, from 0x01 to 0x80, so all eight flags fit in a byte; open and close
	 * together give 0x09.
	 */
	int USE_SERIES_OPEN = 0x01; 
	int USE_SERIES_HIGH = 0x02; 
	int USE_SERIES_LOW = 0x04; 
	int USE_SERIES_CLOSE = 0x08; 
	int USE_SERIES_SPREAD = 0x10; 
	int USE_SERIES_TIME = 0x20; 
	int USE_SERIES_TICK_VOLUME = 0x40; 
	int USE_SERIES_REAL_VOLUME = 0x80; 
	
	/**
	 * After the zero value, trade events are powers of two from 1 to 256, so several can share a
	 * mask and TRADE_EVENT_NO_EVENT means no bit is set.
	 */
	int TRADE_EVENT_NO_EVENT = 0; 
	int TRADE_EVENT_POSITION_OPEN = 1; 
	int TRADE_EVENT_POSITION_VOLUME_CHANGE = 2; 
	int TRADE_EVENT_POSITION_MODIFY = 4; 
	int TRADE_EVENT_POSITION_CLOSE = 8; 
	int TRADE_EVENT_POSITION_STOP_TAKE = 16; 
	int TRADE_EVENT_ORDER_PLACE = 32; 
	int TRADE_EVENT_ORDER_MODIFY = 64; 
	int TRADE_EVENT_ORDER_DELETE = 128; 
	int TRADE_EVENT_ORDER_TRIGGER = 256; 
	
	/**
	 * Trend kinds rise from hard down at 0 to hard up at 6 with TYPE_TREND_FLAT at 3, so values
	 * above 3 are the up kinds and values below it the down kinds.
	 */
	int TYPE_TREND_HARD_DOWN = 0; 
	int TYPE_TREND_DOWN = 1; 
	int TYPE_TREND_SOFT_DOWN = 2; 
	int TYPE_TREND_FLAT = 3; 
	int TYPE_TREND_SOFT_UP = 4; 
	int TYPE_TREND_UP = 5; 
	int TYPE_TREND_HARD_UP = 6; 
	
	/**
	 * Init phases count up from 0 to 3 in the order first, tuning, validation, complete.
	 */
	int INIT_PHASE_FIRST = 0; 
	int INIT_PHASE_TUNING = 1; 
	int INIT_PHASE_VALIDATION = 2; 
	int INIT_PHASE_COMPLETE = 3; 

}
