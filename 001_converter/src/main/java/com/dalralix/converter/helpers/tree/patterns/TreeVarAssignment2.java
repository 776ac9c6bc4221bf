/*
 * Matches a declaration spec that wraps exactly one declarator whose only child is a qualified id,
 * and exposes that name.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IVarAssignmentTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeVarAssignment2 implements IVarAssignmentTree, IClearableTree {

    /**
     * A declarator without an initializer: the pattern has no operator and no value, so
     * getValueNode and getEqualsNode give null.
     */
    private TreeNode root = TreeNode.createTree(JJTDECLARATIONSPEC)
            .addChild(JJTDECLARATOR)
            .addChild(JJTQUALIFIEDID, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }


    @Override
    public ASTNode getVarNameNode() {
        // The path 0, 0 reaches the QUALIFIEDID inside the DECLARATOR; it is only the real node
        // after fillAndVerify on getRoot() has succeeded.
        return getRoot().getChild(0).getChild(0).getASTNode();
    }

    @Override
    public ASTNode getValueNode() {
        return null;
    }

    @Override
    public ASTNode[] getClearableNodes() {
        // Returns a one-element array holding the matched DECLARATOR, not the outer
        // DECLARATIONSPEC.
        return new ASTNode[] {getRoot().getChild(0).getASTNode()};
    }

    @Override
    public int getArrDimCount() {
        return 0;
    }

    @Override
    public ASTNode getEqualsNode() {
        return null;
    }
}
