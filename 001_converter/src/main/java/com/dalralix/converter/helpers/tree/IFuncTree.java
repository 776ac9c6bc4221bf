/*
 * Function tree pattern giving its name node, parameter nodes and the constructor initializer
 * node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.List;

public interface IFuncTree extends ITreeSkeleton {
    ASTNode getFuncName();

    List<ASTNode> getParamNodes();

    /* return ASTnode containing constructor initializer */
    ASTNode gecConstructorInitializer();
}
