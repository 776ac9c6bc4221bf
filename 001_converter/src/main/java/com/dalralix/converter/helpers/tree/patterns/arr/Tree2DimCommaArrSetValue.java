/*
 * Write pattern for name[i, j] = value: the assignment root holds at position 0 a cast expression
 * whose position 2 expression splits into first index, comma and second index, then the assignment
 * operator and the right-hand side. Unlike the bracket-per-index write classes it extends
 * TreeVarAssignment directly, so each index getter walks the full path from the root.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IArr2Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.helpers.tree.patterns.TreeVarAssignment;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree2DimCommaArrSetValue extends TreeVarAssignment implements IArr2Dim {

	private final TreeNode root;

	public Tree2DimCommaArrSetValue() {
		// Two getParent calls are needed: the first leaves the comma-split expression so ']' is
		// added beside it, the second leaves the cast expression so the operator becomes a root
		// child.
		root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
				.addChild(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION)
				.addChild(-100, true)
				.addSibling(JJTCOMMA)
				.addSibling(-100, true)
				.getParent()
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
		return getRoot().getChild(0).getChild(2).getChild(0).getASTNode();
	}

	@Override
	public ASTNode getDim2IndexNode() {
		return getRoot().getChild(0).getChild(2).getChild(2).getASTNode();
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
