/*
 * Declares string operations. Operations that change a string take a ReferenceString holder,
 * because Java strings are immutable and the new value must reach the caller through the holder;
 * read-only operations take a plain String. StringSetChar is the exception: it returns the changed
 * string instead of writing to a holder.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceString;

public interface IStringFunctions {
	int StringBufferLen(String string_var);

	boolean StringAdd(ReferenceString destination, String source);

	boolean StringFill(ReferenceString string_var, char character_code);

	boolean StringInit(ReferenceString string_var);
	boolean StringInit(ReferenceString dest_string, int new_len);
	/**
	 * This StringInit form is the only one that also takes a fill character.
	 */
	boolean StringInit(ReferenceString string_var, int reserved_len, char symbol_value);

	int StringCompare(String string1, String string2);
	/**
	 * The two-argument StringCompare leaves case sensitivity to the implementation.
	 */
	int StringCompare(String string1, String string2, boolean sensitive_case);

	int StringFind(String string_var, String substring_to_find);

	int StringFind(String string_var, String substring_to_find, int start_pos);

	char StringGetCharacter(String string_var, int pos);
	/**
	 * StringGetChar has the same signature as StringGetCharacter.
	 */
	char StringGetChar(String string_var, int pos);
	int StringLen(String string_var);	
	
	boolean StringSetCharacter(ReferenceString string_var, int position, char char_code);

	String StringSetChar(String string_var, int pos, char character_code);
	
	boolean StringToLower(ReferenceString string_var);
	
	boolean StringToUpper(ReferenceString string_var);
	
	int StringReplace(ReferenceString string_var, String find, String replacement);

	String StringSubstr(String string_var, int start_pos);
	
	String StringSubstr(String string_var, int start_pos, int length);

	/**
	 * The separator is a single char, and the pieces are placed in the String holder while an int
	 * is returned.
	 */
	int StringSplit(String string_value, char separator, ReferenceArray<String> result);

}
