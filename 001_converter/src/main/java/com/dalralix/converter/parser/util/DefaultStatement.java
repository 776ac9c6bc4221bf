package com.dalralix.converter.parser.util;

/**
 * switch/case default block
 */
public class DefaultStatement extends Statement {

    /**
     * @see Statement#startText()
     */
    @Override
    public String startText() {
        // The colon is emitted by this block, so case label text from children must not add one.
        return "default :";
    }

    /**
     * @see Statement#endText()
     * @return ""
     */
    @Override
    public String endText() {
        return "";
    }
}
