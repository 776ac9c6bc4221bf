/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalralix.converter.ind;

public class IndicatorProperties {

}
