/*
 * Binary-expression pattern giving its left and right operand nodes.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface ITreeBinarryExpr extends ITreeSkeleton {

    ASTNode getLeftValue();

    ASTNode getRightValue();
}
