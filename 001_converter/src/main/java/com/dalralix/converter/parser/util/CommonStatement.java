package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.Iterator;

/**
 * A plain statement: an expression statement printed from its start node between a prefix and a
 * suffix (e.g. "" and ";"), or a local declaration whose variables the printer writes in place.
 * An inline statement (a for-loop init) prints its declared variables itself, comma-separated.
 */
public class CommonStatement extends Statement {

    private final String prefix;

    private final String suffix;

    private final boolean inline;

    public CommonStatement(ASTNode startNode, String prefix, String suffix, boolean inline) {
        this.startNode = startNode;
        this.prefix = prefix;
        this.suffix = suffix;
        this.inline = inline;
    }

    /**
     * A declaration's variables are written by the printer right after this (empty) text, unless
     * the statement is inline.
     */
    @Override
    public String startText() {
        StringBuilder buf = new StringBuilder(prefix);
        // When there are variables but the statement is not inline, the loop never runs and only
        // prefix and suffix are written. startNode is ignored whenever variables exist.
        if (getVarCount() > 0) {
            boolean first = true;
            for (Iterator<VariableDeclaration> it = getVariableIterator(); inline && it.hasNext();) {
                VariableDeclaration var = it.next();
                // "int i = toInt(0), j = toInt(1)": the type is written once
                buf.append(first ? var.startText() : ", " + var.startText().substring(var.getJavaType().length() + 1));
                first = false;
            }
        } else if (startNode != null) {
            // With neither variables nor a start node only prefix and suffix remain, e.g. ";".
            buf.append(startNode.print());
        }
        return buf.append(suffix).toString();
    }

    @Override
    public String endText() {
        return "";
    }
}
