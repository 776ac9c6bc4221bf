package com.dalralix.converter.example;

import com.dalralix.api.Instrument;
import com.dalralix.converter.connector.ConnectorStub;
import com.dalralix.converter.connector.ConnectorStub.Bar;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.CAccountInfo;
import com.dalralix.converter.lib.objects.CObject;
import com.dalralix.converter.lib.objects.COrderInfo;
import com.dalralix.converter.lib.objects.CPositionInfo;
import com.dalralix.converter.lib.objects.CSymbolInfo;
import com.dalralix.converter.lib.objects.CTrade;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.MqlTradeCheckResult;
import com.dalralix.converter.lib.objects.MqlTradeRequest;
import com.dalralix.converter.lib.objects.arrays.CArrayDouble;
import com.dalralix.converter.lib.objects.arrays.CArrayObj;
import com.dalralix.converter.lib.objects.arrays.CArrayString;
import com.dalralix.converter.lib.objects.arrays.CIndicator;
import com.dalralix.converter.lib.objects.drawings.CChartObjectButton;
import com.dalralix.converter.lib.objects.drawings.CChartObjectLabel;
import com.dalralix.converter.lib.objects.ind.CExpertSignal;
import com.dalralix.converter.lib.objects.ind.CIndicators;
import com.dalralix.converter.lib.objects.ind.CMoneyFixedLot;
import com.dalralix.converter.lib.objects.ind.CTrailingNone;
import com.dalralix.converter.lib.objects.ind.CiClose;
import com.dalralix.converter.lib.objects.ind.CiMA;
import com.dalralix.converter.lib.objects.ind.CiOpen;
import com.dalralix.converter.lib.objects.ind.CiRSI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dalralix.converter.lib.helpers.mql5.IMql5Const.*;

/**
 * Runs the runtime library's jobs on the connector stand-in and prints what comes back. Each job
 * gets a fresh market: 120 hourly EURUSD bars closing at 1.10000, except the last two, which close
 * at 1.10140 and 1.10070 (each bar opens at the previous close); the quote is bid 1.10070, ask
 * 1.10080.
 */
public class LibraryExample {
    public static final String SYMBOL = "EURUSD";
    public static final int H1 = 60;

    public static void main(String[] args) {
        arrays(market().connector);
        series(market().connector);
        trade(market());
        chartObjects(market().connector);
        expert(market().connector);
    }

    public static ConnectorStub market() {
        ConnectorStub stub = new ConnectorStub(SYMBOL, H1);
        List<Bar> bars = new ArrayList<>();
        double previous = 1.1;
        for (int i = 0; i < 120; i++) {
            double close = i == 118 ? 1.1014 : i == 119 ? 1.1007 : 1.1;
            bars.add(new Bar(1704067200 + i * 3600, previous, close));
            previous = close;
        }
        stub.setBars(SYMBOL, H1, bars);
        stub.setSymbol(SYMBOL, 1.1007, 1.1008, 5);
        return stub;
    }

    /** SMA(5) of the closes, shifted by shift bars, refreshed. */
    public static CiMA sma5(IMql5Functions c, int shift) {
        CiMA ma = new CiMA(c);
        ma.Create(SYMBOL, H1, 5, shift, MODE_SMA, PRICE_CLOSE);
        ma.Refresh(-1);
        return ma;
    }

    /** RSI(14) of the closes, refreshed. */
    public static CiRSI rsi14(IMql5Functions c) {
        CiRSI rsi = new CiRSI(c);
        rsi.Create(SYMBOL, H1, 14, PRICE_CLOSE);
        rsi.Refresh(-1);
        return rsi;
    }

    /** The close series, refreshed. */
    public static CiClose closes(IMql5Functions c) {
        CiClose close = new CiClose(c);
        close.Create(SYMBOL, H1);
        close.Refresh(-1);
        return close;
    }

    /** An array element ordered by its value. */
    public static class Item extends CObject {
        public final int value;

        public Item(int value) {
            this.value = value;
        }

        @Override
        public int compareTo(CObject o) {
            return Integer.compare(value, ((Item) o).value);
        }
    }

    static void arrays(IMql5Functions c) {
        System.out.println("== arrays");
        CArrayDouble doubles = new CArrayDouble(c);
        doubles.Add(3.5);
        doubles.Add(1.25);
        doubles.Add(2.0);
        doubles.Insert(0.5, 1);
        System.out.println("CArrayDouble after Add 3.5, 1.25, 2.0 and Insert(0.5, 1): " + doubles);
        doubles.Sort();
        System.out.println("sorted: " + doubles + " Search(2.0)=" + doubles.Search(2.0) + " SearchGreat(1.0)="
                + doubles.SearchGreat(1.0));
        CArrayString strings = new CArrayString(c);
        strings.Add("delta");
        strings.Add("alpha");
        strings.Add("charlie");
        strings.Insert("bravo", 1);
        strings.Sort();
        System.out.println("CArrayString sorted: " + strings + " Search(\"charlie\")=" + strings.Search("charlie"));
        CArrayObj items = new CArrayObj(c);
        items.Add(new Item(30));
        items.Add(new Item(10));
        items.Add(new Item(20));
        items.Insert(new Item(5), 0);
        items.Sort();
        System.out.println("CArrayObj sorted values: " + ((Item) items.At(0)).value + ", " + ((Item) items.At(1)).value
                + ", " + ((Item) items.At(2)).value + ", " + ((Item) items.At(3)).value + " Search(Item 20)="
                + items.Search(new Item(20)));
    }

