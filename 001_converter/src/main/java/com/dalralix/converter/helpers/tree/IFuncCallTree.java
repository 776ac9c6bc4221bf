/*
 * Call pattern giving the exploded call strings, a semicolon flag and parameter nodes.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.List;

public interface IFuncCallTree extends ITreeSkeleton {
    String[] getCallExploded();

    boolean hasSemicolon();

    List<ASTNode> getParamNodes();
}
