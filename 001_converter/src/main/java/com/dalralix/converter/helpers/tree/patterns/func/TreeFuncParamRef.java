/*
 * Parameter pattern whose declarator holds a pointer operator followed by an inner declarator with
 * the name. The array Ref variants extend this tree. It builds its own tree instead of extending
 * the parent's, and the type getter is inherited unchanged.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

public class TreeFuncParamRef extends TreeFuncParam {

	/**
	 * Unlike the parent's tree, the type has no star slot, and the name is one level deeper: outer
	 * declarator, inner declarator, then the qualified id.
	 */
	private TreeNode root =  TreeNode.createTree(JJTPARAMETERDECLARATION)
											.addChild(JJTDECLARATIONSPEC)
												.addChild(JJTBUILTINTYPE)
												.addAltNode(JJTQUALIFIEDID, true)
											.getParent()
											.addSibling(JJTDECLARATOR)
											.addChild(JJTPTROPERATOR, true)
											.addSibling(JJTDECLARATOR)
											.addChild(JJTQUALIFIEDID, true)
											.getRoot();
	
	@Override
	public TreeNode getRoot() {
		return root;
	}

	@Override
	public ASTNode getVarNameNode() {
		// Outer declarator at root index 1, inner declarator at its index 1, after the pointer
		// operator at 0, then the name at 0.
		return getRoot().getChild(1).getChild(1).getChild(0).getASTNode();
	}
	
}
