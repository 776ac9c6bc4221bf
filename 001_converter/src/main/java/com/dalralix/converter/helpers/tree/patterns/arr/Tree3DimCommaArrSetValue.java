/*
 * Write pattern for name[i, j, k] = value: the cast expression at root position 0 holds the same
 * nested comma list as the three-index comma read pattern, followed by the assignment operator and
 * the right-hand side. The first-index getter comes from the two-index comma write class, whose
 * path 0, 2, 0 still reaches the first index.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IArr3Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree3DimCommaArrSetValue extends Tree2DimCommaArrSetValue implements IArr3Dim {

	private final TreeNode root;

	public Tree3DimCommaArrSetValue() {
		// The first two getParent calls climb from the nested pair to the bracketed expression so
		// ']' is added beside it; the third returns to the cast expression so the operator lands
		// at root position 1.
		root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
				.addChild(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION)
				.addChild(-100, true)
				.addSibling(JJTCOMMA)
				.addSibling(-100)
				.addChild(-100, true)
				.addSibling(JJTCOMMA)
				.addSibling(-100, true)
				.getParent()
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
	public ASTNode getDim2IndexNode() {
		return getRoot().getChild(0).getChild(2).getChild(2).getChild(0).getASTNode();
	}

	@Override
	public ASTNode getDim3IndexNode() {
		// Third index is the last child of the nested node inside the bracketed expression.
		return getRoot().getChild(0).getChild(2).getChild(2).getChild(2).getASTNode();
	}

	@Override
	public String getAfterDot() {
		return null;
	}

	@Override
	public int getArrDimCount() {
		return 3;
	}
}
