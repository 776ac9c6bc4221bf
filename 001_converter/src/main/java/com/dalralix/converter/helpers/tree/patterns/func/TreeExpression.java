/*
 * Pattern for a parenthesised expression used as an assignment expression. The builder nests the
 * parentheses and the inner expression under a cast-expression child, and getExpression reaches
 * inside that child.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.ITreeExpression;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeExpression implements ITreeExpression {

	/**
	 * Shape: assignment expression, then cast expression, then left paren, expression and right
	 * paren. The second addChild descends into the cast expression, so the later siblings belong
	 * to it.
	 */
	private final TreeNode root = TreeNode.createTree(JJTASSIGNMENTEXPRESSION)
												.addChild(JJTCASTEXPRESSION)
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
		// Child 0 is the cast expression, and its child 1 is the expression between the
		// parentheses. For (a + b) this is the a + b node.
		return getRoot().getChild(0).getChild(1).getASTNode();
	}

}
