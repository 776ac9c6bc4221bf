package com.dalralix.converter.parser.util;

/**
 * goto statement
 */
public class GotoStatement extends Statement {

    
    /**
     * {@inheritDoc}
     */
    @Override
    public String endText() {
        return "";
    }
    /**
     * Emits a bare "goto;" placeholder.<br>
     * {@inheritDoc}
     */
    @Override
    public String startText() {
        // The goto target is dropped, so only the keyword and semicolon are emitted.
        return "goto;";
    }

}
