/*
 * Matches a statement that the parser read as a declaration, such as `obj::run(x);`, where the
 * qualified callee sits in the declaration specifier and the argument appears as a declarator
 * inside parentheses. The root's children are the declaration specifier at 0, the init-declarator
 * list at 1 and the semicolon at 2. The qualified id holds name, scope and name at indices 0, 1
 * and 2. The argument, the clearable nodes and the call text are each reached through fixed child
 * paths into this layout.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IMethodTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.Arrays;
import java.util.List;

public class TreeMethodCallDeclarator implements IClearableTree, IMethodTree, IFuncCallTree {

    /**
     * Each getParent call climbs back out of a nested branch, so the init-declarator list and the
     * semicolon end up as direct children of the root.
     */
    private TreeNode root =
        TreeNode.createTree(JJTDECLARATION).addChild(JJTDECLARATIONSPEC)
            .addChild(JJTQUALIFIEDID).addChild(JJTID).addSibling(JJTSCOPE)
            .addSibling(JJTID).getParent().getParent().addSibling(JJTINITDECLARATORLIST)
            .addChild(JJTINITDECLARATOR).addChild(JJTDECLARATOR).addChild(JJTLPARENTHESIS, true).addSibling(JJTDECLARATOR, true)
            .addSibling(JJTRPARENTHESIS, true).getParent().getParent().getParent().addSibling(JJTSEMICOLON, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return this.root;
    }

    public ASTNode getParamNode() {

        // The path runs through the init-declarator list, its init declarator and that
        // declarator's child 1, the declarator between the parentheses.
        return getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ASTNode> getParamNodes() {

        return Arrays.asList(getParamNode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ASTNode[] getClearableNodes() {

        // Returned outermost first: the init declarator, its declarator, then the inner argument
        // declarator.
        return new ASTNode[] { getRoot().getChild(1).getChild(0).getASTNode(),
            getRoot().getChild(1).getChild(0).getChild(0).getASTNode(),
            getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode() };
    }

    @Override
    public String getMethodCall() {

        return getRoot().getChild(0).getChild(0).getASTNode().getFullText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getCallExploded() {

        final String object = getRoot().getChild(0).getChild(0).getChild(0).getASTNode().getFullText().toString();
        // Index 2 skips the scope node at index 1, so `obj::run(x);` yields ["obj", "run"].
        final String method = getRoot().getChild(0).getChild(0).getChild(2).getASTNode().getFullText().toString();
        final String[] callExploded = new String[] { object, method };
        return callExploded;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSemicolon() {

        // The pattern ends in a semicolon node, unlike the expression-based call patterns.
        return true;
    }

}
