// Stands in for the trading platform's connector: an in-memory IMql5Functions with only the members
// the runtime library's jobs call (arrays, series and indicators, trade, chart objects, expert parts).
package com.dalralix.converter.connector;

import com.dalralix.api.Instrument;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.Reference;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.IntFunction;

/**
 * The caller sets bars per symbol and period and the symbol quotes; the account starts with a
 * balance of 10000 and leverage 100. Indicators (SMA and EMA, RSI, DEMA) are computed from the
 * closes, a market deal opens, reduces or closes the one position per symbol, pending orders are
 * kept (never filled) until removed, and chart objects live in a map. Prices are in the account
 * currency. Any other call throws UnsupportedOperationException naming the method.
 */
public class ConnectorStub implements InvocationHandler, IMql5Const {

    /** One bar; time in seconds since 1970-01-01 UTC. */
    public record Bar(int time, double open, double close) {
    }

    // A position, or a pending order.
    private static final class Deal {
        long ticket;
        String symbol;
        int type;
        double volume, price;
    }

    // An indicator handle: its type and integer parameters, computed from the bars on each copy.
    private record Ind(int type, String symbol, int period, int[] params) {
    }

    private static final Map<Integer, Period> PERIODS = IMql5CommonHelpers.getPeriodMap();
    private static final double LEVERAGE = 100;

    /** The connector to hand to the library objects. */
    public final IMql5Functions connector = (IMql5Functions) Proxy.newProxyInstance(
            IMql5Functions.class.getClassLoader(), new Class<?>[] {IMql5Functions.class}, this);

    private final String chartSymbol;
    private final int chartPeriod;
    private final Map<String, List<Bar>> series = new HashMap<>();
    private final Map<String, Map<Integer, Number>> symbols = new HashMap<>();
    private final List<Ind> indicators = new ArrayList<>();
    private final Map<String, Deal> positions = new HashMap<>();
    private final Map<Long, Deal> orders = new HashMap<>();
    private final Map<String, Map<String, Object>> objects = new HashMap<>();
    // Arrays marked by ArraySetAsSeries; copies into them come newest first, and stay marked.
    private final Set<Object> asSeries = Collections.newSetFromMap(new WeakHashMap<>());
    private Deal selectedPosition, selectedOrder;
    private MqlTradeCheckResult checkResult;
    private long lastTicket;
    private int now;
    private double balance = 10000;

    /** The chart the program runs on, e.g. ("EURUSD", 60). */
    public ConnectorStub(String chartSymbol, int chartPeriod) {
        this.chartSymbol = chartSymbol;
        this.chartPeriod = chartPeriod;
    }

    /** Bars of one symbol and period, oldest first; the last bar's time becomes the current time. */
    public void setBars(String symbol, int period, List<Bar> bars) {
        series.put(symbol + "/" + period, bars);
        now = Math.max(now, bars.get(bars.size() - 1).time());
    }

