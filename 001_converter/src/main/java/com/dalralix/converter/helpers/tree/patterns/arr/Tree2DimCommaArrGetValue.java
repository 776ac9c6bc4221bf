/*
 * Read pattern for a two-index subscript written with a comma inside one pair of brackets, as in
 * name[i, j]. The bracketed expression at position 2 is itself split into three children of which
 * the first and last are nodes of type -100: first index, comma, second index.
 */
package com.dalralix.converter.helpers.tree.patterns.arr;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IArr2Dim;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class Tree2DimCommaArrGetValue extends Tree1DimArrGetValue implements IArr2Dim {

	private final TreeNode root;

	public Tree2DimCommaArrGetValue() {
		super();
		root = TreeNode.createTree(JJTCASTEXPRESSION)
				.addChild(JJTID)
				.addSibling(JJTLSQUAREBRACKET)
				.addSibling(JJTEXPRESSION)
				.addChild(-100, true)
				.addSibling(JJTCOMMA)
				.addSibling(-100, true)
				.getParent()
				.addSibling(JJTRSQUAREBRACKET)
				.getRoot();
	}

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getDim1IndexNode() {
		// Overridden because position 2 is the wrapping expression here rather than the index; its
		// child 0 holds the first index.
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
