package com.dalralix.converter.example;

import static com.dalralix.converter.example.LibraryExample.H1;
import static com.dalralix.converter.example.LibraryExample.SYMBOL;
import static com.dalralix.converter.example.LibraryExample.closes;
import static com.dalralix.converter.example.LibraryExample.market;
import static com.dalralix.converter.example.LibraryExample.rsi14;
import static com.dalralix.converter.example.LibraryExample.signal;
import static com.dalralix.converter.example.LibraryExample.sma5;
import static com.dalralix.converter.lib.helpers.mql5.IMql5Const.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalralix.api.Instrument;
import com.dalralix.converter.example.LibraryExample.MaSignal;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.CAccountInfo;
import com.dalralix.converter.lib.objects.COrderInfo;
import com.dalralix.converter.lib.objects.CPositionInfo;
import com.dalralix.converter.lib.objects.CSymbolInfo;
import com.dalralix.converter.lib.objects.CTrade;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.MqlTradeCheckResult;
import com.dalralix.converter.lib.objects.MqlTradeRequest;
import com.dalralix.converter.lib.objects.arrays.CIndicator;
import com.dalralix.converter.lib.objects.drawings.CChartObjectButton;
import com.dalralix.converter.lib.objects.drawings.CChartObjectLabel;
import com.dalralix.converter.lib.objects.ind.CIndicators;
import com.dalralix.converter.lib.objects.ind.CMoneyFixedLot;
import com.dalralix.converter.lib.objects.ind.CiClose;
import com.dalralix.converter.lib.objects.ind.CiMA;

import org.junit.Test;

/**
 * One test per library job but the arrays (ArraysTest), run on the connector stand-in over the
 * example's market (closes 1.10000 ..., 1.10140, 1.10070; bid 1.10070, ask 1.10080).
 */
public class LibraryJobsTest {
    private static final double EPS = 1e-9;

    @Test
    public void seriesAndIndicatorsComeFromTheBars() {
        IMql5Functions c = market().connector;
        CiMA ma = sma5(c, 0);
        assertEquals(1.1 + 0.0021 / 5, ma.Main(0), EPS);
        // gains 14 points then loses 7 after a flat run: 100 - 100 / (1 + (13/14) / (7/14))
        assertEquals(65, rsi14(c).Main(0), EPS);
        CiClose close = closes(c);
        assertEquals(1.1007, close.GetData(0), EPS);
        ReferenceArray closes = new ReferenceArray(new double[0]);
        assertEquals(3, close.GetData(0, 3, closes));
        assertArrayEquals(new double[] {1.1, 1.1014, 1.1007}, (double[]) closes.get(), EPS);

        MqlParam[] params = {new MqlParam(), new MqlParam(), new MqlParam()};
        params[0].integer_value = 5;
        params[2].integer_value = PRICE_CLOSE;
        CIndicators indicators = new CIndicators(c);
        CIndicator dema = indicators.Create(SYMBOL, H1, IND_DEMA, 3, new ReferenceArray(params));
        indicators.Refresh();
        double ema = 1.1 + 0.0014 / 3;
        double emaOfEma = 1.1 + (ema - 1.1) / 3;
        ema += (1.1007 - ema) / 3;
        emaOfEma += (ema - emaOfEma) / 3;
        assertEquals(2 * ema - emaOfEma, dema.GetData(0, 0), EPS);

        assertEquals(ma.Main(0), sma5(c, 1).Main(-1), EPS);
        // no four-hour bars: the history check gives up and Create fails
        assertFalse(new CiMA(c).Create(SYMBOL, 240, 5, 0, MODE_SMA, PRICE_CLOSE));
    }

