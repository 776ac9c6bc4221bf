/*
 * Matches a switch statement whose body is a braced compound statement, and exposes the statement
 * list inside the braces.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ITreeSkeleton;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeSwitch implements ITreeSkeleton {

    /**
     * The shape is SELECTIONSTATEMENT[SWITCHKEYWORD, LPARENTHESIS, EXPRESSION, RPARENTHESIS,
     * STATEMENT[COMPOUNDSTATEMENT[LCURLYBRACE, STATEMENTLIST, RCURLYBRACE]]]. STATEMENTLIST is not
     * optional, so braces holding only the two brace nodes fail at the second child.
     */
    private TreeNode root = TreeNode.createTree(JJTSELECTIONSTATEMENT)
            .addChild(JJTSWITCHKEYWORD)
            .addSibling(JJTLPARENTHESIS)
            .addSibling(JJTEXPRESSION, true)
            .addSibling(JJTRPARENTHESIS)
            .addSibling(JJTSTATEMENT)
            .addChild(JJTCOMPOUNDSTATEMENT)
            .addChild(JJTLCURLYBRACE)
            .addSibling(JJTSTATEMENTLIST, true)
            .addSibling(JJTRCURLYBRACE)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

    public ASTNode getStatementListNode() {
        // The index path 4, 0, 1 leads through STATEMENT and COMPOUNDSTATEMENT to STATEMENTLIST.
        return getRoot().getChild(4).getChild(0).getChild(1).getASTNode();
    }
}
