/*
 * Wraps a single-point text object. The constructor sets type 21, and Create stores the identity
 * with one point before asking the connector to create an object of type 21 at the given time and
 * price. The remaining accessors read and write the angle, font, font size and anchor properties,
 * which the label and edit subclasses inherit.
 */
package com.dalralix.converter.lib.objects.drawings;

import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;

public class CChartObjectText extends CChartObject{

    public CChartObjectText(IMql5Functions connector) {
        super(connector);
        // Subclasses overwrite this after super() returns, so 21 is only the final type for a
        // plain text object.
        type = 21;
    }

    public boolean Create(int chart_id, String name, int window, TimeWrapperMql datetime, double price) {
        // numPoints is fixed at 1, so NumPoints() returns 1 whatever the creation result is.
        init(chart_id, name, window, 1);
        // Returns only the connector's create result; the identity fields are already stored at
        // this point.
        return connector.ObjectCreate(chart_id, name, 21, window,
                datetime, price);
    }

    public double Angle(){
        return connector.ObjectGetDouble(chart_id, name, OBJPROP_ANGLE);
    }
    
    public boolean Angle(double angle){
        return connector.ObjectSetDouble(chart_id, name, OBJPROP_ANGLE, angle);
    }
    
    public String Font(){
        return connector.ObjectGetString(chart_id, name, OBJPROP_FONT);
    }
    
    public boolean Font(String font){
        return connector.ObjectSetString(chart_id, name, OBJPROP_FONT, font);
    }
    
    public int FontSize() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_FONTSIZE);
    }

    public boolean FontSize(int size) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_FONTSIZE, size);
    }
    
    public int Anchor(){
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_ANCHOR);
    }
    
    public boolean Anchor(int anchor){
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_ANCHOR, anchor);
    }
}