    static void series(IMql5Functions c) {
        System.out.println("== series and indicators");
        CiMA ma = sma5(c, 0);
        System.out.printf("CiMA SMA(5): Main(0)=%.5f Main(1)=%.5f Main(2)=%.5f%n", ma.Main(0), ma.Main(1), ma.Main(2));
        CiRSI rsi = rsi14(c);
        System.out.printf("CiRSI(14): Main(0)=%.2f Main(1)=%.2f Main(2)=%.2f%n", rsi.Main(0), rsi.Main(1), rsi.Main(2));
        CiClose close = closes(c);
        CiOpen open = new CiOpen(c);
        open.Create(SYMBOL, H1);
        open.Refresh(-1);
        System.out.printf("CiClose GetData(0)=%.5f GetData(1)=%.5f; CiOpen GetData(0)=%.5f%n", close.GetData(0),
                close.GetData(1), open.GetData(0));
        ReferenceArray closes = new ReferenceArray(new double[0]);
        close.GetData(0, 3, closes);
        System.out.println("CiClose GetData(0, 3) into a plain array: " + Arrays.toString((double[]) closes.get()));
        double[] newestFirst = new double[0];
        c.ArraySetAsSeries(newestFirst, true);
        closes = new ReferenceArray(newestFirst);
        close.GetData(0, 3, closes);
        System.out.println("... into an as-series array: " + Arrays.toString((double[]) closes.get()));
        CIndicators indicators = new CIndicators(c);
        MqlParam[] params = {new MqlParam(), new MqlParam(), new MqlParam()};
        params[0].integer_value = 5;
        params[2].integer_value = PRICE_CLOSE;
        CIndicator dema = indicators.Create(SYMBOL, H1, IND_DEMA, 3, new ReferenceArray(params));
        indicators.Refresh();
        System.out.printf("CIndicators.Create(IND_DEMA, 5): %s Main(0)=%.5f Main(2)=%.5f%n", dema.Name(),
                dema.GetData(0, 0), dema.GetData(0, 2));
        CiMA shifted = sma5(c, 1);
        System.out.printf("CiMA SMA(5) shifted 1 bar (buffer offset 1): Main(-1)=%.5f Main(0)=%.5f%n",
                shifted.Main(-1), shifted.Main(0));
    }

    static void trade(ConnectorStub stub) {
        System.out.println("== trade");
        IMql5Functions c = stub.connector;
        CTrade trade = new CTrade(c);
        CPositionInfo position = new CPositionInfo(c);
        CSymbolInfo symbol = new CSymbolInfo(c);
        CAccountInfo account = new CAccountInfo(c);
        symbol.Name(SYMBOL);
        System.out.printf("CSymbolInfo %s: Bid=%.5f Ask=%.5f Digits=%.0f Point=%.5f LotsMin=%.2f%n", symbol.Name(),
                symbol.Bid(), symbol.Ask(), symbol.Digits(), symbol.Point(), symbol.LotsMin());
        boolean bought = trade.Buy(0.1, SYMBOL);
        System.out.printf("Buy(0.1): %b retcode=%d price=%.5f%n", bought, trade.ResultRetcode(), trade.ResultPrice());
        position.Select(Instrument.EURUSD);
        System.out.printf("CPositionInfo: type=%d volume=%.2f open=%.5f%n", position.PositionType(), position.Volume(),
                position.PriceOpen());
        stub.setSymbol(SYMBOL, 1.1018, 1.1019, 5);
        System.out.printf("bid moves to 1.10180: Profit=%.2f; CAccountInfo Balance=%.2f Equity=%.2f Margin=%.2f "
                + "FreeMargin=%.2f%n", position.Profit(), account.Balance(), account.Equity(), account.Margin(),
                account.FreeMargin());
        System.out.printf("CAccountInfo OrderProfitCheck(buy 0.1, 1.10080 to 1.10180)=%.2f FreeMarginCheck(buy 0.1 "
                + "at 1.10080)=%.2f%n", account.OrderProfitCheck(Instrument.EURUSD, ORDER_TYPE_BUY, 0.1, 1.1008, 1.1018),
                account.FreeMarginCheck(Instrument.EURUSD, ORDER_TYPE_BUY, 0.1, 1.1008));
        boolean sold = trade.Sell(0.05, SYMBOL);
        System.out.printf("Sell(0.05): %b -> volume=%.2f Balance=%.2f%n", sold, position.Volume(), account.Balance());
        boolean closed = trade.PositionClose(Instrument.EURUSD);
        System.out.printf("PositionClose: %b -> selectable=%b Balance=%.2f%n", closed, position.Select(Instrument.EURUSD),
                account.Balance());
        trade.BuyLimit(0.2, SYMBOL, 1.095);
        COrderInfo order = new COrderInfo(c);
        order.Select(trade.ResultOrder());
        System.out.printf("BuyLimit(0.2 at 1.09500): order %d type=%d price=%.5f; OrderDelete: %b%n",
                order.Ticket(), order.OrderType(), order.PriceOpen(), trade.OrderDelete(order.Ticket()));
        MqlTradeRequest big = trade.newRequest();
        big.action = TRADE_ACTION_DEAL;
        big.symbol = SYMBOL;
        big.type = ORDER_TYPE_BUY;
        big.volume = 100;
        c.OrderCheck(big, new MqlTradeCheckResult());
        System.out.printf("OrderCheck(buy 100 lots): retcode=%d margin=%.2f%n", trade.CheckResultRetcode(),
                trade.CheckResultMargin());
    }

