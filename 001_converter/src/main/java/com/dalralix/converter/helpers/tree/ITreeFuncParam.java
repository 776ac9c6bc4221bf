/*
 * Function-parameter pattern giving name and type nodes and the array dimension count.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface ITreeFuncParam extends ITreeSkeleton {

    public ASTNode getVarNameNode();

    public ASTNode getVarTypeNode();

    public int getDimCount();

}
