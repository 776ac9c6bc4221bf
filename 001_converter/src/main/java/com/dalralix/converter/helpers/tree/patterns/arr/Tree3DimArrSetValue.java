/*
 * Three-index write pattern, name[i][j][k] = value, layered on the two-index write class. The
 * inherited getters for the first and second index read positions 2 and 5 inside the cast
 * expression, which keep their meaning here.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.helpers.tree.IArr3Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree3DimArrSetValue extends Tree2DimArrSetValue implements IArr3Dim {

	private TreeNode root;
	
	public Tree3DimArrSetValue() {
		super();
		// The third bracket group occupies cast-expression positions 7 to 9, so getDim3IndexNode
		// reads position 8; getParent after the last ']' returns to root level for the operator
		// and right-hand side.
		root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
				.addChild(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION, true)
				.addSibling(JJTRSQUAREBRACKET)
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
	public ASTNode getDim3IndexNode() {
		return getRoot().getChild(0).getChild(8).getASTNode();
	}

	@Override
	public int getArrDimCount() {
		return 3;
	}
}
