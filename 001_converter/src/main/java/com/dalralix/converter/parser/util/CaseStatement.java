/*
 * Prints the label of a switch case. It looks up the case tree for the parent of the statement's
 * start node and prints its constant. The literals true and false become case 1 and case 0, and
 * any other constant appears as printed. A missing case tree raises RuntimeException naming the
 * node's text.
 */
package com.dalralix.converter.parser.util;

import com.dalralix.converter.helpers.tree.ICaseTree;
import com.dalralix.converter.helpers.tree.TreeFactory;
import com.dalralix.converter.parser.javacc.ASTNode;

public class CaseStatement extends Statement {

    @Override
    public String endText() {
        return "";
    }

    @Override
    public String startText() {
        
        ICaseTree n = TreeFactory.getCaseTree((ASTNode) getStartNode().jjtGetParent());

        String format = "";

        if (n != null) {

            ASTNode caseNode = n.getConstantNode();

            if (caseNode.print().toString().equals("true")) {
                format = String.format("case %s:", 1);
            } else if (caseNode.print().toString().equals("false")) {
                format = String.format("case %s:", 0);
            } else {
                format = String.format("case %s:", caseNode.print());
            }
        } else {
            throw new RuntimeException("No case statement printed for: " + ((ASTNode) getStartNode().jjtGetParent()).print());
        }

        return format;

    }

}
