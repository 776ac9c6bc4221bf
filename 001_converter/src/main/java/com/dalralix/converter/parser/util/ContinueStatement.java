/*
 * Emits a continue statement guarded by a constant-true condition as start text, and no end text.
 */
package com.dalralix.converter.parser.util;

public class ContinueStatement extends Statement {

    @Override
    public String endText() {
        return "";
    }

    @Override
    public String startText() {
        return "if(true)continue;";
    }
}
