/*
 * Specialises TreeEqualExpr by inserting a JJTTIMESEQUAL node at child index 1 of its root.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeTimesEqual extends TreeEqualExpr {

    public TreeTimesEqual() {

        super.getRoot().insertChild(JJTTIMESEQUAL, 1, true);
    }
}
