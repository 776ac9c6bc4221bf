/*
 * Extends the one-dimensional read pattern to two bracketed indices, keeping the identifier at
 * position 0 and the first index at position 2. Because getRoot is overridden, the inherited
 * getVarNameNode, getDim1IndexNode and isAssignment read this tree and still find the right nodes.
 * The second index sits at position 5, and the trailing dot and member name move to positions 7
 * and 8.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IArr2Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree2DimArrGetValue extends Tree1DimArrGetValue implements IArr2Dim {

	private final TreeNode root;

	public Tree2DimArrGetValue() {
		super();
		root = TreeNode.createTree(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION, true)
				.addSibling(JJTRSQUAREBRACKET)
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
	public ASTNode getDim2IndexNode() {
		return getRoot().getChild(5).getASTNode();
	}

	@Override
	public int getArrDimCount() {
		return 2;
	}

	@Override
	public String getAfterDot() {
		// Two bracket groups of three nodes each push the member name to position 8; null when it
		// is absent or fake.
		TreeNode nameNode = getRoot().getChild(8);
		if (nameNode != null && !nameNode.isASTNodeFake()) {
            return nameNode.getASTNode().print().toString();
        }
        return null;
	}


}
