/*
 * Adds a first-dimension index node and an after-dot string to variable trees.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IArr1Dim extends IVariableTree {
    ASTNode getDim1IndexNode();

    String getAfterDot();
}
