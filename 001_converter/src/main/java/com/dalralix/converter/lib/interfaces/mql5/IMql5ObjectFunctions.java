/*
 * Adds MQL5 chart object calls that take a chart id, and passes times as TimeWrapperMql values
 * instead of raw numbers.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.IObjectFunctions;

public interface IMql5ObjectFunctions extends IObjectFunctions {

    String ObjectName(long chart_id, int pos);

    /**
     * Each ObjectName overload adds one narrowing argument: first the subwindow, then the object
     * type.
     */
    String ObjectName(long chart_id, int pos, int sub_window);

    String ObjectName(long chart_id, int pos, int sub_window, int type);

    TimeWrapperMql ObjectGetTimeByValue(long chart_id, String name, double value, int line_id);

    /**
     * The chart id here is an int, while ObjectName and ObjectGetTimeByValue take a long chart id.
     */
    double ObjectGetValueByTime(int chart_id, String name, TimeWrapperMql time, int line_id);

    boolean ObjectMove(int chart_id, String name, int point_index, TimeWrapperMql time, double price);
}
