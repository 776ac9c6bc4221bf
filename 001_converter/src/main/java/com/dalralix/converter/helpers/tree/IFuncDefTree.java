/*
 * Function tree that adds the return-type node and the content node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IFuncDefTree extends IFuncTree {
    ASTNode getFuncReturnTypeNode();

    ASTNode getContentNode();
}
