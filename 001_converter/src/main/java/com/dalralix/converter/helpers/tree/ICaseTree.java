/*
 * Tree pattern giving the case node, its constant node and its statement node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface ICaseTree extends ITreeSkeleton {
    ASTNode getCaseNode();

    ASTNode getConstantNode();

    ASTNode getStatementNode();
}
