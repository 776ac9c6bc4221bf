/*
 * Matches an assignment-expression node with exactly five children, cast ? cast : cast, without
 * checking the operands' contents.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeTernaryExpr implements ITernaryTree {

    private TreeNode root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
            .addChild(JJTCASTEXPRESSION, true)
            .addSibling(JJTQUESTIONMARK)
            .addSibling(JJTCASTEXPRESSION, true)
            .addSibling(JJTCOLON)
            .addSibling(JJTCASTEXPRESSION, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getBoolNode() {
        // Child 0 is the operand before the question mark.
        return getRoot().getChild(0).getASTNode();
    }
}
