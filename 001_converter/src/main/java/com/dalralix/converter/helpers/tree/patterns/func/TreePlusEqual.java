package com.dalralix.converter.helpers.tree.patterns.func;

public class TreePlusEqual extends TreeEqualExpr {

    /**
     * Inserts 76 at index 1 of the base root, between its first and second children.
     */
    public TreePlusEqual() {

        super.getRoot().insertChild(76, 1, true);
    }
}
