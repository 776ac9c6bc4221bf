/*
 * Declares a store of double values keyed by String name, reachable by name or by int index
 * through GlobalVariableName and GlobalVariablesTotal. Deletion works by a single name, by name
 * prefix or on all entries, and no member declares a checked exception.
 */
package com.dalralix.converter.lib.interfaces.mql4;

public interface IGlobalVariable {

    public abstract boolean GlobalVariableCheck(String name);

    public abstract boolean GlobalVariableDel(String name);

    public abstract double GlobalVariableGet(String name);

    public abstract String GlobalVariableName(int index);

    public abstract int GlobalVariablesDeleteAll(String prefixName);

    public abstract int GlobalVariablesDeleteAll();

    public abstract long GlobalVariableSet(String name, double value);

    public abstract boolean GlobalVariableSetOnCondition(String name, double value, double checkValue);

    public abstract int GlobalVariablesTotal();
}
