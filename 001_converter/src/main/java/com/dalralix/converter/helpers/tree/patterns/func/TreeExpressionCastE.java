/*
 * Pattern for a cast-expression node whose whole content is a parenthesised expression, such as (a
 * + b). getExpression returns the middle child.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ITreeExpression;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeExpressionCastE implements ITreeExpression {

	private final TreeNode root = TreeNode.createTree(JJTCASTEXPRESSION)
												.addChild(JJTLPARENTHESIS)
												.addSibling(JJTEXPRESSION, true)
												.addSibling(JJTRPARENTHESIS)
												.getRoot();
	
	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getExpression() {
		// Index 1 lies between the left parenthesis at 0 and the right parenthesis at 2.
		return getRoot().getChild(1).getASTNode();
	}

}
