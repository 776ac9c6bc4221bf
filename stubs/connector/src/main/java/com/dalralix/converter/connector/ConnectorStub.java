// Stands in for the trading platform's connector: an in-memory IMql5Functions with only the members
// the runtime library's jobs call (arrays, series and indicators, trade, chart objects, expert parts).
package com.dalralix.converter.connector;

import com.dalralix.api.Instrument;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.Reference;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.helpers.CommonHelpers;
import com.dalralix.converter.lib.helpers.mql5.IMql5CommonHelpers;
import com.dalralix.converter.lib.helpers.mql5.IMql5Const;
import com.dalralix.converter.lib.objects.MqlDateTime;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.MqlTradeCheckResult;
import com.dalralix.converter.lib.objects.MqlTradeRequest;
import com.dalralix.converter.lib.objects.MqlTradeResult;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.IntFunction;

/**
 * The caller sets bars per symbol and period, symbol quotes and the account; indicators are
 * computed from the bars, market deals net into one position per symbol, pending orders are kept
 * (never filled) until removed, and chart objects live in a map. Prices are in the account
 * currency. Any other call throws UnsupportedOperationException naming the method.
 */
public class ConnectorStub implements InvocationHandler, IMql5Const {

    /** One bar; time in seconds since 1970-01-01 UTC. */
    public record Bar(int time, double open, double high, double low, double close, long tickVolume, int spread,
            long realVolume) {
    }

    // A position, or a pending order.
    private static final class Deal {
        long ticket, magic;
        String symbol, comment;
        int type, time;
        double volume, price, sl, tp;
    }

    // An indicator handle: its type and integer parameters, computed from the bars on each copy.
    private record Ind(int type, String symbol, int period, int[] params) {
    }

    private static final Map<Integer, Period> PERIODS = IMql5CommonHelpers.getPeriodMap();

    /** The connector to hand to the library objects. */
    public final IMql5Functions connector = (IMql5Functions) Proxy.newProxyInstance(
            IMql5Functions.class.getClassLoader(), new Class<?>[] {IMql5Functions.class}, this);

    private final String chartSymbol;
    private final int chartPeriod;
    private final Map<String, List<Bar>> series = new HashMap<>();
    private final Map<String, Map<Integer, Number>> symbols = new HashMap<>();
    private final Map<Integer, Object> account = new HashMap<>();
    private final List<Ind> indicators = new ArrayList<>();
    private final Map<String, Deal> positions = new LinkedHashMap<>();
    private final Map<Long, Deal> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> objects = new HashMap<>();
    // Arrays marked by ArraySetAsSeries; copies into them come newest first, and stay marked.
    private final Set<Object> asSeries = Collections.newSetFromMap(new WeakHashMap<>());
    private Deal selectedPosition, selectedOrder;
    private MqlTradeCheckResult checkResult;
    private long lastTicket;
    private int now, lastError;

    /**
     * The chart the program runs on, e.g. ("EURUSD", 60); the account starts as a 10000 USD demo
     * account with leverage 100.
     */
    public ConnectorStub(String chartSymbol, int chartPeriod) {
        this.chartSymbol = chartSymbol;
        this.chartPeriod = chartPeriod;
        account.put(ACCOUNT_LOGIN, 1L);
        account.put(ACCOUNT_NAME, "stand-in");
        account.put(ACCOUNT_SERVER, "local");
        account.put(ACCOUNT_COMPANY, "local");
        account.put(ACCOUNT_TRADE_MODE, ACCOUNT_TRADE_MODE_DEMO);
        account.put(ACCOUNT_TRADE_ALLOWED, 1);
        account.put(ACCOUNT_TRADE_EXPERT, 1);
        setAccount("USD", 10000, 100);
    }

    /** Bars of one symbol and period, oldest first; the last bar's time becomes the current time. */
    public void setBars(String symbol, int period, List<Bar> bars) {
        series.put(symbol + "/" + period, new ArrayList<>(bars));
        if (!bars.isEmpty()) {
            now = Math.max(now, bars.get(bars.size() - 1).time());
        }
    }

