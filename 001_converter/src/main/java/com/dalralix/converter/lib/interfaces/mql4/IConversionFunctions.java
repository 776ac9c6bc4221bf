/*
 * Declares string, number and time conversions on top of ICommonConversionFunctions, and none of
 * them declares a checked exception. Times travel here as TimeWrapperMql, not as the int times
 * used by the other interfaces.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.ICommonConversionFunctions;

public interface IConversionFunctions extends ICommonConversionFunctions{
    //no JFException
    public abstract String CharToStr(int charCode);

    public abstract String DoubleToStr(double value, int digits);

    public abstract double StrToDouble(String value);

    public abstract int StrToInteger(String value);

    public abstract TimeWrapperMql StrToTime(String value);

    public abstract String TimeToStr(TimeWrapperMql value);

    public abstract String TimeToStr(TimeWrapperMql value, int mode);
}
