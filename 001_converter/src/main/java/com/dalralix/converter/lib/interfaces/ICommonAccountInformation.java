package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;

/**
 * The property IDs are raw ints, so the compiler cannot check that an ID belongs to the
 * enumeration a method expects. Each call may throw JFException from the underlying platform.
 */
public interface ICommonAccountInformation {

    /**
     * Returns information about the current account
     * @param propertyId Property identifier. Value can be one of the ENUM_ACCOUNT_INFO_INTEGER enumeration values.
     * @return Returns the corresponding property (numeric type).
     */
    long AccountInfoInteger(int propertyId) throws JFException;

    /**
     * Returns information about the current account
     * @param property_id Identifier of a property. Value can be one of ENUM_ACCOUNT_INFO_DOUBLE enumeration values.
     * @return Returns the corresponding property (numeric type).
     */
    double AccountInfoDouble(int property_id) throws JFException;

    /**
     * Returns string properties of the current account
     * @param property_id Identifier of a property. Value can be one of ENUM_ACCOUNT_INFO_STRING enumeration values.
     * @return Returns the corresponding property (string type).
     */
    String AccountInfoString(int property_id) throws JFException;

}
