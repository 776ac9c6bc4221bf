package com.dalralix.converter.helpers.tree.patterns;

import com.dalralix.converter.helpers.tree.IBoolTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeBoolExpr implements IBoolTree {

    /**
     * Shape: 64, then 47 whose single child 48 is not checked further, then 65.
     */
    private TreeNode root = TreeNode.createTree(50)
            .addChild(64)
            .addSibling(47)
            .addChild(48, true)
            .getParent()
            .addSibling(65)
            .getRoot();

    public TreeBoolExpr() {

    }

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getBoolExpr() {
        // Child 1 is the 47 node; its first child is the 48 expression.
        return getRoot().getChild(1).getChild(0).getASTNode();
    }
}
