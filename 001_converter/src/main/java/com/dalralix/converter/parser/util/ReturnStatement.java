/*
 * Renders a return statement as "if(true)return ..." for the enclosing function. When the
 * function's type name differs from VarType._null's, or the function is OnInit, OnDeinit or
 * OnStart, it gathers the printed text of the start node's EXPRESSION children. Empty text or a
 * lone ";" becomes a default value, and any other text becomes a typed value. startText records
 * when it has already written the semicolon, so endText must be called after it.
 */
package com.dalralix.converter.parser.util;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.parser.javacc.ASTNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Return statement
 */
public class ReturnStatement extends Statement {
	private static Logger LOGGER = LoggerFactory
			.getLogger(ReturnStatement.class);
	FunctionDeclaration functionDeclaration;
	/**
	 * Set to true only by startText, after it has appended the semicolon itself, so endText then
	 * adds nothing.
	 */
	private boolean printedByNodes = false;

	@Override
	public String startText() {
		StringBuilder buf = new StringBuilder("");
		StringBuilder expression = new StringBuilder("");
		buf.append("if(true)");
		buf.append("return ");
		if (getFunctionDeclaration() != null) {
			boolean isMql5IntFunction = false;
			
			// these entry functions always return an int value
			String funName = getFunctionDeclaration().getName(); 
			if (funName.equals("OnInit") || funName.equals("OnDeinit") ||
					funName.equals("OnStart")) {
				isMql5IntFunction = true;
			}
			
			VarType varType = getFunctionDeclaration().getVarType();
			// The type is compared by name to VarType._null. When it matches and the function is
			// not an entry function, only "if(true)return " is emitted.
			if (!varType.getName().equals(VarType._null.getName()) || isMql5IntFunction) {
				
				if (getStartNode() != null && getStartNode().getBeginToken() != null) {
					ASTNode[] nodes = getStartNode().getChildren();
					String text = "";
					for (int i=0; i<nodes.length; i++) {
						if (nodes[i].getId() == JJTEXPRESSION) {
							text += nodes[i].print().toString();
						}
					}

					// Example: a bare "return;" inside OnInit leaves the text empty, so the int
					// typed value of "0" is returned.
					if (text.toString().trim().isEmpty() || text.toString().trim().equals(";")) {
						if (isMql5IntFunction) 
							buf.append(VarType.valueOf("int").getTypedValue("0") + ";"); 
						else buf.append(functionDeclaration.getFunctionDefaultValue()
							+ ";");
					}
					else
						buf.append(functionDeclaration.getVarType().getTypedValue(text) + ";");
					
					printedByNodes = true;
					return buf.toString();
				}
				// This path runs only when there is no start node or begin token, and endText
				// supplies the closing semicolon.
				if (expression.toString().trim().isEmpty()) {
					buf.append(functionDeclaration.getFunctionDefaultValue());
				} else {
					buf.append(DeclarationHelpers.makeTypedExpression(expression.toString(),
							functionDeclaration.getVarType()));
				}
			}
		}
		return buf.toString();
	}

	@Override
	public String endText() {
		return printedByNodes ? "" : ";";
	}

	public FunctionDeclaration getFunctionDeclaration() {
		return functionDeclaration;
	}

	public void setFunctionDeclaration(FunctionDeclaration functionDeclaration) {
		this.functionDeclaration = functionDeclaration;
	}

}
