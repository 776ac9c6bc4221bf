/*
 * Adds string helpers to IStringFunctions and re-declares its char get and set methods.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.interfaces.IStringFunctions;

public interface IMql4StringFunctions extends IStringFunctions
{
     /**
      * Takes Object varargs, so numbers and other values can be passed next to strings.
      */
     String StringConcatenate(Object... text);

     String StringTrimLeft(String text);

     String StringTrimRight(String text);

     @Override
     char StringGetChar(String string, int pos);

     @Override
     String StringSetChar(String string, int pos, char value);
}
