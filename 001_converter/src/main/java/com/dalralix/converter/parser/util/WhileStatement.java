package com.dalralix.converter.parser.util;

/**
 * while loop; its start node holds the condition at child [2].
 */
public class WhileStatement extends Statement {

    @Override
    public String startText() {
        // Like an if, the condition goes through toBool.
        return "while (toBool(" + getStartNode().getChildren()[2].print() + ")) {";
    }

    @Override
    public String endText() {
        return "\r\n}\r\n";
    }
}
