package com.dalralix.converter.helpers;

/**
 * Comparisons over untyped operands; each annotation ties the method to the parser tree node id of
 * its operator.
 */
public interface IComparisonExpressions {

  /**
   * The ids have to match the parser's node constants, and greater and less are not in id order.
   */
  @ParserTreeConstant(88)
  boolean equal(Object expr1, Object expr2);

  @ParserTreeConstant(89)
  boolean notEqual(Object expr1, Object expr2);

  @ParserTreeConstant(91)
  boolean greaterThan(Object expr1, Object expr2);

  @ParserTreeConstant(90)
  boolean lessThan(Object expr1, Object expr2);

  @ParserTreeConstant(93)
  boolean greaterThanOrEqualTo(Object expr1, Object expr2);

  @ParserTreeConstant(92)
  boolean lessThanOrEqualTo(Object expr1, Object expr2);

}
