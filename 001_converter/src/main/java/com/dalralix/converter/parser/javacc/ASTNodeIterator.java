/*
 * Walks an array of Node children in order and casts each one to ASTNode; a null array acts as
 * empty.
 */
package com.dalralix.converter.parser.javacc;

import java.util.Iterator;

public class ASTNodeIterator implements Iterator<ASTNode> {
    private Node[] children;
    int            i;

    public ASTNodeIterator(Node[] _children) {
        this.children = _children;
        i = 0;
    }

    @Override
    public boolean hasNext() {
        return (children != null) ? (i < children.length) : false;
    }

    @Override
    public ASTNode next() {
        // There is no bounds check here, so callers must check hasNext first.
        return (ASTNode) children[i++];
    }

    @Override
    public void remove() {
        throw new RuntimeException("not implemented");
    }

}
