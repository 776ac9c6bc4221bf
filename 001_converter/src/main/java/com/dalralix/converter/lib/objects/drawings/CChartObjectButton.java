package com.dalralix.converter.lib.objects.drawings;

import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;

/**
 * Sets type 25 after the label constructor has set 23, so the last assignment wins.
 */
public class CChartObjectButton extends CChartObjectEdit {

    public CChartObjectButton(IMql5Functions connector) {
        super(connector);
        type = 25;
    }

    /**
     * X, Y and the sizes are in pixels; the anchor time and price are not used.
     */
    public boolean Create(int chart_id, String name, int window, int X, int Y, int sizeX, int sizeY) {
        init(chart_id, name, window, 1);
        return connector.ObjectCreate(chart_id, name, 25, window,
                new TimeWrapperMql(0), 0)
                && X_Distance(X) && Y_Distance(Y)
                && connector.ObjectSetInteger(chart_id, name, OBJPROP_XSIZE, sizeX)
                && connector.ObjectSetInteger(chart_id, name, OBJPROP_YSIZE, sizeY);
    }
    
    public boolean State(){
        //TODO: real result is needed
        return true;
    }
    
    public boolean State(boolean state){
        //TODO: real result is needed
        return true;
    }

}
