/*
 * Declares chart operations addressed by a long chart id. Several members also have an overload
 * without the id, for example ChartClose, ChartSymbol, ChartPeriod and ChartRedraw. Results
 * needing more than one value, such as x and y pixel coordinates or a subwindow and price pair,
 * come back through Reference holders supplied by the caller, while the boolean return reports the
 * outcome. Four of the five dropped-point getters declare JFException; no other member does.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceInteger;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.TimeWrapperMql;

public interface IChartOperations {
	boolean ChartApplyTemplate(long chartId, String filename);
	boolean ChartSaveTemplate(long chartId, String filename);
	int ChartWindowFind();
	int ChartWindowFind(long chartId, String name);
	boolean ChartTimePriceToXY(long chartId, int subwindow, TimeWrapperMql time, double price, ReferenceInteger x, ReferenceInteger y);
	/**
	 * Time is taken as a plain TimeWrapperMql, while subwindow and price use Reference holders.
	 */
	boolean ChartXYToTimePrice(long chartId, int x, int y, ReferenceInteger subwindow, TimeWrapperMql time, ReferenceDouble price);
	long ChartOpen(Instrument instrument, Period period);
	long ChartFirst();
	long ChartNext(long chartId);
	boolean ChartClose();
	boolean ChartClose(long chartId);
	Instrument ChartSymbol();
	Instrument ChartSymbol(long chartId);
	Period ChartPeriod();
	Period ChartPeriod(long chartId);
	void ChartRedraw();
	void ChartRedraw(long chartId);
	boolean ChartSetDouble(long chartId, int property_id, double value); 
	boolean ChartSetInteger(long chartId, int property_id, long value);
	boolean ChartSetString(long chartId, int property_id, String value);
	/**
	 * Getters come in up to three shapes: value only, value for a subwindow, and a boolean result
	 * with the value written into a Reference holder.
	 */
	double ChartGetDouble(long chartId, int property_id);
	double ChartGetDouble(long chartId, int property_id, int subwindow);
	boolean ChartGetDouble(long chartId, int property_id, int subwindow, ReferenceDouble ref);
	/**
	 * Integer properties are returned as long, and set as long in ChartSetInteger.
	 */
	long ChartGetInteger(long chartId, int property_id);
	long ChartGetInteger(long chartId, int property_id, int subwindow);
	boolean ChartGetInteger(long chartId, int property_id, int subwindow, ReferenceLong ref);
	/**
	 * The string getter has no subwindow overload, unlike the double and integer getters.
	 */
	String ChartGetString(long chartId, int property_id);
	boolean ChartGetString(long chartId, int property_id, ReferenceString ref);
	boolean ChartNavigate(long chartId, int position);
	boolean ChartNavigate(long chartId, int position, int shift);
	long ChartID();
	boolean ChartIndicatorDelete(long chartId, int subwindow, String shortName);
	String ChartIndicatorName(long chartId, int subwindow, int index);
	int ChartIndicatorsTotal(long chartId, int subwindow);
	/**
	 * Of the dropped-point getters, only this one declares no JFException.
	 */
	int ChartWindowOnDropped();
	double ChartPriceOnDropped() throws JFException;
	TimeWrapperMql ChartTimeOnDropped() throws JFException;
	int ChartXOnDropped() throws JFException;
	int ChartYOnDropped() throws JFException;
	boolean ChartSetSymbolPeriod(long chartId, Instrument instrument, Period periodType);
	boolean ChartScreenShot(long chartId, String filename, int width, int height);
	/**
	 * This overload differs from the four-argument screenshot form only by align_mode.
	 */
	boolean ChartScreenShot(long chartId, String filename, int width, int height, int align_mode); 

}
