/*
 * Matches a cast expression with exactly two children, a UNARYOPERATOR holding only NOT and a
 * CASTEXPRESSION operand, and returns that operand.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IUnaryBoolTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeNegUnaryBoolExpr implements IUnaryBoolTree {

    private TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION)
            .addChild(JJTUNARYOPERATOR)
            .addChild(JJTNOT)
            .getParent()
            .addSibling(JJTCASTEXPRESSION, true)
            .getRoot();

    public TreeNegUnaryBoolExpr() {

    }

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getUnaryExpression() {
        // Child 1 is the operand; child 0 is the operator.
        return getRoot().getChild(1).getASTNode();
    }
}
