/*
 * Variable tree that adds the assigned value node and the equals-operator node.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

public interface IVarAssignmentTree extends IVariableTree {

    public ASTNode getValueNode();

    public ASTNode getEqualsNode();

}
