/*
 * Matches a case label shaped as STATEMENT[LABELEDSTATEMENT[...]]. After a successful
 * fillAndVerify on getRoot(), it exposes the keyword, the constant and the statement that follows.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ICaseTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeCase implements ICaseTree {

    /**
     * The labeled statement must have exactly five children: CASEKEYWORD, CONSTANTEXPRESSION
     * wrapping a CASTEXPRESSION, COLON, and two -100 nodes that accept any id without looking
     * below.
     */
    private TreeNode root = TreeNode.createTree(JJTSTATEMENT)
            .addChild(JJTLABELEDSTATEMENT)
            .addChild(JJTCASEKEYWORD)
            .addSibling(JJTCONSTANTEXPRESSION)
            .addChild(JJTCASTEXPRESSION, true)
            .getParent()
            .addSibling(JJTCOLON)
            .addSibling(-100, true)
            .addSibling(-100, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getCaseNode() {
        return getRoot().getChild(0).getChild(0).getASTNode();
    }

    @Override
    public ASTNode getConstantNode() {
        return getRoot().getChild(0).getChild(1).getChild(0).getASTNode();
    }

    @Override
    public ASTNode getStatementNode() {
        // Child 3 is the first of the two wildcard nodes.
        return getRoot().getChild(0).getChild(3).getASTNode();
    }
}
