/*
 * Method-call pattern giving the call as a string plus its parameter nodes.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.List;

public interface IMethodTree extends ITreeSkeleton {
    String getMethodCall();

    List<ASTNode> getParamNodes();
}
