/*
 * Turns the text object into a label placed by pixel offsets. The constructor replaces the type
 * with 23. Create stores a one-point identity and then asks the connector to create an object of
 * type 23, and the accessors handle the distance, size and corner properties.
 */
package com.dalralix.converter.lib.objects.drawings;

import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;

public class CChartObjectLabel extends CChartObjectText {

    public CChartObjectLabel(IMql5Functions connector) {
        super(connector);
        // Runs after CChartObjectText's constructor has set 21, so the final type is 23.
        // Subclasses that don't assign type keep 23.
        type = 23;
    }

    @Override
    public boolean Create(int chart_id, String name, int window, TimeWrapperMql datetime, double price) {
        // init runs before ObjectCreate, so the fields hold the identity even when creation fails.
        init(chart_id, name, window, 1);
        return connector.ObjectCreate(chart_id, name, 23, window,
                datetime, price);
    }

    public int X_Distance() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_XDISTANCE);
    }

    /**
     * Sets the horizontal pixel offset; together with Corner it sets where the label sits.
     */
    public boolean X_Distance(int X) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_XDISTANCE, X);
    }

    public int Y_Distance() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_YDISTANCE);
    }

    public boolean Y_Distance(int Y) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_YDISTANCE, Y);
    }

    /**
     * Only the sizes have getters here; CChartObjectButton writes them directly through the
     * connector.
     */
    public int X_Size() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_XSIZE);
    }

    public int Y_Size() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_YSIZE);
    }

    public int Corner() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_CORNER);
    }

    public boolean Corner(int corner) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_CORNER, corner);
    }
}
