/*
 * Variable pattern giving the variable name node and the array dimension count.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IVariableTree extends ITreeSkeleton {

    public ASTNode getVarNameNode();

    public int getArrDimCount();

}
