/*
 * Matches `Name::name()` with the two names and the scope node as separate root children at 0, 1
 * and 2, followed by the parentheses at 3 and 4. The call text is rebuilt from the first three
 * children, and the parameter list is always empty even though this class implements IMethodTree.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeMethodCallStatic2NoParam implements IMethodTree, IFuncCallTree {

    /** Root ast node */
    protected TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION).addChild(JJTID).addSibling(JJTSCOPE).addSibling(JJTID).addSibling(JJTLPARENTHESIS).addSibling(JJTRPARENTHESIS).getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List< ASTNode > getParamNodes() {

        // There is no expression list in this pattern, so a fresh empty list is returned.
        return new ArrayList<>();
    }
    /**
     * {@inheritDoc} 
     */
    @Override
    public String getMethodCall() {

        // Appends the full text of name, scope and name in source order.
        String result = getRoot().getChild(0).getASTNode().getFullText();
        result += getRoot().getChild(1).getASTNode().getFullText();
        result += getRoot().getChild(2).getASTNode().getFullText();

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getCallExploded() {

        // Indices 0 and 2 are the two names, and the scope node between them is skipped.
        final String object = getRoot().getChild(0).getASTNode().print().toString();
        final String method = getRoot().getChild(2).getASTNode().print().toString();
        return new String[] { object, method };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSemicolon() {

        return false;
    }

}
