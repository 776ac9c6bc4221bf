package com.dalralix.converter.parser.javacc;

/**
 * Parse tree node as the JJTree-built parser links it; the parser makes ASTNodes.
 */
public interface Node {

    /**
     * Called when the node becomes the current node scope.
     */
    public void jjtOpen();

    /**
     * Called after all children have been added.
     */
    public void jjtClose();

    /**
     * Set by closeNodeScope when the node is made a child.
     */
    public void jjtSetParent(Node n);

    /**
     * Null for the root.
     */
    public Node jjtGetParent();

    /**
     * Puts the node at index i of the children, growing the child array when needed.
     */
    public void jjtAddChild(Node n, int i);

    /**
     * Throws for an index outside 0 to jjtGetNumChildren() - 1.
     */
    public Node jjtGetChild(int i);

    public int jjtGetNumChildren();

    /**
     * Node id, one of the CPPParserTreeConstants values.
     */
    public int getId();
}
