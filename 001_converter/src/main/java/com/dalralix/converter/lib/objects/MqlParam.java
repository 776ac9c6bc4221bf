package com.dalralix.converter.lib.objects;

/**
 * Typed parameter holder. Which value field applies is taken from type.
 */
public class MqlParam {
	/// Parameter type
	public int type = 0;
	/// Integer parameter value
	public int integer_value = 0;
	/// Real (double) parameter value
	public double double_value = 0.0;
	/// String parameter value
	public String string_value = null;
}
