/*
 * Matches an assignment expression shaped as target, operator, value. The target is a
 * CASTEXPRESSION holding one ID or DOTID node, and the operator is ASSIGNEQUAL or any id from
 * NodeHelper.opEqual.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IVarAssignmentTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeVarAssignment implements IVarAssignmentTree {

    /**
     * The ID and its DOTID alternative are added without ignoreChildren, so the target node itself
     * must have no children. addAltNode returns the ID node, which is why getParent then climbs to
     * CASTEXPRESSION.
     */
    private TreeNode root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
            .addChild(JJTCASTEXPRESSION)
            .addChild(JJTID)
            .addAltNode(JJTDOTID)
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
    public int getArrDimCount() {
        return 0;
    }

    @Override
    public ASTNode getEqualsNode() {
        // Returns whichever operator node actually matched, not necessarily ASSIGNEQUAL.
        return getRoot().getChild(1).getASTNode();
    }
}
