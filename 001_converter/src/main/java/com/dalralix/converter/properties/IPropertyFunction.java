/*
 * Callback run on each Property-tagged field together with its annotation.
 */
package com.dalralix.converter.properties;

import java.lang.reflect.Field;

interface IPropertyFunction {
    void execute(Field field, Property property) throws IllegalArgumentException, IllegalAccessException;
}
