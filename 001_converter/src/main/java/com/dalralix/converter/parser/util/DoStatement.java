package com.dalralix.converter.parser.util;

/**
 * class that handles do statement 
 * <b> it has two components "do {" and brace that follows after statement list ("}");
 */
public class DoStatement extends Statement {

    /** 
     * @see Statement#startText()
     */
    @Override
    public String startText() {
        return "do {";
    }

    /**
     * @see Statement#endText()
     */
    @Override
    public String endText() {
        // Only the closing brace is emitted; the while condition that ends a do loop follows from
        // elsewhere.
        return "} ";
    }
}
