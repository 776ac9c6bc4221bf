/*
 * Declares helper routines for error text, building a color int from red, green and blue,
 * comparing doubles, formatting with more decimals, and hexadecimal output.
 */
package com.dalralix.converter.lib.interfaces;

public interface IStdLib {

    String ErrorDescription(int iError);
    
    int RGB(int red, int green, int blue);
    
    boolean CompareDoubles(double number1, double number2);
    
    String DoubleToStrMorePrecision(double number, int iNumDecimals);
    
    String IntegerToHexString(int integer_number);
    
}
