package com.dalralix.converter.helpers.tree;

/**
 * e.g. x |= 0x05; <br>
 * current tree contains "|=" operator <br>
 * converted to java = x = x | 0x05;
 */
public interface ITreeEqualExpr extends ITreeSkeleton {
}
