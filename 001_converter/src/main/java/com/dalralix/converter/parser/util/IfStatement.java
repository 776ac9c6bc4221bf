package com.dalralix.converter.parser.util;

/**
 * if statement; its start node holds the condition at child [2]. When there is an else part, the
 * {@link ElseStatement} is the last child, and that else closes this block.
 */
public class IfStatement extends Statement {

    /**
     * Every if starts as the head of its own chain until setFirstIfInChain links it to an earlier
     * if.
     */
    private IfStatement firstIfInChain = this;

    private boolean hasElse;

    @Override
    public String startText() {
        // The condition goes through toBool because the source allows non-boolean conditions.
        return "if (toBool(" + getStartNode().getChildren()[2].print() + ")) {";
    }

    @Override
    public String endText() {
        // ElseStatement.startText() begins with "} else", so the brace is not closed twice
        return hasElse ? "" : "\r\n}";
    }

    /**
     * The head if of an if / else-if chain; the if itself when it starts a chain.
     */
    public IfStatement getFirstIfInChain() {
        return firstIfInChain;
    }

    public void setFirstIfInChain(IfStatement firstIfInChain) {
        this.firstIfInChain = firstIfInChain;
    }

    public boolean isHasElse() {
        return hasElse;
    }

    public void setHasElse(boolean hasElse) {
        this.hasElse = hasElse;
    }
}
