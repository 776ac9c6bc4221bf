/*
 * Pattern for a call with empty parentheses, such as f(): a cast expression holding an id followed
 * by the two parentheses. The call getters return the id's full text, and the parameter list is
 * always empty.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IFuncTreeNoParam;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern for a function call without parameters.
 */
public class TreeFuncCallNoParam implements IFuncTreeNoParam, IFuncCallTree {

    private TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION)
            .addChild(JJTID)
            .addSibling(JJTLPARENTHESIS)
            .addSibling(JJTRPARENTHESIS)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public String getFuncCall() {
        // Child 0 is the id slot, so for f() this returns "f".
        return getRoot().getChild(0).getASTNode().getFullText();
    }

	@Override
	public String[] getCallExploded() {
		String call = getRoot().getChild(0).getASTNode().getFullText().toString();
        // Wraps the same id text as the only element of the array.
        return new String[] { call };
	}

	@Override
	public boolean hasSemicolon() {
		// The pattern has no semicolon slot, so this is false.
		return false;
	}
	
    @Override
    public List<ASTNode> getParamNodes() {
        // Returns a new, empty, mutable list on each call, since the pattern has no argument slot.
        return new ArrayList<>();
    }
}
