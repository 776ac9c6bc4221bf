/*
 * Extends the parameterless constructor/destructor pattern with a parameter-list slot and reads
 * the declared parameters from it. The slot goes in at index 3, right after the left parenthesis.
 * getRoot is overridden, so every inherited getter walks the extended tree.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeConstructorDef extends TreeConstructorDefNoParam {

	/**
	 * super.getRoot() is a non-virtual call and returns the parent's finished tree. The inherited
	 * getters find the content and initializer by counting from the end, so this insertion does
	 * not move them.
	 */
	private TreeNode root = super.getRoot().insertChild(JJTPARAMETERLIST, 3, true).getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
    public List<ASTNode> getParamNodes() {
        // The list is found by id rather than by index, and the loop expects such a child to
        // exist.
        ASTNode paramListNode = null;
    	for (int i = 0; i < getRoot().getChildrenCount(); i++) {
            if (getRoot().getChild(i).getASTNode().getId() == JJTPARAMETERLIST) {
                paramListNode = getRoot().getChild(i).getASTNode();
                break;
            }
        }
        List<ASTNode> paramNodes = new ArrayList<>();
        if (paramListNode.getChildren() == null || paramListNode.getChildren().length == 0)
            return paramNodes;
        for (ASTNode node : paramListNode.getChildren()) {
            // A lone declaration that starts with void followed by ) is the empty C-style list. So
            // Foo(void) gives an empty result, while Foo(int a, int b) gives two nodes.
            if (node.getId() == JJTPARAMETERDECLARATION && !(paramListNode.getChildren().length == 1
                    && node.getBeginToken().image.equals("void") && node.getBeginToken().next != null
                    && node.getBeginToken().next.image.equals(")"))) {
                paramNodes.add(node);
            }
        }
        return paramNodes;
    }
}
