/*
 * Declares chart and window queries and actions of the MQL4-style API, with no parent interface.
 * Some members may throw JFException and others declare none, so exception handling depends on the
 * member: WindowPriceMax and WindowPriceMin throw, while WindowFirstVisibleBar and WindowIsVisible
 * do not. Window indexes and bar positions are plain ints.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;

public interface IChartOperations {
    abstract public void HideTestIndicators(boolean hide);

    abstract public Instrument Instrument();

    abstract public int Period();

    /**
     * Same signature as ITimeseries.RefreshRates, so a class implementing both interfaces supplies
     * one method for the two.
     */
    abstract public boolean RefreshRates();

    abstract public String Symbol();

    abstract public int WindowBarsPerChart();

    abstract public String WindowExpertName();

    abstract public int WindowFind(String name);

    abstract public int WindowFirstVisibleBar();

    abstract public int WindowHandle(Instrument instrument, Period period);

    abstract public boolean WindowIsVisible(int index);

    abstract public int WindowYOnDropped() throws JFException;

    abstract public int WindowOnDropped();

    abstract public double WindowPriceMax(int index) throws JFException;

    abstract public double WindowPriceMax() throws JFException;

    abstract public double WindowPriceMin(int index) throws JFException;

    abstract public double WindowPriceMin() throws JFException;

    abstract public double WindowPriceOnDropped() throws JFException;

    abstract public void WindowRedraw();

    abstract public boolean WindowScreenShot(String filename, int sizeX, int sizeY, int startBar, int chartScale,
            int chartMode);

    abstract public boolean WindowScreenShot(String filename, int sizeX, int sizeY);

    abstract public int WindowsTotal();

    abstract public int WindowTimeOnDropped() throws JFException;

    abstract public int WindowXOnDropped() throws JFException;

    public abstract int BarsPerWindow() throws JFException;

    /**
     * The deprecated members below mostly pair with Window-prefixed ones of the same parameters,
     * such as FirstVisibleBar with WindowFirstVisibleBar. The ScreenShot overloads declare
     * JFException, while WindowScreenShot does not.
     */
    @Deprecated
    public abstract int FirstVisibleBar();

    @Deprecated
    public abstract void ObjectsRedraw();

    @Deprecated
    public abstract double PriceOnDropped() throws JFException;

    @Deprecated
    public abstract boolean ScreenShot(String filename, int sizeX, int sizeY, int startBar, int chartScale, int chartMode) throws JFException;

    @Deprecated
    public abstract boolean ScreenShot(String filename, int sizeX, int sizeY) throws JFException;

    @Deprecated
    public abstract int TimeOnDropped() throws JFException;
}
