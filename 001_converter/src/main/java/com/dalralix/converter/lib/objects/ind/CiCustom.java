package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.arrays.CIndicator;

/**
 * Custom indicator created through the inherited Create(symbol, period, IND_CUSTOM, count,
 * params); params[0].string_value is the indicator name. The buffer count is chosen with
 * NumBuffers before Create and defaults to 1.
 */
public class CiCustom extends CIndicator {
	public int m_num_buffers;
	public int m_num_params;
	public MqlParam[] m_params = new MqlParam[0];

	public CiCustom(IMql5Functions connector) throws JFException {
		super(connector);
		m_num_buffers = 1;
		m_num_params = 0;
	}

	/**
	 * Sets the buffer count; once the indicator exists its buffers are rebuilt with the new count.
	 */
	public boolean NumBuffers(int buffers) throws JFException {
		// A zero or negative count is rejected and leaves the stored count unchanged.
		if (buffers <= 0) {
			return false;
		}
		m_num_buffers = buffers;
		// Without a handle only the count is stored, and Initialize builds the buffers later. An
		// unchanged count rebuilds nothing.
		if (m_handle == -1 || buffers == m_buffers_total) {
			return true;
		}
		Clear();
		// The old buffers are dropped before the new count is built. If CreateBuffers then fails,
		// false is returned and the old buffers are not restored.
		m_buffers_total = 0;
		if (!CreateBuffers(m_symbol, m_period, m_num_buffers)) {
			return false;
		}
		nameBuffers();
		return true;
	}

	public int NumParams() {
		return m_num_params;
	}

	/**
	 * Parameter accessors; an index outside the stored parameters gives -1 for the type, 0, 0.0 or
	 * "" for the values.
	 */
	public int ParamType(int ind) {
		return isParam(ind) ? m_params[ind].type : -1;
	}

	public long ParamLong(int ind) {
		return isParam(ind) ? m_params[ind].integer_value : 0;
	}

	public double ParamDouble(int ind) {
		return isParam(ind) ? m_params[ind].double_value : 0.0;
	}

	public String ParamString(int ind) {
		return isParam(ind) ? m_params[ind].string_value : "";
	}

	private boolean isParam(int ind) {
		// m_num_params never exceeds m_params.length, so this check also keeps the array access in
		// range.
		return ind >= 0 && ind < m_num_params;
	}

	@Override
	public int Type() throws JFException {
		return IND_CUSTOM;
	}

	@Override
	public boolean Initialize(String symbol, int period, int num_params, ReferenceArray paramsRef) throws JFException {
		MqlParam[] params = (MqlParam[]) paramsRef.get();
		if (!CreateBuffers(symbol, period, m_num_buffers)) {
			return false;
		}
		nameBuffers();
		// An empty params array throws ArrayIndexOutOfBoundsException here.
		m_name = params[0].string_value;
		// This never copies more than the array holds. With num_params 5 and three entries, three
		// are stored.
		m_num_params = Math.min(num_params, params.length);
		m_params = new MqlParam[m_num_params];
		System.arraycopy(params, 0, m_params, 0, m_num_params);
		m_status = "(" + symbol + "," + PeriodDescription() + "," + m_name + ") H=" + m_handle;
		return true;
	}

	// Buffers are named by their number.
	private void nameBuffers() throws JFException {
		for (int i = 0; i < Total(); i++) {
			((CIndicatorBuffer) At(i)).Name(String.valueOf(i));
		}
	}
}
