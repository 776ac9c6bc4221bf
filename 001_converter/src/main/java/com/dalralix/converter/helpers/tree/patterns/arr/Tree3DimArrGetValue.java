/*
 * Three-index read pattern of the form name[i][j][k] with a trailing dot and member name. It
 * inherits the name, first and second index lookups at positions 0, 2 and 5 from the two-index
 * class, which stay valid in this longer tree, and adds the third index at position 8.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IArr3Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree3DimArrGetValue extends Tree2DimArrGetValue implements IArr3Dim {

	private final TreeNode root;

	public Tree3DimArrGetValue() {
		super();
		root = TreeNode.createTree(JJTCASTEXPRESSION)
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
				.addSibling(JJTDOT, true, true)
				.addSibling(JJTID, true, true)
				.getRoot();
	}

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getDim3IndexNode() {
		return getRoot().getChild(8).getASTNode();
	}

	@Override
	public int getArrDimCount() {
		return 3;
	}

	@Override
	public String getAfterDot() {
		// Positions run 0 name, 1 to 3 first group, 4 to 6 second, 7 to 9 third, 10 dot, 11 member
		// name; null when position 11 is absent or fake.
		TreeNode nameNode = getRoot().getChild(11);
		if (nameNode != null && !nameNode.isASTNodeFake()) {
            return nameNode.getASTNode().print().toString();
        }
        return null;
	}
}
