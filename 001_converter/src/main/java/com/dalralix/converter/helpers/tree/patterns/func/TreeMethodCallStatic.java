/*
 * Matches a call whose callee is a scope node followed by a parenthesised expression list. The
 * inherited accessors read child 0 as the callee and child 2 as the argument list.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeMethodCallStatic extends TreeMethodCall implements IFuncCallTree {

    @Override
    public TreeNode getRoot() {
        return TreeNode.createTree(JJTCASTEXPRESSION).addChild(JJTSCOPE).addSibling(JJTLPARENTHESIS).addSibling(JJTEXPRESSIONLIST, true).addSibling(JJTRPARENTHESIS).getRoot();

    }

}
