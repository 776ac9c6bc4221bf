/*
 * Fills the inherited double buffer with close prices for m_symbol and m_period. Refresh copies up
 * to m_size closes from start position 0 and records how many arrived. RefreshCurrent copies just
 * one close and writes it into element 0, but only once an earlier Refresh has loaded data.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;

public class CCloseBuffer extends CDoubleBuffer {

    public CCloseBuffer(IMql5Functions connector) throws JFException {
        super(connector);
    }

    @Override
    public boolean Refresh() throws JFException {
        // CopyClose writes through this reference and may hand back a different array, which is
        // why m_data is read back after the call.
        ReferenceArray dataArRef = new ReferenceArray(m_data);
        // m_data_total takes the connector's count, so a failed copy leaves it at 0 or below, and
        // At() then treats every index as out of range.
        m_data_total = connector.toInt(connector.CopyClose((Instrument) connector.toInstrument(m_symbol),
                (Period) connector.toPeriod(Integer.valueOf(m_period)), connector.toInt(Integer.valueOf(0)),
                connector.toInt(Integer.valueOf(m_size)), dataArRef));
        m_data = (double[]) dataArRef.get();
        return connector.toBool(connector.greaterThan(m_data_total, 0));
    }
    
    @Override
    public boolean RefreshCurrent() throws JFException {
        double[] tempArrayDouble = new double[1];
        ReferenceArray closes = new ReferenceArray(tempArrayDouble);
        // Requests a single value (count 1) from start position 0.
        if (connector.greaterThan(connector.CopyClose((Instrument) connector.toInstrument(m_symbol),
                (Period) connector.toPeriod(Integer.valueOf(m_period)),
                connector.toInt(Integer.valueOf(0)),
                connector.toInt(Integer.valueOf(1)),
                closes), 0)) {
            // Skips the write when no full refresh has loaded data, so element 0 is never set in
            // an empty buffer and the method returns false.
            if (connector.greaterThan(m_data_total, 0)) {
                tempArrayDouble = (double[]) closes.get();
                // Only element 0 is replaced; the other elements keep the values from the last
                // Refresh.
                connector.setValue(m_data, 0, connector.toDouble(Double.valueOf(connector.getValue(tempArrayDouble, 0))));
                return connector.toBool(true);
            }
        }
        tempArrayDouble = (double[]) closes.get();
        return connector.toBool(false);
    }

    @Override
    protected void finalize() throws JFException {
    }
}
