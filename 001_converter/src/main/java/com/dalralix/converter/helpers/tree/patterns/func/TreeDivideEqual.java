/*
 * Assignment pattern whose operator slot, inserted at index 1 between target and value, holds the
 * divide-equal id.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeDivideEqual extends TreeEqualExpr {
	
	public TreeDivideEqual() {
		super.getRoot().insertChild(JJTDIVIDEEQUAL, 1, true);
	}

}
