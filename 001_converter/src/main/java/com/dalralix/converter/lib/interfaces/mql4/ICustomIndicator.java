package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;

import java.awt.Color;

/**
 * Configures indicator buffers and how they are drawn. The index arguments name buffer slots and
 * should stay below the count set through IndicatorBuffers.
 */
public interface ICustomIndicator {

    public abstract void IndicatorBuffers(int buffer);
    
    public abstract int IndicatorCounted();

    public abstract void IndicatorDigits(int digits);

    public abstract void IndicatorShortName(String name);

    public abstract void SetIndexArrow(int index, int code);

    /**
     * Method for binding an indicator buffer with one dynamic array of type double.
     *
     * @param index - Index of indicator's buffer, no less then 0 and no more than IndicatorBuffers()-1.
     * @param array - A numeric array carries used for indicator's calculations and drawing according to the set indicator buffer.
     */
    public abstract boolean SetIndexBuffer(int index, double[] array);

    public abstract void SetIndexDrawBegin(int index, int begin);

    public abstract void SetIndexEmptyValue(int index, double value);

    public abstract void SetIndexLabel(int index, String value);

    public abstract void SetIndexShift(int index, int shift);

    /**
     * The shorter SetIndexStyle overloads drop color, then width, then style from the end. Only
     * these style setters declare JFException in this interface.
     */
    public abstract void SetIndexStyle(int index, int type, int style, int width, Color color) throws JFException;

    public abstract void SetIndexStyle(int index, int type, int style, int width) throws JFException;

    public abstract void SetIndexStyle(int index, int type, int style) throws JFException;

    public abstract void SetIndexStyle(int index, int type) throws JFException;

    public abstract void SetLevelStyle(int style, int size, Color clr);

    public abstract void SetLevelStyle(int style, int size);

    /**
     * Levels are addressed by index here, while SetLevelStyle applies without one.
     */
    public abstract void SetLevelValue(int index, double value);
}
