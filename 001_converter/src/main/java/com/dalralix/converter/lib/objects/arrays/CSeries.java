/*
 * Keeps the symbol, period, timeframe flag and buffer size of one price series, and checks that
 * enough bar history can be loaded before it accepts a new buffer size. SetSymbolPeriod stores the
 * symbol and period, derives the timeframe flag, then asks CSeries_BufferResize for 100 bars.
 * CSeries_BufferResize caps the request by period and calls CheckLoadHistory, which tries
 * CheckTerminalHistory and then CheckServerHistory. Every value passes through the shared
 * connector's conversion and comparison helpers rather than plain Java operators.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;

public class CSeries extends CArrayObj {
    protected String m_name;
    protected int m_buffers_total;
    protected int m_buffer_size;
    protected int m_timeframe_flags;
    protected String m_symbol;
    protected int m_period;
    protected boolean m_refresh_current;
    /**
     * Reset to a zero datetime by each CheckLoadHistory call that gets past its early returns;
     * nothing shown reads it afterwards.
     */
    protected TimeWrapperMql m_first_date;
    /**
     * Looked up by position: the index of a matching period becomes the bit number of the
     * timeframe flag.
     */
    protected int[] CSeries_PeriodToTimeframeFlag__p_int;
    /**
     * Holds one more entry than the period table, so the last entry "UNKNOWN" sits at the index a
     * failed search stops on.
     */
    protected String[] CSeries_PeriodDescription__p_str;
    /**
     * Parallel to the description table: entry i here is described by entry i there.
     */
    protected int[] CSeries_PeriodDescription__p_int;

    public CSeries(IMql5Functions connector) throws JFException{
        super(connector);
        this.m_buffers_total = 0;
        this.m_buffer_size = 0;
        this.m_timeframe_flags = 0;
        this.m_period = 0;
        this.m_refresh_current = false;
        // Both period tables list the same 21 codes in the same order, so a period's index in one
        // is valid in the other.
        this.CSeries_PeriodToTimeframeFlag__p_int = new int[]{1, 2, 3, 4, 5, 6, 10, 12, 15, 20, 30, 60, 16386, 16387, 240, 16390, 16392, 16396, 1440, 10080, 43200};
        this.CSeries_PeriodDescription__p_str = new String[]{"M1", "M2", "M3", "M4", "M5", "M6", "M10", "M12", "M15", "M20", "M30", "H1", "H2", "H3", "H4", "H6", "H8", "H12", "D1", "W1", "MN", "UNKNOWN"};
        this.CSeries_PeriodDescription__p_int = new int[]{1, 2, 3, 4, 5, 6, 10, 12, 15, 20, 30, 60, 16386, 16387, 240, 16390, 16392, 16396, 1440, 10080, 43200};
        try {
            this.m_name = "";
            this.m_buffers_total = 0;
            this.m_buffer_size = 0;
            this.m_timeframe_flags = 0;
            this.m_symbol = "";
            this.m_period = 0;
            this.m_refresh_current = false;
            this.m_first_date = new TimeWrapperMql();
        } catch (JFException e) {
            throw new Error(e);
        }
        // These connector values are the ones the object ends with; m_period ends at -1 and
        // m_refresh_current at true.
        this.m_name = connector.toStr("");
        this.m_timeframe_flags = connector.toInt(0);
        this.m_buffers_total = connector.toInt(0);
        this.m_buffer_size = connector.toInt(0);
        this.m_symbol = connector.toStr("");
        this.m_period = connector.toInt(-1);
        this.m_refresh_current = connector.toBool(true);
    }

    public int Period() throws JFException {
        return this.connector.toInt(this.m_period);
    }

    /**
     * Returns true once the series can supply at least `required` bars. It first takes a shortcut
     * on a connector info check combined with the chart's own period and symbol. A request above
     * the terminal limit prints a message and fails at once. Otherwise the terminal's local
     * history is tried before the server, since the server check may poll and sleep.
     */
    public boolean CheckLoadHistory(int required) throws JFException {
        if (this.connector.equal(this.connector.MQL5InfoInteger(this.connector.toInt(2)), 4) && this.connector.equal(this.connector.Period(), this.m_period) && this.connector.equal(this.connector.Symbol(), this.m_symbol)) {
            return this.connector.toBool(true);
        }
        if (this.connector.greaterThan(required, this.connector.TerminalInfoInteger(this.connector.toInt(11)))) {
            this.connector.printf(this.connector.toStr("" + Thread.currentThread().getStackTrace()[1].toString() + ": requested too much data (%d)"), required);
            return this.connector.toBool(false);
        }
        this.m_first_date = this.connector.toDateTimeObject(0);
        if (this.connector.toBool(this.CheckTerminalHistory(this.connector.toInt(required)))) {
            return this.connector.toBool(true);
        }
        if (this.connector.toBool(this.CheckServerHistory(this.connector.toInt(required)))) {
            return this.connector.toBool(true);
        }
        return this.connector.toBool(false);
    }

    /**
     * Sets the flag to a single bit at the period's table position, for example 60 at index 11
     * gives 1 << 11 = 2048. A period not in the table leaves the previous flag unchanged.
     */
    public void PeriodToTimeframeFlag(int period) throws JFException {
        int index = this.connector.toInt(0);
        while (this.connector.lessThan(index, this.connector.ArraySize(this.CSeries_PeriodToTimeframeFlag__p_int))) {
            if (this.connector.equal(period, this.connector.getValue(this.CSeries_PeriodToTimeframeFlag__p_int, index))) {
                this.m_timeframe_flags = this.connector.toInt(1 << index);
                break;
            }
            ++index;
        }
    }

    public int BufferSize() throws JFException {
        return this.connector.toInt(this.m_buffer_size);
    }

    public void Refresh(int flags) throws JFException {
    }

    /**
     * A period of 0 means "use m_period". With m_period still at its initial -1, this returns
     * "WRONG_VALUE".
     */
    public String PeriodDescription(int period) throws JFException {
        int i = 0;
        int pr = 0;
        int n = this.connector.toBool(Boolean.valueOf(this.connector.equal(Integer.valueOf(period), Integer.valueOf(0)))) ? this.m_period : period;
        pr = this.connector.toInt(n);
        if (this.connector.equal(pr, -1)) {
            return this.connector.toStr("WRONG_VALUE");
        }
        i = this.connector.toInt(0);
        // If no entry matches, i stops at 21, the table length, which indexes "UNKNOWN" in the
        // description table. For example, period 7 gives "UNKNOWN".
        while (this.connector.lessThan(i, this.connector.ArraySize(this.CSeries_PeriodDescription__p_int)) && !this.connector.equal(pr, this.connector.getValue(this.CSeries_PeriodDescription__p_int, i))) {
            i++;
        }
        return this.connector.toStr("" + this.connector.getValue(this.CSeries_PeriodDescription__p_str, i));
    }

    protected String PeriodDescription() throws JFException {
        return this.PeriodDescription(this.connector.toInt(Integer.valueOf(0)));
    }

    public void RefreshCurrent(boolean refresh) throws JFException {
        this.m_refresh_current = this.connector.toBool(refresh);
    }

    public String Name() throws JFException {
        return this.connector.toStr("" + this.m_name);
    }

    /**
     * Succeeds at once if Bars already reaches `required` for the stored symbol and period.
     * Otherwise it reads a count through SeriesInfoInteger on period 1. When that count exceeds
     * `required` scaled from this period's seconds into minutes, it copies one time at index
     * required-1 and re-reads the count on the stored period. For example, with required 100 on a
     * 3600-second period, the period-1 count must exceed 100 * 3600 / 60 = 6000.
     */
    public boolean CheckTerminalHistory(int required) throws JFException {
        TimeWrapperMql[] tmparray = new TimeWrapperMql[1];
        long bars_in_phase = 0;
        bars_in_phase = this.connector.toLong(0);
        if (this.connector.greaterThanOrEqualTo(this.connector.Bars((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(this.m_period)), required)) {
            return this.connector.toBool(true);
        }
        // SeriesInfoInteger writes its result through a reference wrapper, so the value is copied
        // back into bars_in_phase after each call.
        ReferenceLong bars_in_phaseRefVar = new ReferenceLong(bars_in_phase);
        if (this.connector.toBool(this.connector.SeriesInfoInteger((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(Integer.valueOf(1)), this.connector.toInt(Integer.valueOf(0)), bars_in_phaseRefVar))) {
            bars_in_phase = this.connector.toLong(bars_in_phaseRefVar.get());
            if (this.connector.greaterThan(bars_in_phase, required * this.connector.PeriodSeconds((Period) this.connector.toPeriod(Integer.valueOf(this.m_period))) / 60)) {
                ReferenceArray tmparrayRefVar = new ReferenceArray(tmparray);
                this.connector.CopyTime((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(Integer.valueOf(this.m_period)), this.connector.toInt(Integer.valueOf(required - 1)), this.connector.toInt(Integer.valueOf(1)), tmparrayRefVar);
                tmparray = (TimeWrapperMql[]) tmparrayRefVar.get();
                ReferenceLong bars_in_phaseRefVar2 = new ReferenceLong(bars_in_phase);
                if (this.connector.toBool(this.connector.SeriesInfoInteger((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(Integer.valueOf(this.m_period)), this.connector.toInt(Integer.valueOf(0)), bars_in_phaseRefVar2))) {
                    bars_in_phase = this.connector.toLong(bars_in_phaseRefVar2.get());
                    if (this.connector.greaterThan(bars_in_phase, required)) {
                        return this.connector.toBool(true);
                    }
                    bars_in_phaseRefVar2.set(bars_in_phase);
                }
                bars_in_phase = this.connector.toLong(bars_in_phaseRefVar2.get());
            }
            bars_in_phaseRefVar.set(bars_in_phase);
        }
        bars_in_phase = this.connector.toLong(bars_in_phaseRefVar.get());
        return this.connector.toBool(false);
    }

    public int Timeframe() throws JFException {
        return this.connector.toInt(this.m_timeframe_flags);
    }

    public int BuffersTotal() throws JFException {
        return this.connector.toInt(this.m_buffers_total);
    }

    /**
     * Returns false when the server's first date is too late for `required` bars. Otherwise it
     * polls until Bars exceeds `required` or CopyTime returns one time at index required-1, giving
     * up after 100 attempts. Each attempt after a failure sleeps 10 ms.
     */
    public boolean CheckServerHistory(int required) throws JFException {
        TimeWrapperMql first_server_date = new TimeWrapperMql();
        int attempts = 0;
        TimeWrapperMql[] tmparray = new TimeWrapperMql[1];
        int bars = 0;
        first_server_date = this.connector.toDateTimeObject(0);
        ReferenceDatetimeObject first_server_dateRefVar = new ReferenceDatetimeObject(first_server_date);
        // Busy-waits in 5 ms steps until SeriesInfoInteger fills the first server date or the
        // program is stopped. If the program is stopped first, the date left in the reference is
        // used.
        while (!this.connector.toBool(this.connector.SeriesInfoInteger((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(Integer.valueOf(1)), this.connector.toInt(Integer.valueOf(2)), first_server_dateRefVar)) && !this.connector.toBool(this.connector.IsStopped())) {
            first_server_date = this.connector.toDateTimeObject(first_server_dateRefVar.get());
            this.connector.Sleep(this.connector.toInt(5));
            first_server_dateRefVar.set(first_server_date);
        }
        first_server_date = this.connector.toDateTimeObject(first_server_dateRefVar.get());
        // The history must reach back required * PeriodSeconds from the current time. For example,
        // 100 bars of 3600 seconds need a first date no later than now minus 360000 seconds.
        if (this.connector.greaterThan(this.connector.toIntTime(first_server_date), this.connector.TimeCurrent().getTime() - required * this.connector.PeriodSeconds((Period) this.connector.toPeriod(Integer.valueOf(this.m_period))))) {
            return this.connector.toBool(false);
        }
        attempts = this.connector.toInt(0);
        while (!this.connector.toBool(this.connector.IsStopped())) {
            // Waits in 5 ms steps for SeriesInfoInteger with property 4 to report true before
            // counting bars.
            while (!this.connector.toBool(this.connector.SeriesInfoInteger((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(Integer.valueOf(this.m_period)), this.connector.toInt(Integer.valueOf(4)))) && !this.connector.toBool(this.connector.IsStopped())) {
                this.connector.Sleep(this.connector.toInt(5));
            }
            bars = this.connector.toInt(this.connector.Bars((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(this.m_period)));
            if (this.connector.greaterThan(bars, required)) {
                return this.connector.toBool(true);
            }
            ReferenceArray tmparrayRefVar = new ReferenceArray(tmparray);
            if (this.connector.equal(this.connector.CopyTime((Instrument) this.connector.toInstrument(this.m_symbol), (Period) this.connector.toPeriod(Integer.valueOf(this.m_period)), this.connector.toInt(Integer.valueOf(required - 1)), this.connector.toInt(Integer.valueOf(1)), tmparrayRefVar), 1)) {
                tmparray = (TimeWrapperMql[]) tmparrayRefVar.get();
                return this.connector.toBool(true);
            }
            tmparray = (TimeWrapperMql[]) tmparrayRefVar.get();
            IMql5Functions connector = this.connector;
            ++attempts;
            // Caps the retry loop at 100 attempts, about one second of 10 ms sleeps plus any inner
            // waits.
            if (connector.greaterThanOrEqualTo(attempts, 100)) {
                return this.connector.toBool(false);
            }
            this.connector.Sleep(this.connector.toInt(10));
        }
        // Reached only when IsStopped ends the loop.
        return this.connector.toBool(false);
    }

    /**
     * A null symbol falls back to ChartSymbol and a period of 0 to ChartPeriod. m_period must be
     * stored before the flag and resize calls because both read it. A failed history load returns
     * false but keeps the new symbol and period.
     */
    public boolean SetSymbolPeriod(String symbol, int period) throws JFException {
        this.m_symbol = this.connector.toStr("" + (this.connector.toBool(Boolean.valueOf(this.connector.equal(symbol, null))) ? this.connector.ChartSymbol() : symbol));
        this.m_period = this.connector.toInt(this.connector.toBool(Boolean.valueOf(this.connector.equal(Integer.valueOf(period), Integer.valueOf(0)))) ? this.connector.ChartPeriod() : Integer.valueOf(period));
        this.PeriodToTimeframeFlag(this.connector.toInt(this.m_period));
        return this.connector.toBool(this.CSeries_BufferResize(this.connector.toInt(100)));
    }

    public boolean BufferResize(int new_size) throws JFException {
        return this.CSeries_BufferResize(new_size);
    }

    /**
     * Caps the request for three periods: 43200 to 12, 10080 to 52 and 1440 to 365. For example,
     * 100 requested on 10080 becomes 52, while on 60 it stays 100. The buffer size changes only if
     * CheckLoadHistory succeeds; on failure the previous size is kept and a message is printed.
     */
    public boolean CSeries_BufferResize(int new_size) throws JFException {
        int tmpSize = 0;
        tmpSize = this.connector.toInt(new_size);
        switch (this.connector.toInt(this.m_period)) {
            case 43200: {
                if (this.connector.greaterThan(new_size, 12)) {
                    tmpSize = this.connector.toInt(12);
                    break;
                }
                break;
            }
            case 10080: {
                if (this.connector.greaterThan(new_size, 52)) {
                    tmpSize = this.connector.toInt(52);
                    break;
                }
                break;
            }
            case 1440: {
                if (this.connector.greaterThan(new_size, 365)) {
                    tmpSize = this.connector.toInt(365);
                    break;
                }
                break;
            }
            default: {
                break;
            }
        }
        if (!this.connector.toBool(this.CheckLoadHistory(this.connector.toInt(tmpSize)))) {
            this.connector.printf(this.connector.toStr("Failed to get %d bars for '%s','%s'."), tmpSize, this.m_symbol, this.connector.EnumToString(this.connector.toInt(this.m_period)));
            return this.connector.toBool(false);
        }
        this.m_buffer_size = this.connector.toInt(tmpSize);
        return this.connector.toBool(true);
    }

    public String Symbol() throws JFException {
        return this.connector.toStr("" + this.m_symbol);
    }

    @Override
    protected void finalize() throws JFException {
    }
}
