/*
 * Renders the opening "switch (...){" of a switch statement, and endText closes it with "}".
 * Duplicate case statements are removed from the start node's tree before anything is emitted.
 * Without an expression node, the raw token images of the first assignment-expression or
 * expression child are copied up to token kind 41. With an expression node, the expression is
 * wrapped in toInt(...).
 */
package com.dalralix.converter.parser.util;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.Token;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwitchStatement extends Statement {
	private static Logger LOGGER = LoggerFactory
			.getLogger(SwitchStatement.class);

	DefaultStatement defaultStatement = null;

	String expression = null;

	@Override
	public String endText() {
		return "}";
	}

	@Override
	public String startText() {
		
		if (LOGGER.isDebugEnabled()) {
		}

		// This changes the start node's tree itself, not a copy, before the header is built.
		NodeHelper.removeDuplicateCaseStatements(getStartNode());
		StringBuilder buf = new StringBuilder();
		buf.append("switch (");
		if (expressionNode == null) {
			ASTNode aeNode = null;
			// If no child matches either id, aeNode is left holding the last child.
			for (int i = 0; i < getStartNode().getChildren().length; i++) {
				aeNode = getStartNode().getChildren()[i];
				if (aeNode.getId() == JJTASSIGNMENTEXPRESSION) {
					break;
				} else if (aeNode.getId() == JJTEXPRESSION) {
					break;
				}
			}
			// copy the raw tokens of the expression up to the terminating token
			for (Token token = aeNode
					.getBeginToken(); token.kind != 41; token = token.next) {
				buf.append(token.image);
			}
		} else {
			// Example: an expression "a+b" gives "switch (toInt(a+b)){".
			buf.append("toInt(");
			buf.append(DeclarationHelpers.getAssignmentExpression(expressionNode));
			buf.append(")");
		}
		buf.append("){");
		return buf.toString();
	}

	public DefaultStatement getDefaultStatement() {
		return defaultStatement;
	}

	public void setDefaultStatement(DefaultStatement defaultStatement) {
		this.defaultStatement = defaultStatement;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}
}
