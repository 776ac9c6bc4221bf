/*
 * Emits one line of generated code that either declares a reference-wrapper object around a
 * variable or stores the variable's value into a wrapper through a set call. The constructor
 * builds the wrapper name once, and startText chooses between the two forms from that name, the
 * variable's parameter and reference flags, and isSet. As a declaration it is a leaf: no children,
 * no classes, no variables, and the variable-editing operations do nothing.
 */
package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReferenceWrapStatement implements IDeclaration {
	private VariableDeclaration variable;
	private String wrapperName;
	private int postfix;
	private boolean isSet;

	public ReferenceWrapStatement(VariableDeclaration variable, int counter,
			boolean isSet) {
		this(variable, counter);
		// The delegating call runs first, so the wrapper name is built the same way whatever the
		// flag.
		this.isSet = isSet;
	}

	/**
	 * 
	 * @param counter
	 *            suffix appended to the wrapper name of non-parameter variables
	 */
	public ReferenceWrapStatement(VariableDeclaration variable, int counter) {
		this.variable = variable;
		this.postfix = counter;
		// Example: a local "x" with counter 3 gives "xRef3", while a parameter "p" gives "pRef"
		// with no counter.
		wrapperName = variable.getName() + "Ref";
		if (!variable.isParam())
			wrapperName += counter;
	}

	@Override
	public String startText() {
		StringBuilder buf = new StringBuilder();
		// A reference-typed parameter or an explicit isSet emits wrapperName.set(name). Any other
		// case declares a new wrapper, for example "W xRef3 = new W(x);" when the wrapper type is
		// W.
		if ((variable.isParam() && variable.getVarType().isReference())
				|| isSet)
			buf.append(wrapperName + ".set(" + variable.getName() + ")");
		else {
			VarType varType = variable.getVarType();
			buf.append(varType.getReferenceWrapper() + " " + wrapperName + " = "
					+ "new " + varType.getReferenceWrapper() + "("
					+ variable.getName() + ")");
		}
		buf.append(";");
		// Each emitted statement ends with a CRLF line break.
		buf.append("\r\n");
		return buf.toString();
	}

	@Override
	public String endText() {
		return "";
	}

	@Override
    public List<IDeclaration> getChildren() {
		return Collections.emptyList();
	}

	@Override
	public FunctionContainer getFunctionContainer() {
		return null;
	}

	@Override
	public Map<String, IDeclaration> getClasses() {
		return Collections.emptyMap();
	}

	public VariableDeclaration getVariable() {
		return variable;
	}

	public String getWrapperName() {
		return wrapperName;
	}

	public int getPostfix() {
		return postfix;
	}

	@Override
	public int getVarCount() {
		return 0;
	}

	@Override
	public void setName(String name) {
		
		
	}

	@Override
	public VariableDeclaration getVariable(String varName) {
		return null;
	}

	@Override
	public void putVariable(VariableDeclaration variableDeclaration) {
		
		
	}

	@Override
	public void removeVar(String varName) {
		
		
	}

	@Override
	public void clearVars() {
		
		
	}

	@Override
	public void putVariable(int pos, VariableDeclaration variableDeclaration) {
		
		
	}

	@Override
	public Iterator<VariableDeclaration> getVariableIterator() {
		// This iterator has no elements: hasNext is always false, and next returns null rather
		// than throwing.
		Iterator<VariableDeclaration> it = new Iterator<VariableDeclaration>() {
			
			@Override
			public void remove() {
				
				
			}
			
			@Override
			public VariableDeclaration next() {
				return null;
			}
			
			@Override
			public boolean hasNext() {
				return false;
			}
		};
		return it;
	}

}
