/*
 * Prints a parse tree depth-first to standard output, one line per node with its depth, token
 * spans, text, parent and children. printNode writes one node, then recurses into each child with
 * the level raised by one.
 */
package com.dalralix.converter.helpers;

import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.Node;
import com.dalralix.converter.parser.javacc.Token;

import java.util.List;

public class NodePrintHelper {

    public static boolean printNodeTree(List<Node> pmlNodeTrees) {
        return false;
    }

    public static void printNode(Node node, int level) {

        if (node == null) {
            System.out.println("null");
            return;
        }

        int childCount = node.jjtGetNumChildren();
        // The node must be an ASTNode instance, because the cast throws otherwise.
        ASTNode astNode = (ASTNode) node;
        String astNodeData = "";
        if (astNode != null) {
            astNodeData = "("
                + getTokenText(astNode.getBeginToken()) + "|"
                + getTokenText(astNode.getEndToken()) + "|"
                + astNode.getText() + "|"
                + astNode.getFullText() + ")";
        }

        // At level 2 the prefix is [2]____, with one "__" per level.
        String levelStr = "[" + level + "]";
        for (int i = 0; i < level; i++) {
            levelStr += "__";
        }
        String parentStr = " parent: " + (node.jjtGetParent() != null ? node.jjtGetParent().toString() : "");

        System.out.println(levelStr + node.toString() + astNodeData + parentStr
            + " children: " + node.jjtGetNumChildren()
            + " - " + childrenStr((ASTNode) node));
        for (int i = 0; i < childCount; i++) {
            NodePrintHelper.printNode(node.jjtGetChild(i), level + 1);
        }
    }

    private static String childrenStr(ASTNode node) {
        String str = "";
        // A null node or child list gives an empty string; otherwise each child's toString is
        // followed by a space.
        if (node != null && node.getChildren() != null) {
            for (ASTNode child : node.getChildren()) {
                str += child.toString() + " ";
            }
        }
        return str;
    }

    private static String getTokenText(Token token) {
        if (token == null) {
            return "";
        }

        // Prints the quoted image, the begin and end columns, the begin and end lines, then the
        // kind.
        return "'" + token.image + "'," + token.beginColumn + "," + token.endColumn + "," + token.beginLine + "," + token.endLine + ",kind=" + token.kind;
    }

}
