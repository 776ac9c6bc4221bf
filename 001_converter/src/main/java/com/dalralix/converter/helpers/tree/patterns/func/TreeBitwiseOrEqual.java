/*
 * Assignment pattern whose operator slot, inserted at index 1 between target and value, holds the
 * bitwise-or-equal id.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeBitwiseOrEqual extends TreeEqualExpr {

	public TreeBitwiseOrEqual() {
		super.getRoot().insertChild(JJTBITWISEOREQUAL, 1, true);
	}

}
