/*
 * Pattern for a statement that the grammar parsed as a declaration, where a parenthesised inner
 * declarator follows a declaration spec and a semicolon ends the statement. The getters read the
 * declaration spec as the name and the inner declarator as the only parameter. getClearableNodes
 * lists the declarator nodes nested between the two.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IFuncTree;
import com.dalralix.converter.helpers.tree.TreeNode;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.Arrays;
import java.util.List;

/**
 * Pattern for a function call with a declarator.
 */
public class TreeFuncCallDeclarator implements IClearableTree, IFuncTree, IFuncCallTree {

    /**
     * The three getParent calls climb from the right paren through the declarator and the init
     * declarator up to the init-declarator list. That makes the semicolon a direct child of the
     * root, at index 2.
     */
    private TreeNode root = TreeNode.createTree(JJTDECLARATION)
            .addChild(JJTDECLARATIONSPEC, true)
            .addSibling(JJTINITDECLARATORLIST)
            .addChild(JJTINITDECLARATOR)
            .addChild(JJTDECLARATOR)
            .addChild(JJTLPARENTHESIS, true)
            .addSibling(JJTDECLARATOR, true)
            .addSibling(JJTRPARENTHESIS, true)
            .getParent().getParent().getParent()        
            .addSibling(JJTSEMICOLON, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

    @Override
    public ASTNode getFuncName() {
        // Returns the node in root slot 0, the declaration-spec slot.
        return getRoot().getChild(0).getASTNode();
    }

    public ASTNode getParamNode() {
        // Path: init-declarator list, then init declarator, then declarator, then child 1. Child 1
        // is the inner declarator between the parentheses.
        return getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode();
    }
    
    @Override
    public List<ASTNode> getParamNodes() {
    	// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
    	return Arrays.asList(getParamNode());
    }
    
    @Override
    public ASTNode[] getClearableNodes() {
        // Order runs from outer to inner: the init declarator, its declarator, then the inner
        // declarator that also serves as the parameter node.
        return new ASTNode[] {
                getRoot().getChild(1).getChild(0).getASTNode(),
                getRoot().getChild(1).getChild(0).getChild(0).getASTNode(),
                getRoot().getChild(1).getChild(0).getChild(0).getChild(1).getASTNode()
        };
    }

	@Override
	public ASTNode gecConstructorInitializer() {
		// A call carries no constructor initializer, so this always returns null.
		return null;
	}

	@Override
	public String[] getCallExploded() {
		// The exploded call is a single element holding the full text of root slot 0.
		String result = getRoot().getChild(0).getASTNode().getFullText().toString();
		return new String[] { result };
	}

	@Override
	public boolean hasSemicolon() {
		// True because this pattern ends with a semicolon slot.
		return true;
	}

}
