/*
 * Pattern for writing one element of a one-dimensional array: an assignment-expression root whose
 * first child is a cast expression holding name, '[', index and ']', followed by the assignment
 * operator and the right-hand assignment expression. Index nodes are reached by walking from the
 * root into child 0 first.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IArr1Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.helpers.tree.patterns.TreeVarAssignment;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree1DimArrSetValue extends TreeVarAssignment implements IArr1Dim {

	private final TreeNode root;

	public Tree1DimArrSetValue() {
		// getParent climbs from ']' back to the cast expression, so ASSIGNEQUAL becomes its
		// sibling at root position 1 and the right-hand side lands at position 2.
		root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
				.addChild(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION, true)
				.addSibling(JJTRSQUAREBRACKET)
				.getParent()
				.addSibling(JJTASSIGNEQUAL)
				.addAltNodes(true, true, NodeHelper.opEqual)
				.addSibling(JJTASSIGNMENTEXPRESSION, true)
				.getRoot();
	}

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getDim1IndexNode() {
		return getRoot().getChild(0).getChild(2).getASTNode();
	}

	@Override
	public String getAfterDot() {
		// No member after a dot belongs to this pattern, so the result is always null.
		return null;
	}

	@Override
	public int getArrDimCount() {
		return 1;
	}
}
