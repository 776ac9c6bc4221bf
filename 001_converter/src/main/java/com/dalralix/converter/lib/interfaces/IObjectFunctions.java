package com.dalralix.converter.lib.interfaces;

import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceInteger;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.TimeWrapperMql;

import java.awt.Color;

/**
 * Contract for creating, finding, reading and changing chart objects and drawing text.
 */
public interface IObjectFunctions {

    /**
     * ObjectCreate is declared for one to three anchor points; every point but the last has a time
     * and a price.
     */
    boolean ObjectCreate(long chart_id, String object_name, int object_type, int sub_window_index,
            TimeWrapperMql time1, double price1);

    boolean ObjectCreate(long chart_id, String object_name, int object_type, int sub_window_index,
            TimeWrapperMql time1, double price1, TimeWrapperMql time2);

    boolean ObjectCreate(long chart_id, String object_name, int object_type, int sub_window_index,
            TimeWrapperMql time1, double price1, TimeWrapperMql time2, double price2);

    boolean ObjectCreate(long chart_id, String object_name, int object_type, int sub_window_index,
            TimeWrapperMql time1, double price1, TimeWrapperMql time2, double price2, TimeWrapperMql time3);

    boolean ObjectCreate(long chart_id, String object_name, int object_type, int sub_window_index,
            TimeWrapperMql time1, double price1, TimeWrapperMql time2, double price2, TimeWrapperMql time3,
            double price3);

    boolean ObjectDelete(long chart_id, String object_name);

    /**
     * The function removes graphical objects of the specified type in a specified chart window or a chart sub-window. 
     * The function allows removing objects a set of objects at a time (including all objects). 
     * 
     * Returns the number of removed objects. 
     * To get detailed information about the error, call the GetLastError() function.
     * @param chart_id
     * @return
     */
    int ObjectsDeleteAll(long chart_id);

    /**
     * @see #ObjectsDeleteAll(long)
     * @param chart_id
     * @param sub_window_index
     * @return
     */
    int ObjectsDeleteAll(long chart_id, int sub_window_index);

    /**
     * @see #ObjectsDeleteAll(long)
     * @param chart_id
     * @param sub_window_index
     * @param object_type
     * @return
     */
    int ObjectsDeleteAll(long chart_id, int sub_window_index, int object_type);

    /**
     * Looks up an object by name on the chart.
     */
    int ObjectFind(long chart_id, String object_name);

    /**
     * The function returns the number of all graphical objects of the specified type in the specified window of a chart.
     * To get detailed information about the error, call the GetLastError() function.
     * @param chart_id
     * @return
     */
    int ObjectsTotal(long chart_id);

    /**
     * Adds a subwindow index to narrow the count.
     */
    int ObjectsTotal(long chart_id, int sub_window_index);

    /**
     * Adds an object type to narrow the count further.
     */
    int ObjectsTotal(long chart_id, int sub_window_index, int object_type);

    double ObjectGetDouble(long chart_id, String object_name, int prop_id);

    double ObjectGetDouble(long chart_id, String object_name, int prop_id, int prop_modifer);
    /**
     * Status as a boolean and the value in the ReferenceDouble.
     */
    boolean ObjectGetDouble(long chart_id, String object_name, int prop_id, int prop_modifer, ReferenceDouble result);

    /**
     * Returns int here, while the holder form uses a ReferenceLong, so large values only survive
     * through the holder.
     */
    int ObjectGetInteger(long chart_id, String object_name, int prop_id);

    int ObjectGetInteger(long chart_id, String object_name, int prop_id, int prop_modifer);
    /**
     * Status as a boolean and the value in the ReferenceLong.
     */
    boolean ObjectGetInteger(long chart_id, String object_name, int prop_id, int prop_modifer, ReferenceLong result);

    String ObjectGetString(long chart_id, String object_name, int prop_id);

    String ObjectGetString(long chart_id, String object_name, int prop_id, int prop_modifer);
    /**
     * Status as a boolean and the value in the ReferenceString.
     */
    boolean ObjectGetString(long chart_id, String object_name, int prop_id, int prop_modifer, ReferenceString result);

    boolean ObjectSetDouble(long chart_id, String object_name, int prop_id, double prop_value);

    boolean ObjectSetDouble(long chart_id, String object_name, int prop_id, int prop_modifer, double prop_value);

    boolean ObjectSetInteger(long chart_id, String object_name, int prop_id, long prop_value);

    boolean ObjectSetInteger(long chart_id, String object_name, int prop_id, int prop_modifer, long prop_value);

    boolean ObjectSetString(long chart_id, String object_name, int prop_id, String prop_value);
    /**
     * prop_modifer picks one of several values of a property.
     */
    boolean ObjectSetString(long chart_id, String object_name, int prop_id, int prop_modifer, String prop_value);
    
    
    /**
     * The function Sets the current drawing font. The font is used for text output with 'dc'.
     * @param name
     * @param size
     * @return
     */
    boolean TextSetFont(String name, int size);
    
    /**
     *  The function Sets the current drawing font. The font is used for text output with 'dc'.
     * @param name
     * @param size
     * @param mql_flags
     * @return
     */
    boolean TextSetFont(String name, int size, int mql_flags);

    /**
     * The function Sets the current drawing font. The font is used for text output with 'dc'.
     * @param name
     * @param size
     * @param mql_flags
     * @param escapement
     * @return
     */
    boolean TextSetFont(String name, int size, int mql_flags, int escapement);

    /**
     * The function outputs text with the current color to a pixel graphic resource drawing context.
     * text_code_page can take on following values:
     * CP_ACP - Windows ANSI code page
     * CP_OEMCP - OEM code page
     * CP_MACCP - Macintosh code page
     * CP_THREAD_ACP - ANSI code page for current stream
     * CP_SYMBOL - character set symbol (42)
     * CP_UTF7 - code page UTF-7 (65000)
     * CP_UTF8 - code page UTF-8 (65001)
     * CP_UTF16LE - UTF-16 LittleEndian code page (1200)
     * CP_UTF16BE - UTF-16 BigEndian code page (1201)
     * 
     * NOTE: the boolean result from interface is substitute of
     * 0 - if the function succeeds,
     * In case of an error, the function returns the following values:
     * -1 - error converting text into Unicode (UTF-16)
     * -2 - invalid code page
     * -3 - error converting text between code pages
     * To get additional error information, call the GetLastError() function.
     * 
     * @param text
     * @param x
     * @param y
     * @param clr_new_dc - the color of the new context
     * @param clr_default - the color to be used in the rectangle
     * @param width
     * @param height
     * @param data_begin - the offset to which the drawing must be performed on the vertical
     * @param horizontal_data_end -  the offset to which the drawing must be performed on the horizontal
     * 
     * @return
     */
    boolean TextOut(String text, int x, int y, int text_code_page, ReferenceArray<Color> clr_new_dc,
            int width, int height, int data_begin, int horizontal_data_end);
    
    
    /**
     * Returns the width and height of the text at the current font settings.
     * @param text
     * @param width
     * @param height
     * @return
     */
    boolean TextGetSize(String text, ReferenceInteger width, ReferenceInteger height);
    
}
