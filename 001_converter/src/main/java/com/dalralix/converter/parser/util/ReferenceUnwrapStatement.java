/*
 * Emits one assignment line that copies the value held in a reference wrapper back into its
 * variable: name, " = ", the unwrapped wrapper, a semicolon and CRLF. The wrapper name is fixed at
 * construction from the variable name and, for a variable that is not a parameter, a counter. With
 * the getter flag set on a parameter, the line also declares the variable with its type. It takes
 * no part in the declaration tree: it has no children, classes or variables, and its
 * variable-bookkeeping methods do nothing.
 */
package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Statement assigning a variable the value unwrapped from its reference wrapper.
 */
public class ReferenceUnwrapStatement implements IDeclaration{

    private VariableDeclaration variable;
    private String wrapperName;
    private boolean isGet = false;
    
    
    /**
     * Sets the wrapper name first through the two-argument constructor, then the getter flag.
     */
    public ReferenceUnwrapStatement(VariableDeclaration variable, int counter, boolean isGet){
        this(variable, counter);
        this.isGet = isGet;
    }
    /**
     * 
     * @param variable
     * @param counter
     */
    public ReferenceUnwrapStatement(VariableDeclaration variable, int counter){
        this.variable = variable;
        wrapperName = variable.getName()+"Ref";
        // Parameters keep the plain name plus Ref, and other variables get the counter appended: x
        // with counter 2 becomes xRef2, while a parameter x gives xRef.
        if (!variable.isParam()){
            wrapperName = wrapperName + counter;
        } 
    }
    
    /**
     * Assigns the variable the value unwrapped from wrapperName<br>
     * {@inheritDoc}
     */
    @Override
    public String startText() {
        StringBuilder buf = new StringBuilder();
        //For a getter on a parameter, declare the variable with its type
        if (variable.isParam() && isGet){
            buf.append(variable.getVarType().getTypeName());
            if (variable.isArray()){
                StringBuilder dim = new StringBuilder();
                // One pair of brackets per dimension, so a two-dimensional double variable gets
                // the prefix double[][] followed by a space.
                for (int i=0;i<variable.getVarType().getDimensionCount();++i){
                    dim.append("[]");
                }
                buf.append(dim.toString());
            } 
            buf.append(" ");
        }
        // The right side is whatever the variable's VarType builds from wrapperName, so calling
        // setWrapperName before printing changes this text.
        buf.append(variable.getName()+" = "+variable.getVarType().unnwrapRef(wrapperName));
        buf.append(";");
        buf.append("\r\n");
        return buf.toString();
    }

    @Override
    public String endText() {
        return "";
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IDeclaration> getChildren() {
        // Returns an empty list rather than null, so callers walking the children can iterate
        // without a null check.
        return Collections.EMPTY_LIST;
    }

    @Override
    public FunctionContainer getFunctionContainer() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, IDeclaration> getClasses() {
        return Collections.EMPTY_MAP;
    }

    public VariableDeclaration getVariable() {
        return variable;
    }

    /**
     * @param variable
     */
    public void setVariable(VariableDeclaration variable) {
        this.variable = variable;
    }

    public String getWrapperName() {
        return wrapperName;
    }

    /**
     * @param wrapperName
     */
    public void setWrapperName(String wrapperName) {
        this.wrapperName = wrapperName;
    }

    /**
     * No vars
     * {@inheritDoc}
     */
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
        Iterator<VariableDeclaration>  it = new Iterator<VariableDeclaration>() {

            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public VariableDeclaration next() {
                return null;
            }

            @Override
            public void remove() {
                
            }
           
            
        };
        return it;
    }
}
