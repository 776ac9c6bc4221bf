/*
 * Declares string operations for the MQL5-style library. Seven of the method names take a
 * ReferenceString rather than a String. Because a Java String is immutable, a holder is the only
 * way for those methods to hand back a changed value. The read-only methods take plain String
 * arguments.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceString;

public interface ICommonStringFunctions {

    boolean StringAdd(ReferenceString referenceString, String addition);

    int StringBufferLen(String string);

    int StringCompare(String string1, String string2);

    int StringCompare(String string1, String string2, boolean caseSensitive);

    boolean StringFill(ReferenceString referenceString, char character);

    int StringFind(String string, String stringToFind);

    int StringFind(String string, String stringToFind, int startPosition);

    /**
     * StringGetCharacter returns a Java char, and StringFill and StringSetCharacter take one,
     * whereas the conversion interface handles character codes as int.
     */
    char StringGetCharacter(String string, int i);

    boolean StringInit(ReferenceString referenceString);

    boolean StringInit(ReferenceString referenceString, int length);

    boolean StringInit(ReferenceString referenceString, int length, char character);

    int StringLen(String string);

    int StringReplace(ReferenceString referenceString, String find, String replace);

    boolean StringSetCharacter(ReferenceString referenceString, int i, char character);

    /**
     * StringSplit takes a single char delimiter and passes the parts through a ReferenceArray, so
     * a multi-character separator cannot be expressed.
     */
    int StringSplit(String string, char delimiter, ReferenceArray referenceArray);

    String StringSubstr(String string, int start);

    String StringSubstr(String string, int start, int length);

    boolean StringToLower(ReferenceString referenceString);

    boolean StringToUpper(ReferenceString referenceString);
}
