/*
 * A mutable holder that pairs a function signature container with a tree's parameter nodes; the
 * node list starts as null.
 */
package com.dalralix.converter.helpers;

import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.FunSignatureContainer;

import java.util.List;

public class FunctionParamsAndNodes {

    public FunSignatureContainer funSignatureContainer;
    public List<ASTNode> treeParamNodes = null;

}