    /**
     * Quotes of a symbol; may be called again to move the market. Lots default to 0.01..100 step
     * 0.01 and the contract to 100000 units.
     */
    public void setSymbol(String symbol, double bid, double ask, int digits) {
        Map<Integer, Number> s = symbols.computeIfAbsent(symbol, k -> new HashMap<>());
        double point = Math.pow(10, -digits);
        s.put(SYMBOL_BID, bid);
        s.put(SYMBOL_ASK, ask);
        s.put(SYMBOL_DIGITS, (long) digits);
        s.put(SYMBOL_POINT, point);
        s.put(SYMBOL_SPREAD, Math.round((ask - bid) / point));
        s.putIfAbsent(SYMBOL_VOLUME_MIN, 0.01);
        s.putIfAbsent(SYMBOL_VOLUME_MAX, 100.0);
        s.putIfAbsent(SYMBOL_VOLUME_STEP, 0.01);
        s.putIfAbsent(SYMBOL_TRADE_CONTRACT_SIZE, 100000.0);
        s.put(SYMBOL_TRADE_TICK_SIZE, point);
        s.put(SYMBOL_TRADE_TICK_VALUE, point * s.get(SYMBOL_TRADE_CONTRACT_SIZE).doubleValue());
    }

    public void setSymbolProperty(String symbol, int propId, Number value) {
        symbols.computeIfAbsent(symbol, k -> new HashMap<>()).put(propId, value);
    }

    public void setAccount(String currency, double balance, int leverage) {
        account.put(ACCOUNT_CURRENCY, currency);
        account.put(ACCOUNT_BALANCE, balance);
        account.put(ACCOUNT_LEVERAGE, (long) leverage);
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) {
        Object result = call(proxy, m.getName(), args == null ? new Object[0] : args);
        Class<?> rt = m.getReturnType();
        if (result instanceof Number n) {
            if (rt == int.class) {
                return n.intValue();
            } else if (rt == long.class) {
                return n.longValue();
            } else if (rt == double.class) {
                return n.doubleValue();
            }
        }
        return result;
    }

