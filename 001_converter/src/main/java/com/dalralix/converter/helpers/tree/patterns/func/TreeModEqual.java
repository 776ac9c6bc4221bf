/*
 * Specialises TreeEqualExpr by inserting a JJTMODEQUAL node at child index 1 of its root.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeModEqual extends TreeEqualExpr {

    public TreeModEqual() {
        super.getRoot().insertChild(JJTMODEQUAL, 1, true);
    }
}
