/*
 * Declares conversions between numbers, characters, colors, times and strings. Character arrays
 * are passed as int[] and handled by range overloads that add start, count and then a codepage in
 * turn. StringFormat is overloaded for one through nine arguments instead of taking varargs, and
 * every StringFormat overload declares JFException while no other member does.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.TimeWrapperMql;

import java.awt.Color;

public interface IConversionFunctions {

	 String CharToString(int mqlCall);

	 String CharArrayToString(int[] array);

	 String CharArrayToString(int[] array, int start);

	 String CharArrayToString(int[] array, int start, int count);

	 String CharArrayToString(int[] array, int start, int count, int codepage);

	 String DoubleToString(double mqlCall);

	 String DoubleToString(double mqlCall, int digit_count);

	 /**
	  * DoubleToStr has the same parameter list as the two-argument DoubleToString.
	  */
	 String DoubleToStr(double mqlCall, int digit_count);

	 String EnumToString(int mqlCall);
	
     /**
      * Colors are ints here and in ColorToString, but StringToColor returns java.awt.Color. A
      * round trip from ColorToString back through StringToColor therefore changes type.
      */
     int ColorToARGB(int clr);

     int ColorToARGB(int clr, int alpha);

     String ColorToString(int clr);

     String ColorToString(int clr, boolean clr_showed);

     String IntegerToString(int mqlCall);

     String IntegerToString(int mqlCall, int padded_size);

     /**
      * The separator is passed as an int, not a char.
      */
     String IntegerToString(int mqlCall, int padded_size, int separator);

     String ShortToString(int mqlCall);

     String ShortArrayToString(int[] array);

     String ShortArrayToString(int[] array, int start);

     /**
      * ShortArrayToString takes the same int[] plus start and count as CharArrayToString, but it
      * has no codepage overload.
      */
     String ShortArrayToString(int[] array, int start, int count);
 	
 	double NormalizeDouble(double mqlCall, int digit_count);


 	String TimeToString(TimeWrapperMql timeWraper);

     String TimeToString(TimeWrapperMql timeWraper, int mode);

     /**
      * StringToCharArray has only this full form, so callers must supply start, count and codepage
      * every time.
      */
     int StringToCharArray(String string, int[] array, int start, int count, int codepage);

     Color StringToColor(String clr);

     double StringToDouble(String stringValue);

     /**
      * StringToInteger returns int, not long, so values outside the 32-bit range cannot come back
      * intact.
      */
     int StringToInteger(String stringValue);

     /**
      * StringToShortArray adds array_size and then start, which is the reverse of
      * CharArrayToString, where start comes first.
      */
     int StringToShortArray(String str, int[] array);

     int StringToShortArray(String str, int[] array, int array_size);

     int StringToShortArray(String str, int[] array, int array_size, int start);

     TimeWrapperMql StringToTime(String dateTime);

     /**
      * This nine-argument form is the widest, so a tenth value has no overload to go to.
      */
     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3, Object parameter4,
             Object parameter5, Object parameter6, Object parameter7, Object parameter8, Object parameter9)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3, Object parameter4,
             Object parameter5, Object parameter6, Object parameter7, Object parameter8)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3, Object parameter4,
             Object parameter5, Object parameter6, Object parameter7)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3, Object parameter4,
             Object parameter5, Object parameter6)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3, Object parameter4,
             Object parameter5)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3, Object parameter4)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2, Object parameter3)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1, Object parameter2)
             throws JFException;

     String StringFormat(String mqlCall, Object parameter1)
             throws JFException;
}
