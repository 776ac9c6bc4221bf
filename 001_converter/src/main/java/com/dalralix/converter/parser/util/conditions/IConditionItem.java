package com.dalralix.converter.parser.util.conditions;

import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * A condition as a sequence of items (operands and the operators between them), each with its
 * node.
 */
public interface IConditionItem {

    int size();

    /**
     * Items nest: each item is itself a sequence of items.
     */
    IConditionItem get(int index);

    ASTNode getNode();
}
