/*
 * Declares chart-object functions addressed by String name or int index. ObjectCreate grows by
 * time and price anchor points. Properties are read and written as doubles by int id, text has its
 * own setters, and bulk delete and count are filtered by window and type.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.IObjectFunctions;

import java.awt.Color;

public interface IMql4ObjectFunctions extends IObjectFunctions
{
    /**
     * The smallest ObjectCreate takes one time and one price anchor.
     */
    boolean ObjectCreate(String name, int type, int window, TimeWrapperMql time1, double price1);

    /**
     * This overload adds time2 but no price2, so its second anchor is given by time alone.
     */
    boolean ObjectCreate(String name, int type, int window, TimeWrapperMql time1, double price1, TimeWrapperMql time2);

    boolean ObjectCreate(String name, int type, int window,
    								 TimeWrapperMql time1, double price1,
    		                         TimeWrapperMql time2, double price2);

    /**
     * Three times but only two prices; the next overload adds price3.
     */
    boolean ObjectCreate(String name, int type, int window,
    								 TimeWrapperMql time1, double price1,
    		                         TimeWrapperMql time2, double price2,
    		                         TimeWrapperMql time3);

    boolean ObjectCreate(String name, int type, int window,
    								 TimeWrapperMql time1, double price1,
    		                         TimeWrapperMql time2, double price2,
    		                         TimeWrapperMql time3, double price3);


    String ObjectName(int object_index);

    boolean ObjectDelete(String name);

    /**
     * The ObjectsDeleteAll overloads narrow the deletion by window, then by window and type.
     */
    int ObjectsDeleteAll();

    int ObjectsDeleteAll(int window);

    int ObjectsDeleteAll(int window, int type);

    int ObjectFind(String name);

    /**
     * line_index picks which line of the object the time is taken from. The shorter overload
     * leaves it to the implementation.
     */
    TimeWrapperMql ObjectGetTimeByValue(String name, double value);

    TimeWrapperMql ObjectGetTimeByValue(String name, double value, int line_index);

    double ObjectGetValueByTime(String name, TimeWrapperMql time);

    double ObjectGetValueByTime(String name, TimeWrapperMql time, int line_index);

    /**
     * point_index picks which anchor moves; it is separate from the anchor order in ObjectCreate.
     */
    boolean ObjectMove(String name, int point_index, TimeWrapperMql time, double price);

    int ObjectsTotal();

    int ObjectsTotal(int type);

    String ObjectDescription(String name);

    /**
     * ObjectGet and ObjectSet both carry property values as double, keyed by an int id.
     */
    double ObjectGet(String name, int prop_id);

    String ObjectGetFiboDescription(String name, int index);

    int ObjectGetShiftByValue(String name, double value);

    double ObjectGetValueByShift(String name, int shift);

    boolean ObjectSet(String name, int index, double value);

    boolean ObjectSetFiboDescription(String name, int index, String text);

    /**
     * The ObjectSetText overloads add font size, then font name, then Color.
     */
    boolean ObjectSetText(String name, String text);

    boolean ObjectSetText(String name, String text, int font_size);

    boolean ObjectSetText(String name, String text, int font_size, String font);

    boolean ObjectSetText(String name, String text, int font_size, String font, Color color);

    int ObjectType(String name);
}
