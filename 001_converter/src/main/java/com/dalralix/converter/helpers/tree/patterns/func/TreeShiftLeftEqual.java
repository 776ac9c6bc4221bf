package com.dalralix.converter.helpers.tree.patterns.func;

public class TreeShiftLeftEqual extends TreeEqualExpr {

    /**
     * Inserts 78 at index 1 of the base root, between its first and second children.
     */
    public TreeShiftLeftEqual() {

        super.getRoot().insertChild(78, 1, true);
    }
}
