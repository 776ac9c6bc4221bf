/*
 * Describes a call whose callee is a member or qualified name followed by a parenthesised argument
 * list, and answers queries against the AST nodes held by that pattern. The root's children come
 * in a fixed order: callee at index 0, left parenthesis at 1, expression list at 2 and right
 * parenthesis at 3. Every accessor reads by those indices.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeMethodCall implements IMethodTree, IFuncCallTree {

    /**
     * The child indices used below depend on this build order; adding a sibling before the
     * expression list would move it away from index 2.
     */
    protected TreeNode root =
        TreeNode.createTree(JJTCASTEXPRESSION).addAltNode(JJTDECLARATOR)
            .addChild(JJTDOTID).addAltNode(JJTQUALIFIEDID, true)
            .addSibling(JJTLPARENTHESIS).addSibling(JJTEXPRESSIONLIST, true)
            .addSibling(JJTRPARENTHESIS).getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    @Override
    public String getMethodCall() {

        return getRoot().getChild(0).getASTNode().getFullText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ASTNode> getParamNodes() {

        // Child 2 is the expression list; only its assignment-expression children count as
        // arguments, and any other child is skipped.
        final ASTNode exprListNode = getRoot().getChild(2).getASTNode();
        final List<ASTNode> paramNodes = new ArrayList<>();

        // A null or empty child array yields an empty list rather than null.
        if (exprListNode.getChildren() == null || exprListNode.getChildren().length == 0) {
            return paramNodes;
        }

        // keep only the expression children of the argument list
        for (final ASTNode n : exprListNode.getChildren()) {
            if (n.getId() == JJTASSIGNMENTEXPRESSION) {
                paramNodes.add(n);
            }
        }

        return paramNodes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getCallExploded() {

        String[] result = null;
        final String methodCall = getMethodCall();
        // "::" is checked first, so "A::B::f" gives ["A","B","f"] and "obj.run" gives
        // ["obj","run"]; a bare name matches neither branch and yields null.
        if (methodCall.contains("::")) {
            result = methodCall.split("::");
        } else if (methodCall.contains(".")) {
            result = methodCall.split("\\.");
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSemicolon() {

        return false;
    }

}
