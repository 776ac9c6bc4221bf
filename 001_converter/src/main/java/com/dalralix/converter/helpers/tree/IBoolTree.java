/*
 * Tree pattern that hands out one boolean-expression AST node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IBoolTree extends ITreeSkeleton {
    ASTNode getBoolExpr();
}
