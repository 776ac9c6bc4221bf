/*
 * Emits a plain break statement as start text and nothing as end text.
 */
package com.dalralix.converter.parser.util;

public class BreakStatement extends Statement {

    @Override
    public String endText() {
        return "";
    }

    @Override
    public String startText() {
        return "break;";
    }
}
