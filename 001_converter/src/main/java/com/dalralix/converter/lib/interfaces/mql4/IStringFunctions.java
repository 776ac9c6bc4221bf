package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.interfaces.ICommonStringFunctions;

/**
 * Java strings are immutable, so each method returns a new String and leaves its argument
 * unchanged. Converted code must use the return value, notably of StringSetChar and the trim
 * calls. StringGetChar gives the character code as an int.
 */
public interface IStringFunctions extends ICommonStringFunctions{
    //no JFException
    /**
     * Concatenates (joins) several objects into one string
     *
     * @param objects - Objects that will be concatenated.
     * @return Created string.
     */
    abstract public String StringConcatenate(Object... objects);

    /**
     * Removes the string of any white spaces (spaces and control characters (siz, character codes from 0 to 32) from the left of the received string.
     *
     * @param str - String used for creation the modified string.
     * @return Returns given string without any leading characters
     */
    abstract public String StringTrimLeft(String str);

    /**
     * Removes the string of any white spaces (spaces and control characters (siz, character codes from 0 to 32) from the right of the received string.
     *
     * @param str - String used for creation the modified string.
     * @return Returns given string without any trailing characters
     */
    abstract public String StringTrimRight(String str);

    /**
     * The StringGetChar() function returns a character code at the specified position within the received string.
     *
     * @param str   - String object that contains a required character.
     * @param index - Position containing a required character code. String character numeration starts from the left (from 0 to the string length minus one).
     * @return Character code at specified position
     */
    abstract public int StringGetChar(String str, int index);

    /**
     * StringSetChar() function returns a string of given character attached in the specified position.
     *
     * @param str   - String object that contains string where character will be replaced.
     * @param index - Position of character to replace. String character numeration starts from the left (from 0 to the string length minus one).
     * @param value - New character for the given position.
     * @return Returns modified string.
     */
    abstract public String StringSetChar(String str, int index, char value);
}
