package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * e.g. (uin64)y <br>
 * contains brackets and explicit type of expression <br>
 * converted to java: y
 */
public interface ITreeExpression extends ITreeSkeleton {
    ASTNode getExpression();
}
