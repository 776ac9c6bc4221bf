/*
 * Adds to the tree skeleton contract a getter for the condition node of a matched ternary
 * expression.
 */
package com.dalralix.converter.helpers.tree.patterns;

import com.dalralix.converter.helpers.tree.ITreeSkeleton;
import com.dalralix.converter.parser.javacc.ASTNode;

public interface ITernaryTree extends ITreeSkeleton {
    ASTNode getBoolNode();
}