    private Object call(Object proxy, String name, Object[] a) {
        switch (name) {
            // Object methods, conversions and comparisons
            case "equals": return proxy == a[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return a.length == 0 ? "ConnectorStub" : str(a[0]);
            case "toStr": return str(a[0]);
            case "toInt": case "toIntTime": return (int) num(a[0]);
            case "toLong": return (long) num(a[0]);
            case "toDouble": return num(a[0]);
            case "toBool": return bool(a[0]);
            case "toPeriod": return period(((Number) a[0]).intValue());
            case "toInstrument": return instrument(a[0]);
            case "toDateTimeObject": return a[0] instanceof TimeWrapperMql ? a[0] : new TimeWrapperMql((int) num(a[0]));
            case "toDoubleRef": return a[0] instanceof ReferenceDouble ? a[0] : new ReferenceDouble(num(a[0]));
            case "toDateTimeObjectRef":
                return a[0] instanceof ReferenceDatetimeObject ? a[0]
                        : new ReferenceDatetimeObject((TimeWrapperMql) call(proxy, "toDateTimeObject", a));
            case "equal": return compare(a[0], a[1]) == 0;
            case "notEqual": return compare(a[0], a[1]) != 0;
            case "lessThan": return compare(a[0], a[1]) < 0;
            case "lessThanOrEqualTo": return compare(a[0], a[1]) <= 0;
            case "greaterThan": return compare(a[0], a[1]) > 0;
            case "greaterThanOrEqualTo": return compare(a[0], a[1]) >= 0;
            case "getValue": case "setValue": return element(name, a);
            case "ArraySize": return Array.getLength(a[0]);
            case "ArraySetAsSeries":
                if (bool(a[1])) {
                    asSeries.add(a[0]);
                } else {
                    asSeries.remove(a[0]);
                }
                return true;
            // terminal, chart and common functions
            case "Symbol": return chartSymbol;
            case "Period": return chartPeriod;
            case "Instrument": case "ChartSymbol": return instrument(chartSymbol);
            case "ChartPeriod": return period(chartPeriod);
            case "MQL5InfoInteger": return (int) a[0] == MQL_PROGRAM_TYPE ? PROGRAM_EXPERT : 0;
            case "TerminalInfoInteger": return (int) a[0] == TERMINAL_MAXBARS ? 100000 : 0;
            case "IsStopped": return false;
            case "Sleep":
                try {
                    Thread.sleep((int) a[0]);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return null;
            case "SetUserError": lastError = 65536 + (int) a[0]; return null;
            case "GetLastError": return lastError;
            case "Print":
                StringBuilder line = new StringBuilder();
                Arrays.stream((Object[]) a[0]).forEach(line::append);
                System.out.println(line);
                return null;
            case "printf":
                String text = String.format((String) a[0], (Object[]) a[1]);
                System.out.println(text);
                return text;
            case "IntegerToString": case "EnumToString":
                if (a.length != 1) {
                    break;
                }
                return String.valueOf(a[0]);
            case "NormalizeDouble":
                return BigDecimal.valueOf((double) a[0]).setScale((int) a[1], RoundingMode.HALF_UP).doubleValue();
            case "MathAbs": return Math.abs((double) a[0]);
            case "MathRound": return Math.round((double) a[0]);
            case "PeriodSeconds": return periodSeconds(a.length == 0 ? chartPeriod : code((Period) a[0]));
            case "TimeCurrent":
                if (a.length == 1) {
                    fill((MqlDateTime) a[0]);
                }
                return new TimeWrapperMql(now);
            // series and indicators
            case "Bars":
                List<Bar> counted = bars(a[0], a[1]);
                return counted == null ? 0 : counted.size();
            case "SeriesInfoInteger": return seriesInfo(a);
            case "CopyOpen": case "CopyHigh": case "CopyLow": case "CopyClose": case "CopyTime":
            case "CopyTickVolume": case "CopySpread": case "CopyRealVolume":
                if (!(a[2] instanceof Integer)) {
                    break;
                }
                return copyRates(name, bars(a[0], a[1]), (int) a[2], (int) a[3], (ReferenceArray) a[4]);
            case "iMA": return handle(IND_MA, a[0], a[1], a[2], a[3], a[4], a[5]);
            case "iRSI": return handle(IND_RSI, a[0], a[1], a[2], a[3]);
            case "iDEMA": return handle(IND_DEMA, a[0], a[1], a[2], a[3], a[4]);
            case "IndicatorCreate":
                Object[] p = new Object[2 + (int) a[3]];
                p[0] = a[0];
                p[1] = a[1];
                for (int i = 2; i < p.length; i++) {
                    p[i] = ((MqlParam[]) ((ReferenceArray) a[4]).get())[i - 2].integer_value;
                }
                int type = (int) a[2];
                int needed = type == IND_MA ? 4 : type == IND_RSI ? 2 : type == IND_DEMA ? 3 : -1;
                return (int) a[3] == needed ? handle(type, p) : -1;
            case "BarsCalculated":
                Ind calculated = indicator((int) a[0]);
                List<Bar> used = calculated == null ? null : series.get(calculated.symbol() + "/" + calculated.period());
                return calculated == null ? -1 : used == null ? 0 : used.size();
            case "IndicatorRelease":
                if (indicator((int) a[0]) == null) {
                    return false;
                }
                indicators.set((int) a[0], null);
                return true;
            case "CopyBuffer": return copyBuffer((int) a[0], (int) a[1], (int) a[2], (int) a[3], (ReferenceArray) a[4]);
            // symbol and account information
            case "SymbolInfoDouble": case "SymbolInfoInteger":
                if (a.length != 2) {
                    break;
                }
                return symbolProperty(a[0], (int) a[1]);
            case "isSubscribed": return a[0] != null && symbols.containsKey(a[0].toString());
            case "AccountInfoInteger": case "AccountInfoDouble": case "AccountInfoString":
                return accountProperty((int) a[0], name.endsWith("String") ? "" : 0);
            case "OrderCalcProfit":
                ((Reference) a[5]).set(sign((int) a[0]) * ((double) a[4] - (double) a[3]) * (double) a[2]
                        * contract(a[1].toString()));
                return true;
            case "OrderCalcMargin":
                ((Reference) a[4]).set(margin(a[1].toString(), (double) a[2], (double) a[3]));
                return true;
            // trade
            case "OrderCheck": return orderCheck((MqlTradeRequest) a[0], (MqlTradeCheckResult) a[1]);
            case "getCheckResult": return checkResult;
            case "OrderSend": return orderSend((MqlTradeRequest) a[0], (MqlTradeResult) a[1]);
            case "PositionSelect":
                Deal selected = a[0] == null ? null : positions.get(a[0].toString());
                selectedPosition = selected != null ? selected : selectedPosition;
                return selected != null;
            case "PositionClose":
                Deal closed = a[0] == null ? null : positions.get(a[0].toString());
                if (closed != null) {
                    deal(closed.symbol, -sign(closed.type) * closed.volume, null);
                }
                return null;
            case "PositionGetInteger": case "PositionGetDouble": case "PositionGetString":
                if (a.length != 1) {
                    break;
                }
                return positionProperty(selectedPosition, (int) a[0], name.endsWith("String") ? "" : 0);
            case "OrderSelect":
                selectedOrder = orders.getOrDefault((long) a[0], selectedOrder);
                return orders.containsKey((long) a[0]);
            case "OrderGetInteger": case "OrderGetDouble": case "OrderGetString":
                if (a.length != 1) {
                    break;
                }
                return orderProperty(selectedOrder, (int) a[0], name.endsWith("String") ? "" : 0);
            // chart objects; a property is kept per kind, id and modifier, e.g. "S6.0" for the text
            case "ObjectCreate":
                if (a.length != 6) {
                    break;
                } else if (objects.containsKey(objectKey(a))) {
                    return false;
                }
                Map<String, Object> created = new HashMap<>();
                created.put("I" + OBJPROP_TYPE + ".0", (long) (int) a[2]);
                created.put("I" + OBJPROP_TIME + ".0", (long) ((TimeWrapperMql) a[4]).getTime());
                created.put("D" + OBJPROP_PRICE + ".0", a[5]);
                objects.put(objectKey(a), created);
                return true;
            case "ObjectDelete": return objects.remove(objectKey(a)) != null;
            case "ObjectSetInteger": case "ObjectSetDouble": case "ObjectSetString":
                Map<String, Object> set = objects.get(objectKey(a));
                if (set != null) {
                    set.put("" + name.charAt(9) + a[2] + "." + (a.length == 5 ? a[3] : 0), a[a.length - 1]);
                }
                return set != null;
            case "ObjectGetInteger": case "ObjectGetDouble": case "ObjectGetString":
                if (a.length > 4) {
                    break;
                }
                Map<String, Object> got = objects.getOrDefault(objectKey(a), Map.of());
                return got.getOrDefault("" + name.charAt(9) + a[2] + "." + (a.length == 4 ? a[3] : 0),
                        name.endsWith("String") ? "" : 0);
            default:
                break;
        }
        throw new UnsupportedOperationException(name + " with " + a.length + " arguments");
    }

    // --- conversions and comparisons

    private static boolean isNumber(Object o) {
        return o instanceof Number || o instanceof Boolean || o instanceof Character || o instanceof TimeWrapperMql;
    }

    private static double num(Object o) {
        if (o == null) {
            return 0;
        } else if (o instanceof Number n) {
            return n.doubleValue();
        } else if (o instanceof Boolean b) {
            return b ? 1 : 0;
        } else if (o instanceof Character c) {
            return c;
        } else if (o instanceof TimeWrapperMql t) {
            return t.getTime();
        } else if (o instanceof Period p) {
            return code(p);
        } else if (o instanceof String s) {
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        throw new IllegalArgumentException("not a number: " + o.getClass().getName());
    }

    private static boolean bool(Object o) {
        return o instanceof Boolean b ? b : isNumber(o) ? num(o) != 0 : o != null;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    // Numbers compare by value, strings by text, anything else only as equal (0) or not (1).
    private static int compare(Object x, Object y) {
        if (isNumber(x) && isNumber(y)) {
            return Double.compare(num(x) + 0.0, num(y) + 0.0);
        } else if (x instanceof String s && y instanceof String t) {
            return s.compareTo(t);
        }
        return Objects.equals(x, y) ? 0 : 1;
    }

    // Reads or writes one element of a one-dimensional array; outside the array a read gives the
    // type's zero and a write does nothing.
    private static Object element(String name, Object[] a) {
        if (a.length != (name.equals("setValue") ? 3 : 2) || a[0].getClass().getComponentType().isArray()) {
            throw new UnsupportedOperationException(name + " on more than one dimension");
        }
        int index = (int) a[1];
        boolean inside = index >= 0 && index < Array.getLength(a[0]);
        if (name.equals("setValue")) {
            if (inside) {
                Array.set(a[0], index, a[2]);
            }
            return null;
        }
        return Array.get(inside ? a[0] : Array.newInstance(a[0].getClass().getComponentType(), 1), inside ? index : 0);
    }

    private Instrument instrument(Object o) {
        if (o instanceof Instrument i) {
            return i;
        }
        return CommonHelpers.toInstrument(o == null || o.toString().isEmpty() ? chartSymbol : o.toString());
    }

    private Period period(int code) {
        return PERIODS.get(code == 0 ? chartPeriod : code);
    }

    private static int code(Period p) {
        return PERIODS.entrySet().stream().filter(e -> e.getValue().equals(p)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown period")).getKey();
    }

    // Codes count minutes, except 16384 + n for n hours.
    private static int periodSeconds(int code) {
        return code > 16384 ? (code - 16384) * 3600 : code * 60;
    }

    private void fill(MqlDateTime t) {
        LocalDateTime d = LocalDateTime.ofEpochSecond(now, 0, ZoneOffset.UTC);
        t.year = d.getYear();
        t.mon = d.getMonthValue();
        t.day = d.getDayOfMonth();
        t.hour = d.getHour();
        t.min = d.getMinute();
        t.sec = d.getSecond();
        t.day_of_week = d.getDayOfWeek().getValue() % 7;
        t.day_of_year = d.getDayOfYear() - 1;
    }

    // --- series

    private List<Bar> bars(Object symbol, Object period) {
        return symbol == null || period == null ? null : series.get(symbol + "/" + code((Period) period));
    }

    // A symbol and period without bars reads as an empty, synchronized series.
    private Object seriesInfo(Object[] a) {
        List<Bar> b = bars(a[0], a[1]);
        if (a[0] == null || a[1] == null) {
            return a.length == 3 ? (Object) 0L : false;
        }
        long value;
        switch ((int) a[2]) {
            case SERIES_BARS_COUNT: value = b == null ? 0 : b.size(); break;
            case SERIES_FIRSTDATE: case SERIES_SERVER_FIRSTDATE: case SERIES_TERMINAL_FIRSTDATE:
                value = b == null || b.isEmpty() ? 0 : b.get(0).time();
                break;
            case SERIES_LASTBAR_DATE: value = b == null || b.isEmpty() ? 0 : b.get(b.size() - 1).time(); break;
            case SERIES_SYNCHRONIZED: value = 1; break;
            default: throw new UnsupportedOperationException("SeriesInfoInteger property " + a[2]);
        }
        if (a.length == 3) {
            return value;
        }
        Reference ref = (Reference) a[3];
        ref.set(ref instanceof ReferenceDatetimeObject ? new TimeWrapperMql((int) value) : value);
        return true;
    }

    private int copyRates(String name, List<Bar> b, int start, int count, ReferenceArray ref) {
        if (b == null || start < 0) {
            return -1;
        }
        switch (name) {
            case "CopyOpen": return copy(ref, b.size() - 1 - start, count, double.class, i -> b.get(i).open());
            case "CopyHigh": return copy(ref, b.size() - 1 - start, count, double.class, i -> b.get(i).high());
            case "CopyLow": return copy(ref, b.size() - 1 - start, count, double.class, i -> b.get(i).low());
            case "CopyClose": return copy(ref, b.size() - 1 - start, count, double.class, i -> b.get(i).close());
            case "CopyTime":
                return copy(ref, b.size() - 1 - start, count, TimeWrapperMql.class,
                        i -> new TimeWrapperMql(b.get(i).time()));
            case "CopyTickVolume": return copy(ref, b.size() - 1 - start, count, long.class, i -> b.get(i).tickVolume());
            case "CopySpread": return copy(ref, b.size() - 1 - start, count, int.class, i -> b.get(i).spread());
            default: return copy(ref, b.size() - 1 - start, count, long.class, i -> b.get(i).realVolume());
        }
    }

    // Copies the value at index last (oldest first indexing) and up to count - 1 older ones into a
    // new array in ref: newest first if ref held an as-series array, else oldest first. -1 if none.
    private int copy(ReferenceArray ref, int last, int count, Class<?> type, IntFunction<Object> value) {
        if (last < 0 || count <= 0) {
            return -1;
        }
        int n = Math.min(count, last + 1);
        boolean newestFirst = asSeries.contains(ref.get());
        Object out = Array.newInstance(type, n);
        for (int k = 0; k < n; k++) {
            Array.set(out, newestFirst ? k : n - 1 - k, value.apply(last - k));
        }
        if (newestFirst) {
            asSeries.add(out);
        }
        ref.set(out);
        return n;
    }

    // --- indicators

    private int handle(int type, Object... a) {
        Instrument symbol = instrument(a[0]);
        if (symbol == null || a[1] == null) {
            return -1;
        }
        int[] params = new int[a.length - 2];
        for (int i = 0; i < params.length; i++) {
            params[i] = (int) a[i + 2];
        }
        indicators.add(new Ind(type, symbol.toString(), code((Period) a[1]), params));
        return indicators.size() - 1;
    }

    private Ind indicator(int handle) {
        return handle >= 0 && handle < indicators.size() ? indicators.get(handle) : null;
    }

    private int copyBuffer(int handle, int buffer, int start, int count, ReferenceArray ref) {
        Ind ind = indicator(handle);
        List<Bar> b = ind == null ? null : series.get(ind.symbol() + "/" + ind.period());
        if (b == null || buffer != 0) {
            return -1;
        }
        double[] line = line(ind, b);
        int last = b.size() - 1 - start;
        return last >= line.length ? -1 : copy(ref, last, count, double.class, i -> line[i]);
    }

    // The indicator's line, oldest first; a shift moves it that many bars into the future, and
    // values not yet defined are EMPTY_VALUE.
    private static double[] line(Ind ind, List<Bar> b) {
        int[] p = ind.params();
        int shift = ind.type() == IND_RSI ? 0 : p[1];
        double[] price = new double[b.size()];
        for (int i = 0; i < price.length; i++) {
            price[i] = price(b.get(i), p[p.length - 1]);
        }
        double[] raw;
        if (ind.type() == IND_MA) {
            raw = ma(price, p[0], p[2]);
        } else if (ind.type() == IND_RSI) {
            raw = rsi(price, p[0]);
        } else {
            double[] ema = ma(price, p[0], MODE_EMA);
            double[] emaOfEma = ma(ema, p[0], MODE_EMA);
            raw = new double[price.length];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = 2 * ema[i] - emaOfEma[i];
            }
        }
        double[] line = new double[raw.length + shift];
        for (int j = 0; j < line.length; j++) {
            double v = j < shift ? Double.NaN : raw[j - shift];
            line[j] = Double.isNaN(v) ? EMPTY_VALUE : v;
        }
        return line;
    }

    private static double price(Bar b, int applied) {
        switch (applied) {
            case PRICE_OPEN: return b.open();
            case PRICE_HIGH: return b.high();
            case PRICE_LOW: return b.low();
            case PRICE_MEDIAN: return (b.high() + b.low()) / 2;
            case PRICE_TYPICAL: return (b.high() + b.low() + b.close()) / 3;
            case PRICE_WEIGHTED: return (b.high() + b.low() + 2 * b.close()) / 4;
            default: return b.close();
        }
    }

    // Moving average over the defined (non-NaN) tail of x; EMA and SMMA start from the SMA of their
    // first period, LWMA weighs the newest value most.
    private static double[] ma(double[] x, int period, int method) {
        double[] out = new double[x.length];
        Arrays.fill(out, Double.NaN);
        int first = 0;
        while (first < x.length && Double.isNaN(x[first])) {
            first++;
        }
        for (int i = first + period - 1; i < x.length; i++) {
            if (i > first + period - 1 && method == MODE_EMA) {
                out[i] = out[i - 1] + 2.0 / (period + 1) * (x[i] - out[i - 1]);
            } else if (i > first + period - 1 && method == MODE_SMMA) {
                out[i] = (out[i - 1] * (period - 1) + x[i]) / period;
            } else {
                double sum = 0, weights = 0;
                for (int k = 0; k < period; k++) {
                    double w = method == MODE_LWMA ? period - k : 1;
                    sum += w * x[i - k];
                    weights += w;
                }
                out[i] = sum / weights;
            }
        }
        return out;
    }

    // Wilder's RSI: plain averages of gains and losses over the first period, smoothed after.
    private static double[] rsi(double[] x, int period) {
        double[] out = new double[x.length];
        Arrays.fill(out, Double.NaN);
        double gain = 0, loss = 0;
        for (int i = 1; i < x.length; i++) {
            double d = x[i] - x[i - 1];
            if (i <= period) {
                gain += Math.max(d, 0) / period;
                loss += Math.max(-d, 0) / period;
            } else {
                gain = (gain * (period - 1) + Math.max(d, 0)) / period;
                loss = (loss * (period - 1) + Math.max(-d, 0)) / period;
            }
            if (i >= period) {
                out[i] = loss == 0 ? (gain == 0 ? 50 : 100) : 100 - 100 / (1 + gain / loss);
            }
        }
        return out;
    }

    // --- symbols, account, positions and orders

    private Number symbolProperty(Object symbol, int prop) {
        Map<Integer, Number> s = symbol == null ? null : symbols.get(symbol.toString());
        return s == null ? 0 : s.getOrDefault(prop, 0);
    }

    private double contract(String symbol) {
        return symbolProperty(symbol, SYMBOL_TRADE_CONTRACT_SIZE).doubleValue();
    }

    private double margin(String symbol, double volume, double price) {
        return volume * contract(symbol) * price / ((Number) account.get(ACCOUNT_LEVERAGE)).doubleValue();
    }

    // +1 for buy order and position types, -1 for sell.
    private static int sign(int type) {
        return type % 2 == 0 ? 1 : -1;
    }

    // The price a deal in this direction executes at: ask for buying, bid for selling.
    private double market(String symbol, double direction) {
        return symbolProperty(symbol, direction > 0 ? SYMBOL_ASK : SYMBOL_BID).doubleValue();
    }

    private double profit(Deal p, double volume) {
        return sign(p.type) * (market(p.symbol, -sign(p.type)) - p.price) * volume * contract(p.symbol);
    }

    private Object accountProperty(int prop, Object missing) {
        double profit = positions.values().stream().mapToDouble(p -> profit(p, p.volume)).sum();
        double margin = positions.values().stream().mapToDouble(p -> margin(p.symbol, p.volume, p.price)).sum();
        double equity = (double) account.get(ACCOUNT_BALANCE) + profit;
        switch (prop) {
            case ACCOUNT_PROFIT: return profit;
            case ACCOUNT_EQUITY: return equity;
            case ACCOUNT_MARGIN: return margin;
            case ACCOUNT_FREEMARGIN: return equity - margin;
            case ACCOUNT_MARGIN_LEVEL: return margin == 0 ? 0 : equity / margin * 100;
            default: return account.getOrDefault(prop, missing);
        }
    }

    private Object positionProperty(Deal p, int prop, Object missing) {
        if (p == null) {
            return missing;
        }
        switch (prop) {
            case POSITION_SYMBOL: return p.symbol;
            case POSITION_COMMENT: return p.comment;
            case POSITION_TIME: case POSITION_TIME_UPDATE: return p.time;
            case POSITION_TIME_MSC: case POSITION_TIME_UPDATE_MSC: return p.time * 1000L;
            case POSITION_TYPE: return p.type;
            case POSITION_MAGIC: return p.magic;
            case POSITION_IDENTIFIER: return p.ticket;
            case POSITION_VOLUME: return p.volume;
            case POSITION_PRICE_OPEN: return p.price;
            case POSITION_PRICE_CURRENT: return market(p.symbol, -sign(p.type));
            case POSITION_SL: return p.sl;
            case POSITION_TP: return p.tp;
            case POSITION_PROFIT: return profit(p, p.volume);
            default: return missing;
        }
    }

    private Object orderProperty(Deal o, int prop, Object missing) {
        if (o == null) {
            return missing;
        }
        switch (prop) {
            case ORDER_SYMBOL: return o.symbol;
            case ORDER_COMMENT: return o.comment;
            case ORDER_TIME_SETUP: return o.time;
            case ORDER_TYPE: return o.type;
            case ORDER_STATE: return ORDER_STATE_PLACED;
            case ORDER_MAGIC: return o.magic;
            case ORDER_VOLUME_INITIAL: case ORDER_VOLUME_CURRENT: return o.volume;
            case ORDER_PRICE_OPEN: return o.price;
            case ORDER_PRICE_CURRENT: return market(o.symbol, sign(o.type));
            case ORDER_SL: return o.sl;
            case ORDER_TP: return o.tp;
            default: return missing;
        }
    }

    private static String symbolOf(MqlTradeRequest r, String chartSymbol) {
        return r.symbol == null || r.symbol.isEmpty() ? chartSymbol : r.symbol;
    }

    // Retcode of the checks a request must pass (0 when it passes): volume within the symbol's
    // limits and step, and a market deal that adds to the exposure needs free margin.
    private int check(MqlTradeRequest r, double marginNeeded) {
        String symbol = symbolOf(r, chartSymbol);
        if (r.action != TRADE_ACTION_DEAL && r.action != TRADE_ACTION_PENDING) {
            return 0;
        }
        double step = symbolProperty(symbol, SYMBOL_VOLUME_STEP).doubleValue();
        if (r.volume < symbolProperty(symbol, SYMBOL_VOLUME_MIN).doubleValue() - 1e-9
                || r.volume > symbolProperty(symbol, SYMBOL_VOLUME_MAX).doubleValue() + 1e-9
                || Math.abs(r.volume / step - Math.round(r.volume / step)) > 1e-7) {
            return TRADE_RETCODE_INVALID_VOLUME;
        }
        return marginNeeded > (double) accountProperty(ACCOUNT_FREEMARGIN, 0) ? TRADE_RETCODE_NO_MONEY : 0;
    }

    private double marginNeeded(MqlTradeRequest r) {
        String symbol = symbolOf(r, chartSymbol);
        Deal p = positions.get(symbol);
        boolean adds = r.action == TRADE_ACTION_DEAL && (p == null || sign(p.type) == sign(r.type));
        return adds ? margin(symbol, r.volume, market(symbol, sign(r.type))) : 0;
    }

    private boolean orderCheck(MqlTradeRequest r, MqlTradeCheckResult c) {
        double marginNeeded = marginNeeded(r);
        c.retcode = check(r, marginNeeded);
        c.balance = (double) account.get(ACCOUNT_BALANCE);
        c.equity = (double) accountProperty(ACCOUNT_EQUITY, 0);
        c.profit = (double) accountProperty(ACCOUNT_PROFIT, 0);
        c.margin = (double) accountProperty(ACCOUNT_MARGIN, 0) + marginNeeded;
        c.margin_free = c.equity - c.margin;
        c.margin_level = c.margin == 0 ? 0 : c.equity / c.margin * 100;
        c.comment = c.retcode == 0 ? "Done" : "Rejected";
        checkResult = c;
        return c.retcode == 0;
    }

    private boolean orderSend(MqlTradeRequest r, MqlTradeResult res) {
        String symbol = symbolOf(r, chartSymbol);
        res.bid = symbolProperty(symbol, SYMBOL_BID).doubleValue();
        res.ask = symbolProperty(symbol, SYMBOL_ASK).doubleValue();
        res.retcode = check(r, marginNeeded(r));
        if (res.retcode == 0) {
            res.retcode = execute(r, symbol, res);
        }
        res.comment = res.retcode == TRADE_RETCODE_DONE || res.retcode == TRADE_RETCODE_PLACED ? "Done" : "Rejected";
        return res.comment.equals("Done");
    }

    private int execute(MqlTradeRequest r, String symbol, MqlTradeResult res) {
        switch (r.action) {
            case TRADE_ACTION_DEAL:
                if (r.type != ORDER_TYPE_BUY && r.type != ORDER_TYPE_SELL) {
                    return TRADE_RETCODE_INVALID_ORDER;
                } else if (market(symbol, sign(r.type)) <= 0) {
                    return TRADE_RETCODE_PRICE_OFF;
                }
                res.price = market(symbol, sign(r.type));
                res.volume = r.volume;
                res.deal = res.order = deal(symbol, sign(r.type) * r.volume, r);
                return TRADE_RETCODE_DONE;
            case TRADE_ACTION_PENDING:
                if (r.type < ORDER_TYPE_BUY_LIMIT || r.type > ORDER_TYPE_SELL_STOP_LIMIT) {
                    return TRADE_RETCODE_INVALID_ORDER;
                }
                Deal o = open(++lastTicket, symbol, r.type, r.volume, r.price, r);
                orders.put(o.ticket, o);
                res.order = o.ticket;
                res.volume = r.volume;
                res.price = r.price;
                return TRADE_RETCODE_PLACED;
            case TRADE_ACTION_REMOVE:
                return orders.remove(r.order) != null ? TRADE_RETCODE_DONE : TRADE_RETCODE_INVALID_ORDER;
            default:
                return TRADE_RETCODE_INVALID;
        }
    }

    private Deal open(long ticket, String symbol, int type, double volume, double price, MqlTradeRequest r) {
        Deal d = new Deal();
        d.ticket = ticket;
        d.symbol = symbol;
        d.type = type;
        d.volume = volume;
        d.price = price;
        d.time = now;
        if (r != null) {
            d.magic = r.magic;
            d.comment = r.comment;
            d.sl = r.sl;
            d.tp = r.tp;
        }
        return d;
    }

    // Nets a market deal of signed volume (positive buys) into the symbol's position at the market
    // price; the profit of any part it closes goes to the balance. Returns the deal ticket.
    private long deal(String symbol, double volume, MqlTradeRequest r) {
        long ticket = ++lastTicket;
        double price = market(symbol, volume);
        Deal p = positions.get(symbol);
        double before = p == null ? 0 : sign(p.type) * p.volume;
        double after = Math.round((before + volume) * 1e8) / 1e8;
        if (before * volume < 0) {
            double balance = (double) account.get(ACCOUNT_BALANCE);
            account.put(ACCOUNT_BALANCE, balance + profit(p, Math.min(Math.abs(before), Math.abs(volume))));
        }
        if (after == 0) {
            positions.remove(symbol);
            selectedPosition = selectedPosition == p ? null : selectedPosition;
        } else if (p == null || before * after < 0) {
            positions.put(symbol, open(ticket, symbol, after > 0 ? POSITION_TYPE_BUY : POSITION_TYPE_SELL, Math.abs(after),
                    price, r));
        } else {
            p.price = Math.abs(after) > Math.abs(before)
                    ? (p.price * Math.abs(before) + price * Math.abs(volume)) / Math.abs(after) : p.price;
            p.volume = Math.abs(after);
        }
        return ticket;
    }

    // --- chart objects

    private static String objectKey(Object[] a) {
        return ((Number) a[0]).longValue() + "/" + a[1];
    }
}
