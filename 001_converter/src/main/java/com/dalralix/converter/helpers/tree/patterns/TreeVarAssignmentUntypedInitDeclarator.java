/*
 * Matches INITDECLARATOR[DECLARATOR[QUALIFIEDID], operator, ASSIGNMENTEXPRESSION] with exactly
 * three children, where the operator is ASSIGNEQUAL or any id from NodeHelper.opEqual. An init
 * declarator that starts with a BUILTINTYPE fails here on its first child, because DECLARATOR is
 * not optional. The getters read nodes filled in by a successful fillAndVerify on getRoot().
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IVarAssignmentTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * Represents declaration without data type and with
 * initialization nodes, that contains declaration and assignment in one place.
 * E.g. "var = 2" will match this tree.
 */
public class TreeVarAssignmentUntypedInitDeclarator implements IVarAssignmentTree, IClearableTree {

    private TreeNode root = TreeNode.createTree(JJTINITDECLARATOR)
            .addChild(JJTDECLARATOR)
            .addChild(JJTQUALIFIEDID, true)
            .getParent()
            .addSibling(JJTASSIGNEQUAL)
            .addAltNodes(true, true, NodeHelper.opEqual)
            .addSibling(JJTASSIGNMENTEXPRESSION, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }


    @Override
    public ASTNode getVarNameNode() {
        return getRoot().getChild(0).getChild(0).getASTNode();
    }

    @Override
    public ASTNode getValueNode() {
        return getRoot().getChild(2).getASTNode();
    }

    @Override
    public ASTNode[] getClearableNodes() {
        // Returns two nodes, the INITDECLARATOR and its DECLARATOR. The indexes for name, operator
        // and value sit one lower than in the typed pattern, because there is no type child.
        return new ASTNode[] {getRoot().getASTNode(), getRoot().getChild(0).getASTNode()};
    }


    @Override
    public int getArrDimCount() {
        return 0;
    }

    @Override
    public ASTNode getEqualsNode() {
        return getRoot().getChild(1).getASTNode();
    }
}
