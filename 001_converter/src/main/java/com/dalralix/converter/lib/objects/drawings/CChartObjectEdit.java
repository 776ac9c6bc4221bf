/*
 * Adds edit-field properties to the label: text alignment, background color and border color, each
 * written through the connector for the stored chart_id and name. The constructor does not assign
 * type, so it keeps the 23 set by CChartObjectLabel. CChartObjectButton builds on this class and
 * replaces both the type and Create.
 */
package com.dalralix.converter.lib.objects.drawings;

import com.dalralix.converter.lib.IMql5Functions;

public class CChartObjectEdit extends CChartObjectLabel {

    public CChartObjectEdit(IMql5Functions connector) {
        super(connector);
    }

    protected boolean Create(int chart_id, String name, int window, int X, int Y, int sizeX, int sizeY) {
        //TODO : real impl is needed
        return true;
    }

    public boolean TextAlign(int align) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_ALIGN, align);
    }

    public int BackColor() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_BGCOLOR);
    }

    public boolean BackColor(int new_color) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_BGCOLOR, new_color);
    }

    public int BorderColor() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_BORDER_COLOR);
    }

    public boolean BorderColor(int new_color) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_BORDER_COLOR, new_color);
    }

}
