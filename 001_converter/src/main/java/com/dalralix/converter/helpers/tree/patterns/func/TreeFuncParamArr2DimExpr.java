/*
 * Parameter pattern for a two-dimensional array with sizes, such as int a[3][4]. It adds two
 * bracketed constant-expression slots after the name.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeFuncParamArr2DimExpr extends TreeFuncParam {
	
	/**
	 * Yields the order name, [, size, ], [, size, ], all under the declarator, with the name kept
	 * at index 0.
	 */
	private TreeNode root = super.getRoot()
										.getChild(1)
										.getChild(0)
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
		return 2;
	}

}
