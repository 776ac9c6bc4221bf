/*
 * Pattern for a function definition with empty parentheses. The builder chain lays out the
 * return-type spec, qualified name, parentheses, optional type qualifier, optional constructor
 * initializer and a final slot. The getters index the first two slots from the front and the last
 * two from the end. TreeFuncDef relies on this so it can insert a parameter list at index 3.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncDefTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

public class TreeFuncDefNoParam implements IFuncDefTree {

	/**
	 * The last slot uses the id -100, and getContentNode checks what it holds.
	 */
	private TreeNode root = TreeNode
				.createTree(JJTFUNCTIONDEFINITION)
				.addChild(JJTDECLARATIONSPEC, true)
				.addSibling(JJTQUALIFIEDID, true)
				.addSibling(JJTLPARENTHESIS)
				.addSibling(JJTRPARENTHESIS)
				.addSibling(JJTTYPEQUALIFIER, true, true)
				.addSibling(JJTCONSTRUCTORINITIALIZER, true, true)
				.addSibling(-100, true)
				.getRoot();

	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getFuncReturnTypeNode() {
		// Index 0 is the declaration spec that precedes the name, for example int in int f().
		return getRoot().getChild(0).getASTNode();
	}

	@Override
	public ASTNode getFuncName() {
		return getRoot().getChild(1).getASTNode();
	}

	@Override
	public ASTNode getContentNode() {
		// Only a compound statement counts as the body. Any other node in the last slot yields
		// null.
		ASTNode content = getRoot().getChild(getRoot().getChildrenCount() - 1).getASTNode();
		return (content.getId() == JJTCOMPOUNDSTATEMENT) ? content : null;
	}

    @Override
    public List<ASTNode> getParamNodes() {
        // This pattern has no parameter slot, so the result is always a new, empty list.
        return new ArrayList<>();
    }
    
    @Override
    public ASTNode gecConstructorInitializer() {
        // The initializer slot sits second from the end. Any other id found there means there is
        // none, and null is returned.
        ASTNode constructorInitializer = getRoot().getChild(getRoot().getChildrenCount() - 2).getASTNode();
        if (constructorInitializer.getId() == JJTCONSTRUCTORINITIALIZER) {
            return constructorInitializer;
        }
        return null;
    }

}
