/*
 * Declares six comparisons over Object operands, each tagged with the parser node id it evaluates;
 * the tag is kept at runtime, so reflection can map a tree node to its method.
 */
package com.dalralix.converter.helpers;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

public interface IComparisonExpressions {

  @ParserTreeConstant(JJTEQUAL)
  boolean equal(Object expr1, Object expr2);

  @ParserTreeConstant(JJTNOTEQUAL)
  boolean notEqual(Object expr1, Object expr2);

  @ParserTreeConstant(JJTGREATERTHAN)
  boolean greaterThan(Object expr1, Object expr2);

  @ParserTreeConstant(JJTLESSTHAN)
  boolean lessThan(Object expr1, Object expr2);

  @ParserTreeConstant(JJTGREATERTHANOREQUALTO)
  boolean greaterThanOrEqualTo(Object expr1, Object expr2);

  @ParserTreeConstant(JJTLESSTHANOREQUALTO)
  boolean lessThanOrEqualTo(Object expr1, Object expr2);

}
