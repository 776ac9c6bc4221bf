/*
 * Parameter pattern with a default value, such as int b = 5. It appends an equals slot and a value
 * slot to the plain parameter tree and exposes the value through the assignment interface.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IVarAssignmentTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeFuncParamDefault 
				extends TreeFuncParam 
				implements IVarAssignmentTree {
	
	/**
	 * addChild on the root places the new slots after the declaration spec and declarator. The
	 * equals sign lands at index 2 and the value at 3.
	 */
	private TreeNode root = super.getRoot()
									.addChild(JJTASSIGNEQUAL)
									.addSibling(JJTASSIGNMENTEXPRESSION, true)
									.getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getValueNode() {
		// Index 3 is the assignment-expression slot. For int b = 5 this is 5.
		return getRoot().getChild(3).getASTNode();
	}

	@Override
	public ASTNode getEqualsNode() {
		return null;
	}

    @Override
    public int getArrDimCount() {
        // The default-value pattern has no array slots, so the count is 0.
        return 0;
    }	
}
