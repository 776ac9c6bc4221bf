/*
 * Matches INITDECLARATOR[BUILTINTYPE, DECLARATOR[QUALIFIEDID], operator, ASSIGNMENTEXPRESSION],
 * where the operator is ASSIGNEQUAL or any id from NodeHelper.opEqual, and exposes the name,
 * operator and value by child index. The getters read nodes stored by a successful fillAndVerify
 * on getRoot(); before that they return placeholder nodes.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IVarAssignmentTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * Represents declaration with initialization nodes,
 * that with separate declaration of variable and assignment list.
 * E.g. "float var = 2" will match this tree.
 */
public class TreeVarAssignmentTypedInitDeclarator implements IVarAssignmentTree, IClearableTree {

    /**
     * BUILTINTYPE has no pattern children and no ignoreChildren, so only a type node without
     * children matches. The init declarator must have exactly four children.
     */
    private TreeNode root = TreeNode.createTree(JJTINITDECLARATOR)
            .addChild(JJTBUILTINTYPE)
            .addSibling(JJTDECLARATOR)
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
        return getRoot().getChild(1).getChild(0).getASTNode();
    }

    @Override
    public ASTNode getValueNode() {
        return getRoot().getChild(3).getASTNode();
    }

    @Override
    public ASTNode[] getClearableNodes() {
        // Returns three nodes in this order: the INITDECLARATOR, its BUILTINTYPE and its
        // DECLARATOR. The operator and value are left out.
        return new ASTNode[] {getRoot().getASTNode(), getRoot().getChild(0).getASTNode(), getRoot().getChild(1).getASTNode()};
    }

    @Override
    public int getArrDimCount() {
        return 0;
    }

    @Override
    public ASTNode getEqualsNode() {
        return getRoot().getChild(2).getASTNode();
    }
}
