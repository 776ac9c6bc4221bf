/*
 * Parameter pattern for the pointer-operator form with one unsized array dimension. It builds on
 * TreeFuncParamRef and adds a bracket pair after the name inside the inner declarator.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeFuncParamArr1DimRef extends TreeFuncParamRef {
	
	/**
	 * Path: outer declarator at root index 1, then inner declarator at 1, then the name at 0. The
	 * brackets are added after that name.
	 */
	private TreeNode root = super.getRoot()
										.getChild(1)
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