    /**
     * Quotes of a symbol; may be called again to move the market. Lots are 0.01..100 step 0.01 and
     * the contract is 100000 units.
     */
    public void setSymbol(String symbol, double bid, double ask, int digits) {
        symbols.put(symbol, Map.of(SYMBOL_BID, bid, SYMBOL_ASK, ask, SYMBOL_DIGITS, (long) digits, SYMBOL_POINT,
                Math.pow(10, -digits), SYMBOL_VOLUME_MIN, 0.01, SYMBOL_VOLUME_MAX, 100.0, SYMBOL_VOLUME_STEP, 0.01,
                SYMBOL_TRADE_CONTRACT_SIZE, 100000.0));
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) {
        Object result = call(m.getName(), args == null ? new Object[0] : args);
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

    private Object call(String name, Object[] a) {
        switch (name) {
            // conversions and comparisons
            case "toStr": return a[0] == null ? null : a[0].toString();
            case "toInt": case "toIntTime": return (int) num(a[0]);
            case "toLong": return (long) num(a[0]);
            case "toDouble": return num(a[0]);
            case "toBool": return a[0] instanceof Boolean b ? b : num(a[0]) != 0;
            case "toPeriod": return PERIODS.get(((Number) a[0]).intValue());
            case "toInstrument": return instrument(a[0]);
            case "toDateTimeObject": return a[0] instanceof TimeWrapperMql ? a[0] : new TimeWrapperMql((int) num(a[0]));
            // the library passes references of the wanted kind already
            case "toDoubleRef": case "toDateTimeObjectRef": return a[0];
            case "equal": return compare(a[0], a[1]) == 0;
            case "notEqual": return compare(a[0], a[1]) != 0;
            case "lessThan": return compare(a[0], a[1]) < 0;
            case "greaterThan": return compare(a[0], a[1]) > 0;
            case "greaterThanOrEqualTo": return compare(a[0], a[1]) >= 0;
            case "getValue": return Array.get(a[0], (int) a[1]);
            case "ArraySize": return Array.getLength(a[0]);
            case "ArraySetAsSeries":
                if ((boolean) a[1]) {
                    asSeries.add(a[0]);
                } else {
                    asSeries.remove(a[0]);
                }
                return true;
            // terminal, chart and common functions
            case "Symbol": return chartSymbol;
            case "Period": return chartPeriod;
            case "Instrument": return instrument(chartSymbol);
            // Only MQL_PROGRAM_TYPE and TERMINAL_MAXBARS get answers, and those are fixed at
            // PROGRAM_EXPERT and 100000; every other property gives 0, whereas MQL5 reports the
            // actual program and terminal state.
            case "MQL5InfoInteger": return (int) a[0] == MQL_PROGRAM_TYPE ? PROGRAM_EXPERT : 0;
            case "TerminalInfoInteger": return (int) a[0] == TERMINAL_MAXBARS ? 100000 : 0;
            // This is always false, while MQL5's IsStopped turns true once the program has been
            // told to stop, so a loop that polls it never ends early against this stub.
            case "IsStopped": return false;
            case "Sleep":
                try {
                    Thread.sleep((int) a[0]);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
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
            case "PeriodSeconds": return periodSeconds(code((Period) a[0]));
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
            case "CopyOpen": case "CopyClose": case "CopyTime":
                if (!(a[2] instanceof Integer)) {
                    break;
                }
                return copyRates(name, bars(a[0], a[1]), (int) a[2], (int) a[3], (ReferenceArray) a[4]);
            case "iMA": return handle(IND_MA, a[0], a[1], a[2], a[3], a[4], a[5]);
            case "iRSI": return handle(IND_RSI, a[0], a[1], a[2], a[3]);
            case "IndicatorCreate":
                // Only DEMA with three parameters is created. Any other indicator type or
                // parameter count gives -1, the value of INVALID_HANDLE in MQL5, whereas MQL5 can
                // create the other standard indicators through IndicatorCreate.
                if ((int) a[2] != IND_DEMA || (int) a[3] != 3) {
                    return -1;
                }
                MqlParam[] params = (MqlParam[]) ((ReferenceArray) a[4]).get();
                return handle(IND_DEMA, a[0], a[1], params[0].integer_value, params[1].integer_value,
                        params[2].integer_value);
            case "CopyBuffer": return copyBuffer((int) a[0], (int) a[1], (int) a[2], (int) a[3], (ReferenceArray) a[4]);
            // symbol and account information
            case "SymbolInfoDouble": case "SymbolInfoInteger":
                if (a.length != 2) {
                    break;
                }
                return symbolProperty(a[0], (int) a[1]);
            case "AccountInfoDouble": return accountProperty((int) a[0]);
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
                Deal selected = positions.get(a[0].toString());
                selectedPosition = selected != null ? selected : selectedPosition;
                return selected != null;
            case "PositionClose":
                Deal closed = positions.get(a[0].toString());
                if (closed != null) {
                    deal(closed.symbol, -sign(closed.type) * closed.volume);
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
            case "OrderGetInteger": case "OrderGetDouble":
                if (a.length != 1) {
                    break;
                }
                return orderProperty(selectedOrder, (int) a[0]);
            // chart objects; a property is kept per kind, id and modifier (0 when none is given), e.g.
            // "S6.0" for the text
            case "ObjectCreate":
                if (a.length != 6) {
                    break;
                } else if (objects.containsKey(objectKey(a))) {
                    return false;
                }
                Map<String, Object> created = new HashMap<>();
                // Only the object type is stored. The sub-window, time and price given to
                // ObjectCreate are ignored, unlike MQL5, where they anchor the object and can be
                // read back as its properties.
                created.put("I" + OBJPROP_TYPE + ".0", (long) (int) a[2]);
                objects.put(objectKey(a), created);
                return true;
            case "ObjectDelete": return objects.remove(objectKey(a)) != null;
            case "ObjectSetInteger": case "ObjectSetString":
                if (a.length != 4 && a.length != 5) {
                    break;
                }
                Map<String, Object> set = objects.get(objectKey(a));
                if (set != null) {
                    set.put(propertyKey(name, a, a.length == 5), a[a.length - 1]);
                }
                return set != null;
            case "ObjectGetInteger": case "ObjectGetString":
                if (a.length != 3 && a.length != 4) {
                    break;
                }
                Map<String, Object> got = objects.getOrDefault(objectKey(a), Map.of());
                return got.getOrDefault(propertyKey(name, a, a.length == 4), name.endsWith("String") ? "" : 0);
            default:
                break;
        }
        throw new UnsupportedOperationException(name + " with " + a.length + " arguments");
    }

    // --- conversions and comparisons

    private static double num(Object o) {
        return o instanceof TimeWrapperMql t ? t.getTime() : ((Number) o).doubleValue();
    }

    // Numbers compare by value, anything else only as equal (0) or not (1).
    private static int compare(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(num(x) + 0.0, num(y) + 0.0);
        }
        return Objects.equals(x, y) ? 0 : 1;
    }

    private static Instrument instrument(Object o) {
        return o instanceof Instrument i ? i : CommonHelpers.toInstrument(o.toString());
    }

    private static int code(Period p) {
        return PERIODS.entrySet().stream().filter(e -> e.getValue().equals(p)).findFirst().get().getKey();
    }

    // Codes count minutes, except 16384 + n for n hours.
    private static int periodSeconds(int code) {
        return code > 16384 ? (code - 16384) * 3600 : code * 60;
    }

    // Only the fields the library reads.
    private void fill(MqlDateTime t) {
        // Year, seconds, day of week and day of year are left as they were, while MQL5's
        // TimeCurrent fills every field of the MqlDateTime.
        LocalDateTime d = LocalDateTime.ofEpochSecond(now, 0, ZoneOffset.UTC);
        t.mon = d.getMonthValue();
        t.day = d.getDayOfMonth();
        t.hour = d.getHour();
        t.min = d.getMinute();
    }

    // --- series

    private List<Bar> bars(Object symbol, Object period) {
        return series.get(symbol + "/" + code((Period) period));
    }

    // A symbol and period without bars reads as an empty, synchronized series.
    private Object seriesInfo(Object[] a) {
        List<Bar> b = bars(a[0], a[1]);
        long value;
        switch ((int) a[2]) {
            case SERIES_BARS_COUNT: value = b == null ? 0 : b.size(); break;
            case SERIES_SERVER_FIRSTDATE: value = b == null ? 0 : b.get(0).time(); break;
            // The value is fixed at 1 even for a series that has bars, whereas MQL5 reports
            // whether the terminal's data for the series are in sync with the server.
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
        if (b == null) {
            return -1;
        }
        int last = b.size() - 1 - start;
        switch (name) {
            case "CopyOpen": return copy(ref, last, count, double.class, i -> b.get(i).open());
            case "CopyClose": return copy(ref, last, count, double.class, i -> b.get(i).close());
            default: return copy(ref, last, count, TimeWrapperMql.class, i -> new TimeWrapperMql(b.get(i).time()));
        }
    }

    // Copies the value at index last (oldest first indexing) and up to count - 1 older ones into a
    // new array in ref: newest first if ref held an as-series array, else oldest first.
    private int copy(ReferenceArray ref, int last, int count, Class<?> type, IntFunction<Object> value) {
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
        int[] params = new int[a.length - 2];
        for (int i = 0; i < params.length; i++) {
            params[i] = (int) a[i + 2];
        }
        indicators.add(new Ind(type, instrument(a[0]).toString(), code((Period) a[1]), params));
        return indicators.size() - 1;
    }

    // Only buffer 0, the one line of these indicators.
    private int copyBuffer(int handle, int buffer, int start, int count, ReferenceArray ref) {
        Ind ind = indicators.get(handle);
        List<Bar> b = series.get(ind.symbol() + "/" + ind.period());
        if (buffer != 0) {
            return -1;
        }
        double[] line = line(ind, b);
        return copy(ref, b.size() - 1 - start, count, double.class, i -> line[i]);
    }

    // The indicator's line, oldest first; a shift moves it that many bars into the future, and
    // values not yet defined are EMPTY_VALUE. The applied price is always the close.
    private static double[] line(Ind ind, List<Bar> b) {
        int[] p = ind.params();
        int shift = ind.type() == IND_RSI ? 0 : p[1];
        double[] price = b.stream().mapToDouble(Bar::close).toArray();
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

    // Simple or exponential moving average over the defined (non-NaN) tail of x; the EMA starts
    // from the SMA of its first period.
    private static double[] ma(double[] x, int period, int method) {
        double[] out = new double[x.length];
        Arrays.fill(out, Double.NaN);
        int first = 0;
        while (first < x.length && Double.isNaN(x[first])) {
            first++;
        }
        for (int i = first + period - 1; i < x.length; i++) {
            // Every method other than MODE_EMA, MODE_SMMA and MODE_LWMA included, gets the simple
            // average here, while MQL5 computes smoothed and linear-weighted averages with their
            // own formulas.
            if (i > first + period - 1 && method == MODE_EMA) {
                out[i] = out[i - 1] + 2.0 / (period + 1) * (x[i] - out[i - 1]);
            } else {
                double sum = 0;
                for (int k = 0; k < period; k++) {
                    sum += x[i - k];
                }
                out[i] = sum / period;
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
        return symbols.get(symbol.toString()).getOrDefault(prop, 0);
    }

    private double contract(String symbol) {
        return symbolProperty(symbol, SYMBOL_TRADE_CONTRACT_SIZE).doubleValue();
    }

    private double margin(String symbol, double volume, double price) {
        return volume * contract(symbol) * price / LEVERAGE;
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

    private double accountProperty(int prop) {
        double profit = positions.values().stream().mapToDouble(p -> profit(p, p.volume)).sum();
        double margin = positions.values().stream().mapToDouble(p -> margin(p.symbol, p.volume, p.price)).sum();
        switch (prop) {
            case ACCOUNT_BALANCE: return balance;
            case ACCOUNT_PROFIT: return profit;
            case ACCOUNT_EQUITY: return balance + profit;
            case ACCOUNT_MARGIN: return margin;
            case ACCOUNT_FREEMARGIN: return balance + profit - margin;
            default: throw new UnsupportedOperationException("AccountInfoDouble property " + prop);
        }
    }

    private Object positionProperty(Deal p, int prop, Object missing) {
        if (p == null) {
            return missing;
        }
        switch (prop) {
            case POSITION_SYMBOL: return p.symbol;
            case POSITION_TYPE: return p.type;
            case POSITION_VOLUME: return p.volume;
            case POSITION_PRICE_OPEN: return p.price;
            case POSITION_PROFIT: return profit(p, p.volume);
            default: return missing;
        }
    }

    private Object orderProperty(Deal o, int prop) {
        switch (prop) {
            case ORDER_TYPE: return o.type;
            case ORDER_PRICE_OPEN: return o.price;
            case ORDER_VOLUME_INITIAL: case ORDER_VOLUME_CURRENT: return o.volume;
            default: return 0;
        }
    }

    private String symbolOf(MqlTradeRequest r) {
        return r.symbol == null || r.symbol.isEmpty() ? chartSymbol : r.symbol;
    }

    // A market deal that adds to the exposure needs free margin; it is rejected without.
    private int check(double marginNeeded) {
        return marginNeeded > accountProperty(ACCOUNT_FREEMARGIN) ? TRADE_RETCODE_NO_MONEY : 0;
    }

    private double marginNeeded(MqlTradeRequest r) {
        String symbol = symbolOf(r);
        Deal p = positions.get(symbol);
        boolean adds = r.action == TRADE_ACTION_DEAL && (p == null || sign(p.type) == sign(r.type));
        return adds ? margin(symbol, r.volume, market(symbol, sign(r.type))) : 0;
    }

    // Fills only the retcode and the margin the account would use.
    private boolean orderCheck(MqlTradeRequest r, MqlTradeCheckResult c) {
        double marginNeeded = marginNeeded(r);
        c.retcode = check(marginNeeded);
        c.margin = accountProperty(ACCOUNT_MARGIN) + marginNeeded;
        checkResult = c;
        return c.retcode == 0;
    }

    private boolean orderSend(MqlTradeRequest r, MqlTradeResult res) {
        res.retcode = check(marginNeeded(r));
        if (res.retcode == 0) {
            res.retcode = execute(r, symbolOf(r), res);
        }
        return res.retcode == TRADE_RETCODE_DONE || res.retcode == TRADE_RETCODE_PLACED;
    }

    private int execute(MqlTradeRequest r, String symbol, MqlTradeResult res) {
        switch (r.action) {
            case TRADE_ACTION_DEAL:
                if (r.type != ORDER_TYPE_BUY && r.type != ORDER_TYPE_SELL) {
                    return TRADE_RETCODE_INVALID_ORDER;
                }
                res.price = market(symbol, sign(r.type));
                deal(symbol, sign(r.type) * r.volume);
                return TRADE_RETCODE_DONE;
            case TRADE_ACTION_PENDING:
                Deal o = open(++lastTicket, symbol, r.type, r.volume, r.price);
                orders.put(o.ticket, o);
                res.order = o.ticket;
                return TRADE_RETCODE_PLACED;
            case TRADE_ACTION_REMOVE:
                return orders.remove(r.order) != null ? TRADE_RETCODE_DONE : TRADE_RETCODE_INVALID_ORDER;
            default:
                return TRADE_RETCODE_INVALID;
        }
    }

    private Deal open(long ticket, String symbol, int type, double volume, double price) {
        Deal d = new Deal();
        d.ticket = ticket;
        d.symbol = symbol;
        d.type = type;
        d.volume = volume;
        d.price = price;
        return d;
    }

    // A market deal of signed volume (positive buys) at the market price opens the symbol's
    // position, or reduces or closes it; the profit of the part it closes goes to the balance. It
    // takes a ticket.
    private void deal(String symbol, double volume) {
        long ticket = ++lastTicket;
        Deal p = positions.get(symbol);
        double before = p == null ? 0 : sign(p.type) * p.volume;
        double after = Math.round((before + volume) * 1e8) / 1e8;
        if (before * volume < 0) {
            balance += profit(p, Math.min(Math.abs(before), Math.abs(volume)));
        }
        if (after == 0) {
            positions.remove(symbol);
        } else if (p == null) {
            positions.put(symbol, open(ticket, symbol, after > 0 ? POSITION_TYPE_BUY : POSITION_TYPE_SELL, Math.abs(after),
                    market(symbol, volume)));
        } else {
            p.volume = Math.abs(after);
        }
    }

    // --- chart objects

    private static String objectKey(Object[] a) {
        return ((Number) a[0]).longValue() + "/" + a[1];
    }

    private static String propertyKey(String method, Object[] a, boolean modified) {
        return "" + method.charAt(9) + a[2] + "." + (modified ? a[3] : 0);
    }
}
