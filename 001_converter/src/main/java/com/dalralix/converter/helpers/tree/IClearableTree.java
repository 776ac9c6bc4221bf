/*
 * Tree pattern returning the array of nodes it exposes as clearable.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IClearableTree extends ITreeSkeleton {
    ASTNode[] getClearableNodes();
}
