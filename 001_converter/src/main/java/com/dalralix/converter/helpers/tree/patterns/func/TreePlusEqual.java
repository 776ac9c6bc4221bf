/*
 * Specialises TreeEqualExpr by inserting a JJTPLUSEQUAL node at child index 1 of its root.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreePlusEqual extends TreeEqualExpr {

    public TreePlusEqual() {

        super.getRoot().insertChild(JJTPLUSEQUAL, 1, true);
    }
}
