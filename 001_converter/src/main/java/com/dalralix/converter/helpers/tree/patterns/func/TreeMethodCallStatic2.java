/*
 * Matches a call of the form `Name::name(args)` in which the two names and the scope node are
 * separate root children. They sit at indices 0, 1 and 2, with the parentheses at 3 and 5 and the
 * expression list at 4. The call text is rebuilt from the first three children, and the arguments
 * are filtered from child 4.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeMethodCallStatic2 implements IMethodTree, IFuncCallTree {

    /** Root ast node */
    protected TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION).addChild(JJTID).addSibling(JJTSCOPE).addSibling(JJTID).addSibling(JJTLPARENTHESIS).addSibling(JJTEXPRESSIONLIST, true).addSibling(JJTRPARENTHESIS).getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ASTNode> getParamNodes() {

        // Index 4 is used rather than 2 as in TreeMethodCall, because the callee takes three root
        // slots.
        final ASTNode exprListNode = getRoot().getChild(4).getASTNode();
        final List<ASTNode> paramNodes = new ArrayList<>();

        // A null or empty child array returns an empty list.
        if (exprListNode.getChildren() == null || exprListNode.getChildren().length == 0) {
            return paramNodes;
        }

        // keep only the expression children of the argument list
        for (final ASTNode n : exprListNode.getChildren()) {
            // Only assignment-expression children count as arguments; other children are skipped.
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
    public String getMethodCall() {

        // The qualified name is rebuilt by appending the full text of name, scope and name in
        // source order.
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

        // Uses the print() output of the two names, skipping the scope node at index 1.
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
