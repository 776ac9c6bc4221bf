/*
 * Parameterless function pattern that yields the call as one string.
 */
package com.dalralix.converter.helpers.tree;

public interface IFuncTreeNoParam extends ITreeSkeleton {
    String getFuncCall();
}
