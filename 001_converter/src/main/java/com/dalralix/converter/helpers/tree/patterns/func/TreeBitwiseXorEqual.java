/*
 * Assignment pattern whose operator slot, inserted at index 1 between target and value, holds the
 * bitwise-xor-equal id.
 */
package com.dalralix.converter.helpers.tree.patterns.func;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public class TreeBitwiseXorEqual extends TreeEqualExpr {

	public TreeBitwiseXorEqual() {
		super.getRoot().insertChild(JJTBITWISEXOREQUAL, 1, true);
	}

}
