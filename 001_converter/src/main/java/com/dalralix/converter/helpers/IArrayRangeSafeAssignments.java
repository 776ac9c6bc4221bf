/*
 * Declares element reads and writes for arrays of eight element types in one to three dimensions.
 * Each comes as a getValue and setValue pair that takes the array, then one index per dimension
 * from outermost to innermost. The static array type fixes which overload runs at compile time.
 */
package com.dalralix.converter.helpers;

import java.awt.Color;

public interface IArrayRangeSafeAssignments {
	// 1-st dimension
	Object getValue(Object[] array, int index);
	void setValue(Object[] array, int index, Object value);
	/**
	 * Primitive arrays need their own pairs, because an int[] or a double[] is not an Object[].
	 */
	double getValue(double[] array, int index);
	void setValue(double[] array, int index, double value);
	int getValue(int[] array, int index);
	void setValue(int[] array, int index, int value);
	/**
	 * String arrays bind to this pair rather than to the Object[] pair, because the more specific
	 * overload wins; Color arrays do the same.
	 */
	String getValue(String[] array, int index);
	void setValue(String[] array, int index, String value);
	char getValue(char[] array, int index);
	void setValue(char[] array, int index, char value);
	boolean getValue(boolean[] array, int index);
	void setValue(boolean[] array, int index, boolean value);
	Color getValue(Color[] array, int index);
	void setValue(Color[] array, int index, Color value);
	long getValue(long[] array, int index);
	void setValue(long[] array, int index, long value);
	
	// 2-nd dimension
	Object getValue(Object[][] array, int index1, int index2);
	/**
	 * Two indices select these pairs. A two-dimensional array given only one index binds to the
	 * Object[] pair instead, because each row is an Object, and that call yields the whole row.
	 */
	void setValue(Object[][] array, int index1, int index2, Object value);
	double getValue(double[][] array, int index1, int index2);
	void setValue(double[][] array, int index1, int index2, double value);
	int getValue(int[][] array, int index1, int index2);
	void setValue(int[][] array, int index1, int index2, int value);
	String getValue(String[][] array, int index1, int index2);
	void setValue(String[][] array, int index1, int index2, String value);
	char getValue(char[][] array, int index1, int index2);
	void setValue(char[][] array, int index1, int index2, char value);
	boolean getValue(boolean[][] array, int index1, int index2);
	void setValue(boolean[][] array, int index1, int index2, boolean value);
	Color getValue(Color[][] array, int index1, int index2);
	void setValue(Color[][] array, int index1, int index2, Color value);
	long getValue(long[][] array, int index1, int index2);
	void setValue(long[][] array, int index1, int index2, long value);
	
	// 3-rd dimension
	Object getValue(Object[][][] array, int index1, int index2, int index3);
	/**
	 * Three indices select these pairs. A three-dimensional array given fewer indices binds to a
	 * lower-dimension Object overload.
	 */
	void setValue(Object[][][] array, int index1, int index2, int index3, Object value);
	double getValue(double[][][] array, int index1, int index2, int index3);
	void setValue(double[][][] array, int index1, int index2, int index3, double value);
	int getValue(int[][][] array, int index1, int index2, int index3);
	void setValue(int[][][] array, int index1, int index2, int index3, int value);
	String getValue(String[][][] array, int index1, int index2, int index3);
	void setValue(String[][][] array, int index1, int index2, int index3, String value);
	char getValue(char[][][] array, int index1, int index2, int index3);
	void setValue(char[][][] array, int index1, int index2, int index3, char value);
	boolean getValue(boolean[][][] array, int index1, int index2, int index3);
	void setValue(boolean[][][] array, int index1, int index2, int index3, boolean value);
	Color getValue(Color[][][] array, int index1, int index2, int index3);
	void setValue(Color[][][] array, int index1, int index2, int index3, Color value);
	long getValue(long[][][] array, int index1, int index2, int index3);
	void setValue(long[][][] array, int index1, int index2, int index3, long value);
}
