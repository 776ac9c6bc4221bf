package com.dalralix.converter.helpers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Associates a method with a parser tree node id.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ParserTreeConstant {
	/**
	 * Node id in the parser tree; kept at runtime so it can be read by reflection.
	 */
	int value();
}
