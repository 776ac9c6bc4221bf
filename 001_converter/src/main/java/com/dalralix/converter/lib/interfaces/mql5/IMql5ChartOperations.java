/*
 * Adds MQL5 calls that put an indicator handle on a chart subwindow and find one there by its
 * short name.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.IChartOperations;

public interface IMql5ChartOperations extends IChartOperations {
    boolean ChartIndicatorAdd(long chart_id, int sub_window, int indicator_handle);

    int ChartIndicatorGet(long chart_id, int sub_window, String indicator_shortname);
}
