/*
 * Base of the tree patterns here; TreeFactory fills and verifies the returned root against an AST.
 */
package com.dalralix.converter.helpers.tree;

public interface ITreeSkeleton {
    public TreeNode getRoot();
}