    @Test
    public void tradeOpensNetsAndClosesPositions() {
        IMql5Functions c = market().connector;
        CTrade trade = new CTrade(c);
        CPositionInfo position = new CPositionInfo(c);
        CAccountInfo account = new CAccountInfo(c);
        assertTrue(trade.Buy(0.1, SYMBOL));
        assertTrue(position.Select(Instrument.EURUSD));
        assertEquals(POSITION_TYPE_BUY, position.PositionType());
        assertEquals(0.1, position.Volume(), EPS);
        assertEquals(10, account.OrderProfitCheck(Instrument.EURUSD, ORDER_TYPE_BUY, 0.1, 1.1008, 1.1018), 1e-6);
        assertEquals(account.FreeMargin() - 0.1 * 100000 * 1.1008 / 100,
                account.FreeMarginCheck(Instrument.EURUSD, ORDER_TYPE_BUY, 0.1, 1.1008), 1e-6);

        assertTrue(trade.Sell(0.05, SYMBOL));
        assertEquals(0.05, position.Volume(), EPS);
        assertTrue(trade.PositionClose(Instrument.EURUSD));
        assertFalse(position.Select(Instrument.EURUSD));

        assertTrue(trade.BuyLimit(0.2, SYMBOL, 1.095));
        COrderInfo order = new COrderInfo(c);
        assertTrue(order.Select(trade.ResultOrder()));
        assertEquals(ORDER_TYPE_BUY_LIMIT, order.OrderType());
        assertEquals(1.095, order.PriceOpen(), EPS);
        assertEquals(0.2, order.VolumeCurrent(), EPS);
        assertTrue(trade.OrderDelete(order.Ticket()));

        MqlTradeRequest big = trade.newRequest();
        big.action = TRADE_ACTION_DEAL;
        big.type = ORDER_TYPE_BUY;
        big.volume = 100;
        assertFalse(c.OrderCheck(big, new MqlTradeCheckResult()));
        assertEquals(TRADE_RETCODE_NO_MONEY, trade.CheckResultRetcode());
    }

    @Test
    public void chartObjectsKeepTheirText() {
        IMql5Functions c = market().connector;
        CChartObjectLabel label = new CChartObjectLabel(c);
        assertTrue(label.Create(0, "status", 0, new TimeWrapperMql(0), 0));
        label.Description("flat");
        assertEquals("flat", label.Description());
        label.LevelsColor(1, 255);
        assertEquals(255, label.GetInteger(OBJPROP_LEVELCOLOR, 1));
        label.SetInteger(OBJPROP_TIME, 0, 100);
        assertEquals(100, label.Time(0));
        CChartObjectButton button = new CChartObjectButton(c);
        assertTrue(button.Create(0, "close", 0, 10, 40, 80, 20));
        assertArrayEquals(new int[] {10, 40, 80, 20},
                new int[] {button.X_Distance(), button.Y_Distance(), button.X_Size(), button.Y_Size()});
        button.Description("Close all");
        assertTrue(button.Delete());
        assertEquals("", button.Description());
    }

    @Test
    public void expertPartsVoteAndSize() throws Exception {
        IMql5Functions c = market().connector;
        CSymbolInfo symbol = new CSymbolInfo(c);
        symbol.Name(SYMBOL);
        assertEquals("USD", symbol.CurrencyProfit());
        MaSignal signal = signal(c, symbol);
        assertEquals((80 + 40) / 2.0, signal.Direction(), EPS);
        signal.Invert(1);
        assertEquals((80 - 40) / 2.0, signal.Direction(), EPS);
        signal.Invert(0);
        signal.StopLevel(50);
        signal.TakeLevel(100);
        ReferenceDouble price = new ReferenceDouble(0), sl = new ReferenceDouble(0), tp = new ReferenceDouble(0);
        assertTrue(signal.CheckOpenLong(price, sl, tp, new ReferenceDatetimeObject(new TimeWrapperMql(0))));
        assertEquals(1.0958, sl.get(), EPS);
        assertEquals(1.1108, tp.get(), EPS);

        CMoneyFixedLot money = new CMoneyFixedLot(c);
        money.Init(symbol, H1, 0.0001);
        money.Lots(0.3);
        assertTrue(money.ValidationSettings());
        assertEquals(0.3, money.CheckOpenLong(1.1008, 0), EPS);
        money.Lots(0.015);
        assertFalse(money.ValidationSettings());
        money.Lots(500);
        assertFalse(money.ValidationSettings());
    }
}
