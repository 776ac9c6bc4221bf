package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Element of the declaration model built from the parse tree: classes, functions,
 * simple declarations and statements.
 */
public interface IDeclaration {

    /**
     * @return start of block of declaration in String representation
     */
    public String startText();
    /**
     * @return end of block of declaration in String representation
     */
    public String endText();
    /**
     * @return list of children declarations of this declaration
     */
    public List <IDeclaration> getChildren();
    
    /**
     * @return the container of functions in scope
     */
    public FunctionContainer getFunctionContainer();
    
    /**
     * @return classes declared in this declaration, by name
     */
    public Map <String,IDeclaration> getClasses();
    
    /**
     * set name for this declaration element
     * 
     * @param name
     */
    public void setName(String name);
    
    //Functions with variables:
    /**
     * retrieves VariableDeclaration by var name.
     * 
     * @param varName
     * @return VariableDeclaration by name.
     */
    public VariableDeclaration getVariable(String varName);

    /**
     * 
     * @param variableDeclaration
     */
    public void putVariable(VariableDeclaration variableDeclaration);
    
    
    /**
     * 
     * removes variable form declarations lookup
     * 
     * @param varName
     */
    public void removeVar(String varName);

    /**
    * clears declared vars.
    */
   public void clearVars();
   
   /**
    * Puts VariableDeclaration variableDeclaration into varsContainer of this Declaration (statement). On the positin pos
    * @param pos : position in container ints values
    * @param variableDeclaration
    */
   public void putVariable(int pos, VariableDeclaration variableDeclaration);
   
   /**
    * Implementations that hold no variables return an iterator that is empty from the start.
    */
   public Iterator<VariableDeclaration> getVariableIterator();
   
   /**
    * Var count declared in the current indentation. In other words
    *  we don`t go back to the parents or upper indents!<br>
    * 
    * @return var count declared in current ident
    */
   public int getVarCount();
   
}
