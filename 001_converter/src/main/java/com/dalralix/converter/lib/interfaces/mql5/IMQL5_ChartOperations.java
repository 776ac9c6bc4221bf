/*
 * Declares MQL5 chart operations on top of the MQL4 chart interface. It covers opening, walking
 * and closing charts, reading and setting chart properties, managing templates and chart
 * indicators, and reading where a program was dropped. Most methods address a chart by an int id,
 * but some take a long. Property getters and setters are keyed by a property id, with optional
 * modifier overloads.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.mql4.IChartOperations;

public interface IMQL5_ChartOperations extends IChartOperations {

	/**
	 * Templates are applied and saved by file name for the chart with the given id.
	 */
	boolean ChartApplyTemplate(int chartId, String filename);
	boolean ChartSaveTemplate(int chartId, String filename);
	boolean ChartWindowFind(int chartId, String windowName);
	boolean ChartTimePriceToXY(long chartId, int subWindow, TimeWrapperMql time, double price, int x, int y);
	boolean ChartXYToTimePrice(long chartId, int x,  int y, int subWindow, TimeWrapperMql time, double price);
	int ChartOpen(Instrument instrument, Period period);
	/**
	 * ChartFirst gives a starting id, and ChartNext takes the previous id to step on from it.
	 */
	int ChartFirst();
	int ChartNext(int chartId);
	boolean ChartClose();
	boolean ChartClose(int chartId);
	String ChartSymbol();
	String ChartSymbol(int chartId);
	int ChartPeriod();
	int ChartPeriod(int chartId);
	boolean ChartRedraw();
	/**
	 * Setters split by value type: double, int or String, each keyed by property id.
	 */
	boolean ChartSetDouble(int chartId, int propertyId, double value);
	boolean ChartSetInteger(int chartId, int propertyId, int value);
	boolean ChartSetString(int chartId, int propertyId, String value);
	/**
	 * The modifier overloads take an extra int next to the property id for properties that need
	 * one.
	 */
	double ChartGetDouble(int chartId, int propertyId);
	double ChartGetDouble(int chartId, int propertyId,int modifier);
	boolean ChartGetDouble(int chartId, int propertyId,int modifier, double value);
	int ChartGetInteger(int chartId, int propertyId);
	int ChartGetInteger(int chartId, int propertyId,int modifier);
	boolean ChartGetInteger(int chartId, int propertyId,int modifier, int value);
	String ChartGetString(int chartId, int propertyId);
	boolean ChartGetString(int chartId, int propertyId,int modifier, String value);
	
	/**
	 * The two-argument form leaves out the shift.
	 */
	boolean ChartNavigate(long chartId, int position, int shift);
	boolean ChartNavigate(long chartId, int position);

	/**
	 * Returns ID of the current chart
	 * @return
	 */
	public int ChartID();
	/**
	 * The indicatorHandle is the int handle that IndicatorCreate or an i-function of the technical
	 * indicator interface returns.
	 */
	public boolean ChartIndicatorAdd(int chartId, int subWindow, int indicatorHandle);
	public boolean ChartIndicatorDelete(int chartId, int subWindow, String indicatorShortName);
	public int ChartIndicatorGet(int chartId, int subWindow, String indicatorShortName);
	/**
	 * Unlike the add, delete and get methods above, these two take the chart id as a long.
	 */
	public String ChartIndicatorName(long chartId, int subWindow, int index);
	public int ChartIndicatorsTotal(long chartId, int subWindow);
	
	int ChartWindowOnDropped();
	/**
	 * Only the price and time drop queries declare JFException.
	 */
	double ChartPriceOnDropped() throws JFException;
	int ChartTimeOnDropped() throws JFException;
	double ChartXOnDropped();
	double ChartYOnDropped();
	
	boolean ChartSetSymbolPeriod(int chartId, String symbol, int period);
	boolean ChartScreenShot(int chartId, String filename, int width, int height, int alignMode) throws JFException;


}
