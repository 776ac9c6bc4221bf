/*
 * Declares conversions between numbers, characters, colors, times and strings for the MQL5-style
 * library. Character and short arrays are passed as int[], colors mostly as int, and times as
 * TimeWrapperMql. Optional trailing arguments are modeled by overloads that drop them, such as the
 * four CharArrayToString forms. StringFormat has nine fixed-arity overloads taking one to nine
 * Object arguments, and each of them declares JFException.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.TimeWrapperMql;

import java.awt.Color;

public interface ICommonConversionFunctions {
    public String CharToString(int code);

    public String CharArrayToString(int[] charArray, int start, int count, int codepage);

    public String CharArrayToString(int[] charArray, int start, int count);

    public String CharArrayToString(int[] charArray, int start);

    public String CharArrayToString(int[] charArray);

    /**
     * Colors enter as int throughout these methods, yet StringToColor returns java.awt.Color. A
     * round trip from ColorToString back to a color therefore needs a separate conversion from
     * Color to int.
     */
    public int ColorToARGB(int clr, int alpha);

    public int ColorToARGB(int clr);

    public String ColorToString(int clr);

    public String ColorToString(int clr, boolean remove_first);

    public String DoubleToString(double dval, int digits);

    public String DoubleToString(double dval);

    public String EnumToString(int anyValue);

    public String IntegerToString(int number);

    public String IntegerToString(int number, int str_len);

    public String IntegerToString(int number, int str_len, int fill_symbol);

    public String ShortArrayToString(int[] array, int start, int count);

    public String ShortArrayToString(int[] array, int start);

    public String ShortArrayToString(int[] array);

    public String ShortToString(int i);

    /**
     * TimeToString accepts the same TimeWrapperMql type that StringToTime returns, so parsed times
     * can be passed straight back for formatting.
     */
    public String TimeToString(TimeWrapperMql time);

    public String TimeToString(TimeWrapperMql time, int mode);

    public double NormalizeDouble(double value, int digits);

    /**
     * StringToCharArray has a single signature with every argument, including codepage, whereas
     * StringToShortArray also offers forms that drop count and start. Callers of StringToCharArray
     * must therefore pass all five values.
     */
    public int StringToCharArray(String text_string, int[] array, int start, int count, int codepage);

    public Color StringToColor(String clr);

    public double StringToDouble(String value);

    public int StringToInteger(String value);

    public int StringToShortArray(String text_string, int[] array, int start, int count);

    public int StringToShortArray(String text_string, int[] array, int start);

    public int StringToShortArray(String text_string, int[] array);

    public TimeWrapperMql StringToTime(String value);

    /**
     * A tenth argument has no matching overload and fails to compile, so formats needing more
     * values must be split across several calls.
     */
    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3,
                               Object arg4, Object arg5, Object arg6,
                               Object arg7, Object arg8, Object arg9) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3,
                               Object arg4, Object arg5, Object arg6,
                               Object arg7, Object arg8) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3,
                               Object arg4, Object arg5, Object arg6,
                               Object arg7) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3,
                               Object arg4, Object arg5, Object arg6) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3, Object arg4) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2, Object arg3) throws JFException;

    public String StringFormat(String format_string, Object arg1, Object arg2) throws JFException;

    /**
     * Every StringFormat overload declares JFException, so even the single-argument form must sit
     * inside handling for it.
     */
    public String StringFormat(String format_string, Object arg1) throws JFException;

}
