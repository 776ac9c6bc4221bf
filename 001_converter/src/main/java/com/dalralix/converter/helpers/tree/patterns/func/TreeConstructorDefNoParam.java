/*
 * Pattern for a constructor or destructor declarator with no parameters, plus getters for its
 * parts. The builder chain lays the root's slots out in order: void keyword, qualified name,
 * parentheses, optional initializer, then a final slot. The body and initializer getters index
 * from the end, so they still hold when a subclass inserts a slot at index 3.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncDefTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeConstructorDefNoParam implements IFuncDefTree {

	/**
	 * The root accepts either the constructor or the destructor declarator id. The last slot is
	 * added with the id -100, and getContentNode checks what it actually holds.
	 */
	private TreeNode root = TreeNode.createTree(JJTCONSTRUCTORDECLARATOR)
			.addAltNode(JJTDESTRUCTORDECLARATOR)
				.addChild(JJTVOIDKEYWORD, false, true)
				.addSibling(JJTQUALIFIEDID, true)
				.addSibling(JJTLPARENTHESIS)
				.addSibling(JJTRPARENTHESIS)
				.addSibling(JJTCONSTRUCTORINITIALIZER, true, true)
				.addSibling(-100, true)
				.getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getFuncReturnTypeNode() {
		// Returns whatever the void-keyword slot at index 0 holds.
		return getRoot().getChild(0).getASTNode();
	}

	@Override
	public ASTNode getFuncName() {
		return getRoot().getChild(1).getASTNode();
	}

	@Override
	public ASTNode getContentNode() {
		// Reads the last child and returns it only when it is a compound statement, otherwise
		// null. So a declaration without a body yields null.
		ASTNode content = getRoot().getChild(getRoot().getChildrenCount() - 1).getASTNode();
		return (content.getId() == JJTCOMPOUNDSTATEMENT) ? content : null;
	}

    @Override
    public List<ASTNode> getParamNodes() {
        // This pattern has no parameter slot, so the result is always a new, empty, mutable list.
        return new ArrayList<>();
    }
    
    @Override
    public ASTNode gecConstructorInitializer() {
        // The initializer sits second from the end, just before the content slot. Any other id
        // there means there is no initializer, and null is returned.
        ASTNode constructorInitializer = getRoot().getChild(getRoot().getChildrenCount() - 2).getASTNode();
        if (constructorInitializer.getId() == JJTCONSTRUCTORINITIALIZER) {
            return constructorInitializer;
        }
        return null;
    }

}
