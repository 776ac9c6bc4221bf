package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;

/**
 * One buffer of an indicator, filled from the indicator handle. The data is copied starting at
 * position -offset, so m_data[k] holds bar k - offset and At(i) reads bar i.
 */
public class CIndicatorBuffer extends CDoubleBuffer {
    protected int m_offset = 0;
    protected String m_name = "";

    public CIndicatorBuffer(IMql5Functions connector) throws JFException {
        super(connector);
    }

    /**
     * Shift of the indicator line in bars; negative values shift into the past.
     */
    public void Offset(int offset) {
        m_offset = offset;
    }

    public void Name(String name) {
        m_name = name;
    }

    /**
     * Copies m_size values of buffer buffer_num; false with user error 1 when there is no handle.
     */
    public boolean Refresh(int handle, int buffer_num) throws JFException {
        if (handle == -1) {
            connector.SetUserError(1);
            return false;
        }
        ReferenceArray dataRef = new ReferenceArray(m_data);
        // CopyBuffer starts at -m_offset. With offset 3, the copy starts at bar -3, so m_data[3]
        // holds bar 0.
        m_data_total = connector.CopyBuffer(handle, buffer_num, -m_offset, m_size, dataRef);
        // CopyBuffer may put a different array into the reference, so m_data is read back from it
        // instead of keeping the old array.
        m_data = (double[]) dataRef.get();
        return m_data_total > 0;
    }

    /**
     * Overwrites only the newest value, and only after a Refresh has filled the buffer.
     */
    public boolean RefreshCurrent(int handle, int buffer_num) throws JFException {
        if (handle == -1) {
            connector.SetUserError(1);
            return false;
        }
        ReferenceArray arrayRef = new ReferenceArray(new double[1]);
        // The newest value is written only when the buffer already holds data from a Refresh.
        if (connector.CopyBuffer(handle, buffer_num, -m_offset, 1, arrayRef) > 0 && m_data_total > 0) {
            m_data[0] = ((double[]) arrayRef.get())[0];
            return true;
        }
        return false;
    }

    @Override
    public double At(int index) throws JFException {
        // With offset 2, At(0) reads m_data[2], which holds bar 0.
        return super.At(index + m_offset);
    }
}
