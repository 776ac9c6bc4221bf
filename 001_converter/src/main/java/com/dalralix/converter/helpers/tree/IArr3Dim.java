/*
 * Extends the two-dimensional array tree with a third index node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IArr3Dim extends IArr2Dim {
    ASTNode getDim3IndexNode();
}
