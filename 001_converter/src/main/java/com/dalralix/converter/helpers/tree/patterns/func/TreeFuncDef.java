/*
 * Function-definition pattern with parameters. It inserts a parameter-list slot into the
 * parameterless pattern and reads the parameter declarations from it. getRoot is overridden, so
 * the inherited getters walk the extended tree.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeFuncDef extends TreeFuncDefNoParam {

	/**
	 * Index 3 puts the list between the left parenthesis at 2 and the right one, which moves to 4.
	 * The body and initializer are read from the end, so they keep their positions.
	 */
	private TreeNode root = super.getRoot()
									.insertChild(JJTPARAMETERLIST, 3, true)
									.getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public List<ASTNode> getParamNodes() {
		// Reads the slot by fixed index 3, the position inserted above.
		ASTNode paramListNode = getRoot().getChild(3).getASTNode();
		List<ASTNode> paramNodes = new ArrayList<>();
		if (paramListNode.getChildren() == null || paramListNode.getChildren().length == 0)
			return paramNodes;
		for (ASTNode node : paramListNode.getChildren()) {
			// A single parameter that is void followed by ) is the C-style empty list. f(void)
			// yields nothing, while f(int a) yields one node.
			if (node.getId() == JJTPARAMETERDECLARATION && !(paramListNode.getChildren().length == 1
					&& node.getBeginToken().image.equals("void") && node.getBeginToken().next != null
					&& node.getBeginToken().next.image.equals(")"))) {
				paramNodes.add(node);
			}
		}
		return paramNodes;
	}

}
