package com.dalralix.converter.parser.util;

/**
 * else StatementBlock
 */
public class ElseStatement extends Statement {

    /**
     * Prints "} else {" for a plain else block, or only "} else " when the block is an "else if".
     * 
     * @see Statement#startText()
     */
    @Override
    public String startText() {
        // The brace is left out for an else if, because the nested if statement opens its own
        // block.
        boolean isElseIfSignature = false;
        StringBuilder buf = new StringBuilder();
        buf.append("} else ");
        if (isElseIfStructure()) {
            isElseIfSignature = true;
        }
        if (!isElseIfSignature) {
            buf.append("{");
        }
        return buf.toString();
    }

    /**
     * Tells if this else block is an "else if": its only child is an if statement
     * that is not the first if of its chain.
     * 
     * @return true if block in the statement is block with "else if" scenario
     */
    public boolean isElseIfStructure() {
        boolean result = false;
        // The child must be the only child; an else holding an if plus other statements still gets
        // braces.
        if (children != null && children.size() == 1 && children.get(0) instanceof IfStatement) {
            IfStatement ifStatement = ((IfStatement) children.get(0));
            IfStatement firstIf = ifStatement.getFirstIfInChain();
            // When the child if is the start of its own chain, it is an ordinary nested if, so the
            // else keeps its braces.
            if (firstIf != children.get(0)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * If we are in else if scenario - we dont need any end text.
     * 
     * @see Statement#endText()
     */
    @Override
    public String endText() {
        StringBuilder buf = new StringBuilder();
        // This must mirror startText: an else if opened no brace, so none is closed here.
        if (!isElseIfStructure()) {
            buf.append("\r\n}");
        }
        return buf.toString();
    }
}
