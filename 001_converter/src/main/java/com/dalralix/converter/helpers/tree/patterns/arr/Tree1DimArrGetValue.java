/*
 * Describes, as a TreeNode pattern, a read of a one-dimensional array element: a cast-expression
 * node whose children are an identifier, '[', an index expression, ']' and a trailing dot and
 * identifier. Accessors read the matched AST nodes back by child position, so the order of the
 * constructor chain fixes those positions.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.ConstantHelper;
import com.dalralix.converter.helpers.tree.IArr1Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree1DimArrGetValue implements IArr1Dim {

	private final TreeNode root;

	/**
	 * Children land at positions in chain order: 0 name, 1 '[', 2 index, 3 ']', 4 dot, 5 member
	 * name; the getters here and in subclasses depend on these indices.
	 */
	public Tree1DimArrGetValue() {
		root = TreeNode.createTree(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION, true)
				.addSibling(JJTRSQUAREBRACKET)
				.addSibling(JJTDOT, true, true)
				.addSibling(JJTID, true, true)
				.getRoot();
	}

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getVarNameNode() {
		return getRoot().getChild(0).getASTNode();
	}

	@Override
	public ASTNode getDim1IndexNode() {
		return getRoot().getChild(2).getASTNode();
	}

	/**
	 * Scans every child of the matched node's parent, the matched node included, for an assignment
	 * operator; returns false when the matched node has no parent.
	 */
	public boolean isAssignment() {
		ASTNode parent = (ASTNode) getRoot().getASTNode().jjtGetParent();
		if (parent == null) {
			return false;
		}

		for (ASTNode node : parent.getChildren()) {
			if (ConstantHelper.isAssignOperator(node)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int getArrDimCount() {
		return 1;
	}

	@Override
	public String getAfterDot() {
		// Returns null when position 5 is absent or its AST node is fake.
		TreeNode nameNode = getRoot().getChild(5);
		if (nameNode != null && !nameNode.isASTNodeFake()) {
			return nameNode.getASTNode().print().toString();
		}
		return null;
	}
}
