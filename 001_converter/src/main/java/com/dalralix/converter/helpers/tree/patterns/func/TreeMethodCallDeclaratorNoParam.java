/*
 * Matches the no-argument form of a call read as a declaration, such as `obj::run();`. It has the
 * same layout as the argument version, except that the declarator holds only the two parentheses.
 * The root's children are the declaration specifier at 0, the init-declarator list at 1 and the
 * semicolon at 2, with name, scope and name inside the qualified id. Call text and split parts
 * come from the qualified id, while the parameter list is always empty.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTreeNoParam;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeMethodCallDeclaratorNoParam implements IClearableTree, IMethodTreeNoParam, IFuncCallTree {

    /**
     * The parentheses sit directly under the declarator, so the right parenthesis becomes its
     * child 1.
     */
    private TreeNode root =
        TreeNode.createTree(JJTDECLARATION).addChild(JJTDECLARATIONSPEC).addChild(JJTQUALIFIEDID)
            .addChild(JJTID).addSibling(JJTSCOPE).addSibling(JJTID).getParent().getParent()
            .addSibling(JJTINITDECLARATORLIST).addChild(JJTINITDECLARATOR).addChild(JJTDECLARATOR).addChild(JJTLPARENTHESIS, true)
            .addSibling(JJTRPARENTHESIS, true).getParent().getParent().getParent().addSibling(JJTSEMICOLON, true).getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    public ASTNode getParamNode() {

        return getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ASTNode> getParamNodes() {

        // This pattern has no argument slot, so a fresh empty list is returned.
        return new ArrayList<>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ASTNode[] getClearableNodes() {

        // Returns the init declarator, its declarator and that declarator's child 1, which in this
        // layout is the right parenthesis.
        return new ASTNode[] { getRoot().getChild(1).getChild(0).getASTNode(),
            getRoot().getChild(1).getChild(0).getChild(0).getASTNode(),
            getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode() };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMethodCall() {

        // This is the qualified id's full text, for example "obj::run".
        return getRoot().getChild(0).getChild(0).getASTNode().getFullText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getCallExploded() {

        final String object = getRoot().getChild(0).getChild(0).getChild(0).getASTNode().getFullText().toString();
        // Index 2 skips the scope node, so `obj::run();` yields ["obj", "run"].
        final String method = getRoot().getChild(0).getChild(0).getChild(2).getASTNode().getFullText().toString();
        final String[] callExploded = new String[] { object, method };
        return callExploded;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSemicolon() {

        return true;
    }

}
