/*
 * Extends the one-dimensional array tree with a second index node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IArr2Dim extends IArr1Dim {
    ASTNode getDim2IndexNode();
}
