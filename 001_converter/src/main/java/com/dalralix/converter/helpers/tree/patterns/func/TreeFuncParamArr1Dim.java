/*
 * Parameter pattern for a one-dimensional array without size, such as int a[]. It adds a bracket
 * pair after the name inside the declarator.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeFuncParamArr1Dim extends TreeFuncParam {

	/**
	 * getChild(1).getChild(0) is the name node, so the brackets become its next siblings and the
	 * name index stays 0.
	 */
	private TreeNode root = super.getRoot()
								.getChild(1)
								.getChild(0)
								.addSibling(JJTLSQUAREBRACKET)
								.addSibling(JJTRSQUAREBRACKET)
								.getRoot();
	
	@Override
	public TreeNode getRoot() {
		return root;
	}
	
	@Override
	public int getDimCount() {
		return 1;
	}

}
