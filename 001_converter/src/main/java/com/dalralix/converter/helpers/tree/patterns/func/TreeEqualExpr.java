package com.dalralix.converter.helpers.tree.patterns.func;

import com.dalralix.converter.helpers.tree.ITreeEqualExpr;
import com.dalralix.converter.helpers.tree.TreeNode;

/**
 * Base pattern for an assignment: a left side 50 followed by an expression 48; subclasses insert
 * the operator node at index 1.
 */
public class TreeEqualExpr implements ITreeEqualExpr {
	
	private TreeNode root = TreeNode.createTree(48)
					.addChild(50, true)
					.addSibling(48, true)
					.getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}
	
}
