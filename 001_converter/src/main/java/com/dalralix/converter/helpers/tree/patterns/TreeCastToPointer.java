/*
 * Matches CASTEXPRESSION[LPARENTHESIS, EXPRESSION, STAR, RPARENTHESIS], a parenthesised expression
 * followed by a star, and exposes that expression.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ICastToPointerTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeCastToPointer implements ICastToPointerTree {

    private TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION)
            .addChild(JJTLPARENTHESIS)
            .addSibling(JJTEXPRESSION, true)
            .addSibling(JJTSTAR)
            .addSibling(JJTRPARENTHESIS)
            .getRoot();

    public TreeCastToPointer() {

    }

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getExpression() {
        // Child 1 is the EXPRESSION node; its contents are not checked, since it was added with
        // ignoreChildren.
        return getRoot().getChild(1).getASTNode();
    }
}
