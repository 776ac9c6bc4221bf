/*
 * Specialises TreeEqualExpr by inserting a JJTSHIFTLEFTEQUAL node at child index 1 of the
 * inherited root.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeShiftLeftEqual extends TreeEqualExpr {

    public TreeShiftLeftEqual() {

        super.getRoot().insertChild(JJTSHIFTLEFTEQUAL, 1, true);
    }
}
