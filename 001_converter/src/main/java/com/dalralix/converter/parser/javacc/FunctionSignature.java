package com.dalralix.converter.parser.javacc;

import com.dalralix.converter.parser.util.VarType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameter and return types of one callable function, either a function of the converted source or
 * a library function of the connector.
 */
public class FunctionSignature {

    /**
     * Parameter name to type, in parameter order.
     */
    private final LinkedHashMap<String, VarType> params;
    /**
     * The map is kept as passed, not copied, so changes the caller makes to it show here.
     */
    private final VarType returnType;
    private final boolean varArg;
    private final boolean javaLibFun;

    /**
     * @param varArg the last parameter takes any number of arguments
     * @param javaLibFun the function is a connector method, so calls are printed as mqlConnector.name(...)
     */
    public FunctionSignature(LinkedHashMap<String, VarType> params, VarType returnType, boolean varArg, boolean javaLibFun) {
        this.params = params;
        this.returnType = returnType;
        this.varArg = varArg;
        this.javaLibFun = javaLibFun;
    }

    public Map<String, VarType> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public Map.Entry<String, VarType>[] getParamArray() {
        // Entries come in parameter order, so an index matches the argument position.
        return params.entrySet().toArray(new Map.Entry[params.size()]);
    }

    public int getParamCount() {
        return params.size();
    }

    public boolean isVarArg() {
        return varArg;
    }

    public VarType getReturnType() {
        return returnType;
    }

    public boolean isJavaLibFun() {
        return javaLibFun;
    }
}
