package com.dalralix.converter.helpers.tree.patterns.func;

import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTreeNoParam;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Same shape as the single-argument declarator, but without the argument node, so the call has
 * empty parentheses.
 */
public class TreeMethodCallDeclaratorNoParam implements IClearableTree, IMethodTreeNoParam, IFuncCallTree {

    private TreeNode root =
        TreeNode.createTree(4).addChild(6).addChild(9)
            .addChild(167).addSibling(66).addSibling(167).getParent().getParent()
            .addSibling(14).addChild(15).addChild(27).addChild(64, true)
            .addSibling(65, true).getParent().getParent().getParent().addSibling(68, true).getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    public ASTNode getParamNode() {

        // This path reaches the second child of the innermost branch, which in this pattern is the
        // closing node, not an argument.
        return getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ASTNode> getParamNodes() {

        // Always empty, because the pattern holds no argument.
        return new ArrayList<>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ASTNode[] getClearableNodes() {

        // Same three nodes as in the declarator with an argument, listed outermost first.
        return new ASTNode[] { getRoot().getChild(1).getChild(0).getASTNode(),
            getRoot().getChild(1).getChild(0).getChild(0).getASTNode(),
            getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode() };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMethodCall() {

        return getRoot().getChild(0).getChild(0).getASTNode().getFullText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getCallExploded() {

        // The first and third callee children give the object and the method; the middle child is
        // skipped.
        final String object = getRoot().getChild(0).getChild(0).getChild(0).getASTNode().getFullText().toString();
        final String method = getRoot().getChild(0).getChild(0).getChild(2).getASTNode().getFullText().toString();
        final String[] callExploded = new String[] { object, method };
        return callExploded;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSemicolon() {

        return true;
    }

}
