/*
 * Declares account property lookups keyed by an integer id, one per result type (double, long,
 * string), each declaring JFException.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;

public interface IAccountInformation {

    double AccountInfoDouble(int property_id) throws JFException;

    long AccountInfoInteger(int property_id) throws JFException;

    String AccountInfoString(int property_id) throws JFException;
}
