/*
 * Tree pattern that hands out a list of boolean AST nodes.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.List;

public interface IBooleanStatement extends ITreeSkeleton {
    List<ASTNode> getBooleanNodes();
}
