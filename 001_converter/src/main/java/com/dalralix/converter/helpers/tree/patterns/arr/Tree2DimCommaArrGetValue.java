package com.dalralix.converter.helpers.tree.patterns.arr;

import com.dalralix.converter.helpers.tree.IArr2Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * Both indices sit in one nested group at child 2, split by a separator node, not in repeated
 * groups.
 */
public class Tree2DimCommaArrGetValue extends Tree1DimArrGetValue implements IArr2Dim {

	private final TreeNode root;

	public Tree2DimCommaArrGetValue() {
		super();
		// The addChild after 47 descends into the group. getParent() climbs back out, so 63 stays
		// a direct child of the root.
		root = TreeNode.createTree(50)
				.addChild(167)
				.addSibling(62)
				.addSibling(47)
				.addChild(-100, true)
				.addSibling(69)
				.addSibling(-100, true)
				.getParent()
				.addSibling(63)
				.getRoot();
	}

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getDim1IndexNode() {
		// Within the group, the indices sit at 0 and 2, with the separator at 1.
		return getRoot().getChild(2).getChild(0).getASTNode();
	}

	@Override
	public ASTNode getDim2IndexNode() {
		return getRoot().getChild(2).getChild(2).getASTNode();
	}

	@Override
	public int getArrDimCount() {
		return 2;
	}

	@Override
	public String getAfterDot() {
		return null;
	}
}
