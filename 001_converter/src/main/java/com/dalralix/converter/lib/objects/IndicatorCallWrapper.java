/*
 * Bundles every argument of one indicator query (instrument, period, indicator name, applied
 * price, optional inputs, output modes, mode, shift and custom flag) into public mutable fields;
 * the arrays are stored by reference, so later changes by the caller show through.
 */
package com.dalralix.converter.lib.objects;

import com.dalralix.api.Instrument;
import com.dalralix.api.Period;

public class IndicatorCallWrapper {

	public Instrument symbol;
	public Period period;
	public String indicatorName;
	public Object[] optInputParams;
	public int[] outputModes;
	public int applied_price;
	public int mode;
	public int shift;
	public boolean isCustom;

	public IndicatorCallWrapper(Instrument symbol, Period period, String indicatorName, int applied_price, Object[] optInputParams,
	        int[] outputModes, int mode, int shift, boolean isCustom) {
		this.symbol = symbol;
		this.period = period;
		this.indicatorName = indicatorName;
		this.applied_price = applied_price;
		this.optInputParams = optInputParams;
		this.outputModes = outputModes;
		this.mode = mode;
		this.shift = shift;
		this.isCustom = isCustom;
	}
}
