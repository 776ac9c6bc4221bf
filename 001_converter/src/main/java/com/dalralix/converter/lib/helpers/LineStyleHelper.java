/*
 * Turns a width and an integer line style into a BasicStroke, taking the dash pattern from
 * strokeMap. Style 0, and any style missing from the map, gives a null pattern and therefore a
 * solid line.
 */
package com.dalralix.converter.lib.helpers;

import java.awt.BasicStroke;
import java.awt.Stroke;
import java.util.HashMap;
import java.util.Map;

public class LineStyleHelper {

    // line style -> dash pattern (null means solid)
    static final Map<Integer, float[]> strokeMap = new HashMap<Integer, float[]>() {
        {
            put(0, null);
            put(1, new float[] {5});
            put(2, new float[] {1, 2});
            put(3, new float[] {5, 2, 1, 2});
            put(4, new float[] {5, 2, 1, 2, 1, 2});
        }
    };

    /**
     * Caps and joins are fixed. A one-entry pattern such as style 1 repeats cyclically, so it
     * draws 5 units and then skips 5.
     */
    public static Stroke getStroke(float width, int lineStyle) {
        Stroke stroke =
            new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, strokeMap.get(lineStyle), 0.0f);
        return stroke;
    }

    public static Stroke getDefaultStroke() {
        return getStroke(1.0f, 0);
    }

    public static Stroke getDefaultStroke(float lineWidth) {
        return getStroke(lineWidth, 0);
    }

}
