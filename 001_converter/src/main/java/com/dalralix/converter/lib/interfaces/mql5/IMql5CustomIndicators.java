/*
 * Adds MQL5 plot property setters and getters to the shared custom indicator set. Each one
 * addresses a plot by index and a property by an int id.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICustomIndicators;

public interface IMql5CustomIndicators extends ICustomIndicators {
    // Plot property setters
    boolean PlotIndexSetDouble(int plot_index, int prop_id, double prop_value);

    boolean PlotIndexSetInteger(int plot_index, int prop_id, int prop_value);

    /**
     * Sets two int values for a single property in one call. The getter that takes prop_index
     * reads back one position of such a property.
     */
    boolean PlotIndexSetInteger(int plot_index, int prop_id, int prop_value1, int prop_value2);

    boolean PlotIndexSetString(int plot_index, int prop_id, String prop_value);

    // Plot property getters
    int PlotIndexGetInteger(int plot_index, int prop_id);

    int PlotIndexGetInteger(int plot_index, int prop_id, int prop_index);

}
