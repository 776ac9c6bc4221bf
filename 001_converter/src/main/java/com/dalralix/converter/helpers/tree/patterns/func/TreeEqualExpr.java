/*
 * Base assignment pattern: a root with a cast-expression target and an assignment-expression
 * value. Subclasses add their operator slot at index 1 from their constructors.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ITreeEqualExpr;
import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeEqualExpr implements ITreeEqualExpr {
	
	/**
	 * Field initializers run before a subclass constructor body, so this tree exists when
	 * subclasses call insertChild on it.
	 */
	private TreeNode root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
					.addChild(JJTCASTEXPRESSION, true)
					.addSibling(JJTASSIGNMENTEXPRESSION, true)
					.getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}
	
}
