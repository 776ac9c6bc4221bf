/*
 * Matches a call whose callee is a member or qualified name followed by empty parentheses. The
 * callee is at child 0 and the parentheses at 1 and 2. The call text and its split parts come from
 * the callee node, and the argument list is always empty.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTreeNoParam;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeMethodCallNoParam implements IMethodTreeNoParam, IFuncCallTree {

    protected TreeNode root =
        TreeNode.createTree(JJTCASTEXPRESSION)
            .addAltNode(JJTDECLARATOR)
            .addChild(JJTDOTID)
            .addAltNode(JJTQUALIFIEDID, true)
            .addSibling(JJTLPARENTHESIS)
            .addSibling(JJTRPARENTHESIS).getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMethodCall() {
        // This is the callee's full text, for example "obj.run" or "A::f".
        return getRoot().getChild(0).getASTNode().getFullText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getCallExploded() {
        String[] result = null;
        final String methodCall = getMethodCall();
        // "::" is tested before "."; a bare name such as "run" falls through to the single-element
        // array ["run"].
        if (methodCall.contains("::")) {
            result = methodCall.split("::");
        } else if (methodCall.contains(".")) {
            result = methodCall.split("\\.");
        } else {
            result = new String[] { methodCall };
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

    /**
     * {@inheritDoc}
     */
    @Override
    public List< ASTNode > getParamNodes() {

        // There is no argument slot in this pattern, so a fresh empty list is returned.
        return new ArrayList<>();
    }
}
