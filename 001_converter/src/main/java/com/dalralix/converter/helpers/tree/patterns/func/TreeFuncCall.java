/*
 * Pattern for a call with arguments that also serves as the function-tree view of it. The root is
 * a cast expression or declarator holding a name, the parentheses and an argument slot. The
 * argument slot accepts an expression list or a parameter list. getParamNodes filters the slot's
 * children by whichever of those two kinds it finds, and the call getters return the name's text.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IFuncTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern for a function call.
 */
public class TreeFuncCall implements IFuncTree, IFuncCallTree {
    
    /**
     * Each addAltNode gives a second id for the slot before it. The name may be a plain id or a
     * qualified id, and the argument slot may be an expression list or a parameter list.
     */
    private TreeNode root = TreeNode
            .createTree(JJTCASTEXPRESSION)
            .addAltNode(JJTDECLARATOR)
            .addChild(JJTID)
            .addAltNode(JJTQUALIFIEDID, true)
            .addSibling(JJTLPARENTHESIS)
            .addSibling(JJTEXPRESSIONLIST, true)
            .addAltNode(JJTPARAMETERLIST, true)
            .addSibling(JJTRPARENTHESIS)
            .getRoot();
            
    
    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getFuncName() {
        // Child 0 is the name slot, between the root and the left parenthesis.
        return getRoot().getChild(0).getASTNode();
    }

    @Override
    public List<ASTNode> getParamNodes() {
        // Index 2 is the argument slot: name at 0, left paren at 1.
        ASTNode paramListNode = getRoot().getChild(2).getASTNode();
        List<ASTNode> paramNodes = new ArrayList<>();
        // A list with no children gives an empty result rather than an error.
        if (paramListNode.getChildren() == null || paramListNode.getChildren().length == 0)
            return paramNodes;
        for (ASTNode node : paramListNode.getChildren()) {
            // Assignment expressions are the arguments of an expression list, and parameter
            // declarations are the entries of a parameter list. Separators and other children are
            // dropped.
            if (node.getId() == JJTASSIGNMENTEXPRESSION || node.getId() == JJTPARAMETERDECLARATION) {
                paramNodes.add(node);
            }
        }
        return paramNodes;
    }

    @Override
    public ASTNode gecConstructorInitializer() {
        // A call has no constructor initializer, so this always returns null.
        return null;
    }

	@Override
	public String[] getCallExploded() {
		// The exploded form is a single element holding the full text of the name. For ns::f(x) it
		// is { "ns::f" }.
		String result = getRoot().getChild(0).getASTNode().getFullText().toString();
		return new String[] { result };
	}

	@Override
	public boolean hasSemicolon() {
		// Unlike the declarator form, this pattern has no semicolon slot.
		return false;
	}

}
