/*
 * Matches CASTEXPRESSION[LPARENTHESIS, EXPRESSION[ASSIGNMENTEXPRESSION], RPARENTHESIS], a
 * parenthesised expression, and exposes the assignment expression inside it.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IBoolTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeBoolExpr implements IBoolTree {

    private TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION)
            .addChild(JJTLPARENTHESIS)
            .addSibling(JJTEXPRESSION)
            .addChild(JJTASSIGNMENTEXPRESSION, true)
            .getParent()
            .addSibling(JJTRPARENTHESIS)
            .getRoot();

    public TreeBoolExpr() {

    }

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getBoolExpr() {
        // Child 1 is EXPRESSION and its child 0 is the ASSIGNMENTEXPRESSION, whose subtree is not
        // checked because it was added with ignoreChildren.
        return getRoot().getChild(1).getChild(0).getASTNode();
    }
}
