/*
 * Extends the case pattern so that the labeled statement needs a sixth child, a JUMPSTATEMENT.
 */
package com.dalralix.converter.helpers.tree.patterns;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.tree.TreeNode;

public class TreeCaseJump extends TreeCase {

    /**
     * super.getRoot() reads the parent's tree, which is already built before this initializer
     * runs, and addSibling appends the jump at index 5. Both root fields refer to the same tree,
     * so the inherited getters still apply.
     */
    private TreeNode root = super.getRoot()
            .getChild(0)
            .getChild(3)
            .addSibling(JJTJUMPSTATEMENT, true)
            .getRoot();

    @Override
    public TreeNode getRoot() {
        return root;
    }

}
