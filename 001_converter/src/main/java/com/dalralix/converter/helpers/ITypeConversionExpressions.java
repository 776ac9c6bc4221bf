/*
 * Declares conversions from arbitrary values to scalar, color, period, instrument and time types,
 * and to each holder type in the ref package.
 */
package com.dalralix.converter.helpers;

import com.dalralix.converter.helpers.ref.ReferenceBoolean;
import com.dalralix.converter.helpers.ref.ReferenceChar;
import com.dalralix.converter.helpers.ref.ReferenceColor;
import com.dalralix.converter.helpers.ref.ReferenceDatetime;
import com.dalralix.converter.helpers.ref.ReferenceDatetimeObject;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceInteger;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.TimeWrapperMql;

import java.awt.Color;

/**
 * Type conversion operations used by converted code.
 */
public interface ITypeConversionExpressions {

	// casting methods

	int toInt(Object source);

	boolean toBool(Object source);

	char toChar(Object source);

	String toStr(Object source);

	/**
	 * This is an overload taking an Object argument, not an override of Object.toString(), so a
	 * one-argument call on this interface resolves here.
	 */
	String toString(Object source);

	double toDouble(Object source);

	Color toColor(Object source);

	/**
	 * Unlike the other casts, this one accepts only a Number, so a String argument does not
	 * compile.
	 */
	Object toPeriod(Number source);

	Object toInstrument(Object source);

	// datetime convertion
	long toLong(Object dateAsString);

	/**
	 * Returns a TimeWrapperMql object, whereas toLong and toIntTime return primitives.
	 */
	TimeWrapperMql toDateTimeObject(Object dateAsString);

	int toIntTime(Object dateTimeAsDateTime);

	// references for type convertions
	ReferenceDouble toDoubleRef(Object source);
	ReferenceLong toLongRef(Object source);
	ReferenceString toStrRef(Object source);
	ReferenceInteger toIntRef(Object source);
	ReferenceBoolean toBoolRef(Object source);
	ReferenceChar toCharRef(Object source);
	ReferenceColor toColorRef(Object source);
	ReferenceDatetime toDateTimeRef(Object source);
	ReferenceDatetimeObject toDateTimeObjectRef(Object source);
}
