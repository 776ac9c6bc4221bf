/*
 * Parameterless method-call pattern that yields the call as a string.
 */
package com.dalralix.converter.helpers.tree;

public interface IMethodTreeNoParam extends ITreeSkeleton {
    String getMethodCall();
}
