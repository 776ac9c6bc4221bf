/*
 * Declares conversions between text, numbers, characters and TimeWrapperMql values. It adds them
 * to IConversionFunctions and re-declares that interface's DoubleToStr.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.IConversionFunctions;

public interface IMql4ConversionFunctions extends IConversionFunctions
{
    String CharToStr(int value);

    @Override
    String DoubleToStr(double value, int digits);

    double StrToDouble(String value);

    int StrToInteger(String value);

    TimeWrapperMql StrToTime(String value);

    String TimeToStr(TimeWrapperMql value);

    /**
     * The mode int selects the output format. The one-argument overload leaves the format to the
     * implementation.
     */
    String TimeToStr(TimeWrapperMql value, int mode);
}
