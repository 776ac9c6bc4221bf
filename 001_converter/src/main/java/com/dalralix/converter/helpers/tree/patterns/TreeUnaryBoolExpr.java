/*
 * Matches any cast-expression node that has exactly one child, whatever that child's id, and
 * returns the cast expression itself.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IUnaryBoolTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeUnaryBoolExpr implements IUnaryBoolTree {

    /**
     * The single wildcard child is not optional, so zero children fail; a second child is left
     * over and fails too.
     */
    private TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION)
            .addChild(-100, true).getRoot();

    public TreeUnaryBoolExpr() {

    }

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getUnaryExpression() {
        return getRoot().getASTNode();
    }
}
