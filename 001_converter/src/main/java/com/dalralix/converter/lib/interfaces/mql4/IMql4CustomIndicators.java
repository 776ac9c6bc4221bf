/*
 * Declares indicator setup calls. Most are keyed by an int buffer index and configure the buffer's
 * label, shift, arrow, empty value, draw start and style. Only the SetIndexStyle overloads may
 * throw JFException, and colors use java.awt.Color.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.ICustomIndicators;

import java.awt.Color;

public interface IMql4CustomIndicators extends ICustomIndicators
{
    void HideTestIndicators(boolean hide);

    /**
     * Takes the buffer count as an int. The index parameters of the methods below are plain ints
     * with no declared limit.
     */
    void IndicatorBuffers(int buffers);

    /**
     * This is the only query here; every other method returns void.
     */
    int IndicatorCounted();

    void IndicatorDigits(int digits);

    void IndicatorShortName(String name);

    void SetIndexArrow(int index, int code);

    void SetIndexDrawBegin(int index, int begin);

    void SetIndexEmptyValue(int index, double value);

    void SetIndexLabel(int index, String text);

    void SetIndexShift(int index, int shift);

    /**
     * The SetIndexStyle overloads extend one another by style, then width, then a Color, and all
     * four may throw JFException.
     */
    void SetIndexStyle(int index, int type) throws JFException;

    void SetIndexStyle(int index, int type, int style) throws JFException;

    void SetIndexStyle(int index, int type, int style, int width) throws JFException;

    void SetIndexStyle(int index, int type, int style, int width, Color clr) throws JFException;

    /**
     * The level style has an overload with and without a Color. SetLevelValue, by contrast, is
     * keyed by a level number.
     */
    void SetLevelStyle(int draw_type, int line_width);

    void SetLevelStyle(int draw_type, int line_width, Color clr);

    void SetLevelValue(int level, double value);
}
