/*
 * Specialises TreeEqualExpr by inserting a JJTMINUSEQUAL node at child index 1 of its root.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeMinusEqual extends TreeEqualExpr {

    public TreeMinusEqual() {

        super.getRoot().insertChild(JJTMINUSEQUAL, 1, true);
    }
}