    static void chartObjects(IMql5Functions c) {
        System.out.println("== chart objects");
        CChartObjectLabel label = new CChartObjectLabel(c);
        boolean created = label.Create(0, "status", 0, new TimeWrapperMql(0), 0);
        label.Description("flat");
        label.X_Distance(20);
        System.out.printf("label created=%b text=%s x=%d%n", created, label.Description(), label.X_Distance());
        CChartObjectButton button = new CChartObjectButton(c);
        created = button.Create(0, "close", 0, 10, 40, 80, 20);
        button.Description("Close all");
        System.out.printf("button created=%b text=%s type=%d at %d,%d size %dx%d; deleted=%b text after=\"%s\"%n",
                created, button.Description(), button.Type(), button.X_Distance(), button.Y_Distance(), button.X_Size(),
                button.Y_Size(), button.Delete(), button.Description());
    }

    /** Votes long (80) when the newest close is above the moving average, short (80) when below. */
    public static class MaSignal extends CExpertSignal {
        private final CiMA ma;
        private final CiClose close;

        public MaSignal(IMql5Functions c, CiMA ma, CiClose close) {
            super(c);
            this.ma = ma;
            this.close = close;
        }

        @Override
        public int LongCondition() {
            return close.GetData(0) > ma.Main(0) ? 80 : 0;
        }

        @Override
        public int ShortCondition() {
            return close.GetData(0) < ma.Main(0) ? 80 : 0;
        }
    }

    /** Votes long (40) when the RSI is above 50, short (40) when below. */
    public static class RsiFilter extends CExpertSignal {
        private final CiRSI rsi;

        public RsiFilter(IMql5Functions c, CiRSI rsi) {
            super(c);
            this.rsi = rsi;
        }

        @Override
        public int LongCondition() {
            return rsi.Main(0) > 50 ? 40 : 0;
        }

        @Override
        public int ShortCondition() {
            return rsi.Main(0) < 50 ? 40 : 0;
        }
    }

    /** The SMA signal with the RSI filter, on symbol and H1 with a level unit of 0.0001. */
    public static MaSignal signal(IMql5Functions c, CSymbolInfo symbol) {
        MaSignal signal = new MaSignal(c, sma5(c, 0), closes(c));
        signal.Init(symbol, H1, 0.0001);
        signal.AddFilter(new RsiFilter(c, rsi14(c)));
        return signal;
    }

    static void expert(IMql5Functions c) {
        System.out.println("== expert parts");
        CSymbolInfo symbol = new CSymbolInfo(c);
        symbol.Name(SYMBOL);
        MaSignal signal = signal(c, symbol);
        System.out.printf("CExpertSignal: close 1.10070 > SMA 1.10042 votes 80, RSI 65 votes 40: Direction=%.1f%n",
                signal.Direction());
        signal.Invert(1);
        System.out.printf("filter inverted: Direction=%.1f%n", signal.Direction());
        signal.Invert(0);
        signal.StopLevel(50);
        signal.TakeLevel(100);
        ReferenceDouble price = new ReferenceDouble(0), sl = new ReferenceDouble(0), tp = new ReferenceDouble(0);
        boolean open = signal.CheckOpenLong(price, sl, tp, new ReferenceDatetimeObject(new TimeWrapperMql(0)));
        System.out.printf("CheckOpenLong (threshold 50): %b price=%.5f sl=%.5f tp=%.5f%n", open, price.get(),
                sl.get(), tp.get());
        CMoneyFixedLot money = new CMoneyFixedLot(c);
        money.Init(symbol, H1, 0.0001);
        money.Lots(0.1);
        System.out.printf("CMoneyFixedLot 0.1 lots: valid=%b CheckOpenLong=%.2f%n", money.ValidationSettings(),
                money.CheckOpenLong(price.get(), sl.get()));
        money.Lots(0.015);
        System.out.printf("CMoneyFixedLot 0.015 lots: valid=%b%n", money.ValidationSettings());
        money.Lots(500);
        System.out.printf("CMoneyFixedLot 500 lots: valid=%b%n", money.ValidationSettings());
        CTrailingNone trailing = new CTrailingNone(c);
        System.out.printf("CTrailingNone: init=%b valid=%b%n", trailing.Init(symbol, H1, 0.0001),
                trailing.ValidationSettings());
    }
}
