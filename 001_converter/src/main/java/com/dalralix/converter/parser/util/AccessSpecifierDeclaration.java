/*
 * Prints nothing at start or end, and gets its function container from its parent, or null when it
 * has no parent.
 */
package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

public class AccessSpecifierDeclaration extends Statement{

    @Override
    public String endText() {
        return "";
    }

    @Override
    public String startText() {
        return "";
    }

    @Override
    public FunctionContainer getFunctionContainer() {
        if (getParent() == null) {
            return null;
        }
        return getParent().getFunctionContainer();
    }
}
