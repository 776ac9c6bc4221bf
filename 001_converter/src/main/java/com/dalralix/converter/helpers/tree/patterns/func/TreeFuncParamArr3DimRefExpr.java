/*
 * Parameter pattern for the pointer-operator form with three sized array dimensions. It adds three
 * bracketed constant-expression slots after the name in the inner declarator.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeFuncParamArr3DimRefExpr extends TreeFuncParamRef {
	
	/**
	 * Nine siblings follow the name, as bracket, size and bracket for each of the three
	 * dimensions.
	 */
	private TreeNode root = super.getRoot()
										.getChild(1)
										.getChild(1)
										.getChild(0)
										.addSibling(JJTLSQUAREBRACKET)
										.addSibling(JJTCONSTANTEXPRESSION, true)
										.addSibling(JJTRSQUAREBRACKET)
										.addSibling(JJTLSQUAREBRACKET)
										.addSibling(JJTCONSTANTEXPRESSION, true)
										.addSibling(JJTRSQUAREBRACKET)
										.addSibling(JJTLSQUAREBRACKET)
										.addSibling(JJTCONSTANTEXPRESSION, true)
										.addSibling(JJTRSQUAREBRACKET)
										.getRoot();
	
	@Override
	public TreeNode getRoot() {
		return root;
	}
	
	@Override
	public int getDimCount() {
		return 3;
	}

}
