package com.dalralix.converter.helpers.tree.patterns;

import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeTernaryExpr implements ITernaryTree {

    /**
     * Three unchecked 50 operands separated by 70 and 67.
     */
    private TreeNode root = TreeNode.createTree(48)
            .addChild(50, true)
            .addSibling(70)
            .addSibling(50, true)
            .addSibling(67)
            .addSibling(50, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getBoolNode() {
        // Index 0 is the first operand, the condition before 70.
        return getRoot().getChild(0).getASTNode();
    }
}
