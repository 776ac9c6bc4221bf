/*
 * Specialises TreeEqualExpr by inserting a JJTSHIFTRIGHTEQUAL node at child index 1 of the
 * inherited root.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeShiftRightEqual extends TreeEqualExpr {

    public TreeShiftRightEqual() {

        super.getRoot().insertChild(JJTSHIFTRIGHTEQUAL, 1, true);
    }
}
