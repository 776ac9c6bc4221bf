/*
 * Pattern for a plain parameter: a declaration spec holding a built-in or qualified type and an
 * optional star, then a declarator holding the name. The array and reference variants extend or
 * replace this tree. They override getRoot and getDimCount, while the name and type getters keep
 * reading fixed child paths.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ITreeFuncParam;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * Pattern for a function parameter. For example: <b>int b</b>.
 */
public class TreeFuncParam implements ITreeFuncParam {

    /**
     * getParent returns from the type level to the declaration spec, so the declarator becomes the
     * root's second child.
     */
    private TreeNode root = TreeNode
            .createTree(JJTPARAMETERDECLARATION)
            .addChild(JJTDECLARATIONSPEC)
            .addChild(JJTBUILTINTYPE, true)
            .addAltNode(JJTQUALIFIEDID, true)
            .addSibling(JJTSTAR, true, true)
            .getParent()
            .addSibling(JJTDECLARATOR)
            .addChild(JJTQUALIFIEDID, true)
            .getRoot();


    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getVarNameNode() {
        // Root child 1 is the declarator, and its child 0 is the name. For int b this is b.
        return getRoot().getChild(1).getChild(0).getASTNode();
    }

    @Override
    public ASTNode getVarTypeNode() {
        // Root child 0 is the declaration spec, and its child 0 is the type. For int b this is
        // int.
        return getRoot().getChild(0).getChild(0).getASTNode();
    }

    @Override
    public int getDimCount() {
        // A plain parameter has no array brackets, so the count is 0.
        return 0;
    }
}
