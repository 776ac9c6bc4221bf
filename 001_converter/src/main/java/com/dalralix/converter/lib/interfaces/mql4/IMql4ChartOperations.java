/*
 * Declares chart and window queries on top of IChartOperations. Most take no arguments or a window
 * index. Only the drop-point methods returning a price, time, x or y may throw JFException;
 * WindowOnDropped does not. A second group of shorter names repeats several Window methods with
 * identical parameter lists.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.IChartOperations;

public interface IMql4ChartOperations extends IChartOperations
{
     /**
      * This is the only method keyed by a long chart_id. The value is also a long, while prop_id
      * and sub_window are ints.
      */
     boolean ChartSetInteger(long chart_id, int prop_id, int sub_window,
			long value);

     int WindowBarsPerChart();

     String WindowExpertName();

     int WindowFind(String name);

     int WindowFirstVisibleBar();

     int WindowHandle(Instrument instrument, Period period);

     boolean WindowIsVisible(int index);

     int WindowOnDropped();

     double WindowPriceMax();

     /**
      * The overload with an index asks about a given window. The no-argument form leaves the
      * window to the implementation.
      */
     double WindowPriceMax(int index);

     double WindowPriceMin();

     double WindowPriceMin(int index);

     double WindowPriceOnDropped() throws JFException;

     void WindowRedraw();

     /**
      * The WindowScreenShot overloads each add one trailing int: start_bar, then chart_scale, then
      * align_mode. The longest form takes all of them.
      */
     boolean WindowScreenShot(String filename, int size_x, int size_y);

     boolean WindowScreenShot(String filename, int size_x, int size_y, int start_bar);

     boolean WindowScreenShot(String filename, int size_x, int size_y, int start_bar, int chart_scale);

     boolean WindowScreenShot(String filename, int size_x, int size_y, int start_bar, int chart_scale, int align_mode);

     TimeWrapperMql WindowTimeOnDropped() throws JFException;

     int WindowsTotal();

     int WindowXOnDropped() throws JFException;

     int WindowYOnDropped() throws JFException;


     /**
      * The names from here on mirror earlier Window methods with matching signatures, for example
      * BarsPerWindow with WindowBarsPerChart. A caller can use either spelling.
      */
     int BarsPerWindow();

     int FirstVisibleBar();

     void ObjectsRedraw();

     double PriceOnDropped() throws JFException;

     TimeWrapperMql TimeOnDropped() throws JFException;

     /**
      * ScreenShot repeats the four WindowScreenShot overloads in the same parameter order.
      */
     boolean ScreenShot(String filename, int size_x, int size_y);

     boolean ScreenShot(String filename, int size_x, int size_y, int start_bar);

     boolean ScreenShot(String filename, int size_x, int size_y, int start_bar, int chart_scale);

     boolean ScreenShot(String filename, int size_x, int size_y, int start_bar, int chart_scale,
                         int align_mode);
}
