/*
 * Parameter pattern for a two-dimensional unsized array, such as int a[][]. It adds two bracket
 * pairs after the name.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeFuncParamArr2Dim extends TreeFuncParam {
	
	/**
	 * Each addSibling returns the new node, so the four brackets follow the name in order.
	 */
	private TreeNode root = super.getRoot()
										.getChild(1)
										.getChild(0)
										.addSibling(JJTLSQUAREBRACKET)
										.addSibling(JJTRSQUAREBRACKET)
										.addSibling(JJTLSQUAREBRACKET)
										.addSibling(JJTRSQUAREBRACKET)
										.getRoot();
	@Override
	public TreeNode getRoot() {
		return root;
	}
	
	@Override
	public int getDimCount() {
		return 2;
	}

}
