/*
 * Two-index write pattern, name[i][j] = value, layered on the one-dimensional write class. Since
 * getRoot is overridden, the inherited getDim1IndexNode reads position 2 inside this tree's cast
 * expression, which is still the first index.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IArr2Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree2DimArrSetValue extends Tree1DimArrSetValue implements IArr2Dim {

	private TreeNode root;
	
	public Tree2DimArrSetValue() {
		super();
		root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
				.addChild(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION, true)
				.addSibling(JJTRSQUAREBRACKET)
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
	public ASTNode getDim2IndexNode() {
		// Inside the cast expression: 0 name, 1 '[', 2 first index, 3 ']', 4 '[', 5 second index,
		// 6 ']'.
		return getRoot().getChild(0).getChild(5).getASTNode();
	}

	@Override
	public int getArrDimCount() {
		return 2;
	}
}
