package com.dalralix.converter.helpers.tree.patterns.func;

public class TreeModEqual extends TreeEqualExpr {

    public TreeModEqual() {
        // Inserts 75 at index 1 of the base root, between its first and second children.
        super.getRoot().insertChild(75, 1, true);
    }
}
