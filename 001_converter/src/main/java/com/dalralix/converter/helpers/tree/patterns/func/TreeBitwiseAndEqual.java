/*
 * Assignment pattern whose operator slot, inserted at index 1 between target and value, holds the
 * bitwise-and-equal id.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeBitwiseAndEqual extends TreeEqualExpr {

	public TreeBitwiseAndEqual() {
		super.getRoot().insertChild(JJTBITWISEANDEQUAL, 1, true);
	}

}
