/*
 * Holds a double array that is tied to a symbol, a period and a requested size. Subclasses such as
 * CCloseBuffer fill it. The constructor sets the defaults (empty symbol, period -1, size 100) and
 * marks m_data as a series before any refresh. SetSymbolPeriod and Size change what the next
 * Refresh requests. In this class Refresh and RefreshCurrent do nothing and return true.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.arrays.CArrayDouble;

public class CDoubleBuffer extends CArrayDouble {

    /**
     * These three fields are public, so callers can change them without going through
     * SetSymbolPeriod or Size.
     */
    public String m_symbol;
    public int m_period = 0;
    public int m_size = 0;

    public CDoubleBuffer(IMql5Functions connector) throws JFException {
        super(connector);
        try {
            m_symbol = "";
            m_period = 0;
            m_size = 0;
        } catch (JFException e) {
            throw new Error(e);
        }
        m_symbol = connector.toStr("");
        m_period = connector.toInt(-1);
        // 100 is the default count that Refresh requests until Size() changes it.
        m_size = connector.toInt(100);
        // Done before any refresh, so element 0 is the slot that RefreshCurrent overwrites with
        // the close copied from start position 0.
        connector.ArraySetAsSeries(m_data, connector.toBool(true));
    }

    @Override
    protected void finalize() throws JFException {
    }

    public void SetSymbolPeriod(String symbol, int period) throws JFException {
        // A null symbol takes the chart's symbol, while an empty string is kept as it is.
        m_symbol = connector.toStr("" + (connector.toBool(Boolean.valueOf(connector.equal(symbol, null))) ? connector.ChartSymbol() : symbol));
        // A period of 0 takes the chart's period; any other value, including -1, is stored
        // unchanged. For example, SetSymbolPeriod(null, 0) copies both from the chart.
        m_period = connector.toInt(connector.toBool(Boolean.valueOf(connector.equal(Integer.valueOf(period),
                Integer.valueOf(0)))) ? connector.ChartPeriod()
                : Integer.valueOf(period));
    }

    public boolean RefreshCurrent() throws JFException {
        return true;
    }

    @Override
    public double At(int index) throws JFException {
        double d = 0.0;
        // An index at or past m_data_total returns Integer.MAX_VALUE as a double (2147483647.0)
        // instead of reading the array. With 50 loaded values, At(50) returns that marker.
        if (connector.greaterThanOrEqualTo(index, m_data_total)) {
            return connector.toDouble(Integer.MAX_VALUE);
        }
        d = connector.toDouble(super.At(connector.toInt(index)));
        return connector.toDouble(d);
    }

    public boolean Refresh() throws JFException {
        return connector.toBool(true);
    }

    public void Size(int size) throws JFException {
        // Takes effect only at the next Refresh; the data already loaded is not resized.
        m_size = connector.toInt(size);
    }

}
