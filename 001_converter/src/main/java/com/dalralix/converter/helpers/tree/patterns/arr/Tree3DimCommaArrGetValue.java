/*
 * Read pattern for name[i, j, k] with a nested comma list: the bracketed expression at position 2
 * holds first index, comma and a node of type -100 that itself holds second index, comma and third
 * index. The first-index lookup is inherited from the two-index comma class, whose path 2, 0 still
 * reaches it.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IArr3Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree3DimCommaArrGetValue extends Tree2DimCommaArrGetValue implements IArr3Dim {

	private final TreeNode root;

	public Tree3DimCommaArrGetValue() {
		super();
		// The two getParent calls climb first to the nested node, then to the bracketed
		// expression, so ']' is added beside it at root position 3.
		root = TreeNode.createTree(JJTCASTEXPRESSION)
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
				.getRoot();
	}

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getDim2IndexNode() {
		// Second and third index are children 0 and 2 of the nested node at position 2 of the
		// outer list.
		return getRoot().getChild(2).getChild(2).getChild(0).getASTNode();
	}

	@Override
	public ASTNode getDim3IndexNode() {
		return getRoot().getChild(2).getChild(2).getChild(2).getASTNode();
	}

	@Override
	public int getArrDimCount() {
		return 3;
	}

	@Override
	public String getAfterDot() {
		return null;
	}
}
