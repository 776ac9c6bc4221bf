package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the declaration model: a named node with a parent, an ordered list of child declarations
 * and the variables declared directly in its scope, in declaration order.
 */
public abstract class Declaration implements IDeclaration {

    /**
     * The live child list; it is printed as it is, so inserting into it changes the output.
     */
    public List<IDeclaration> children = new ArrayList<IDeclaration>();

    private Declaration parent;

    private String name;

    private final List<VariableDeclaration> variables = new ArrayList<VariableDeclaration>();

    protected FunctionContainer functionContainer;

    @Override
    public abstract String startText();

    @Override
    public abstract String endText();

    @Override
    public List<IDeclaration> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        // children is public and may be replaced with null; that counts as having no children.
        return children != null && !children.isEmpty();
    }

    /**
     * Appends a child and makes this declaration its parent.
     */
    public void addChild(IDeclaration child) {
        // Only Declaration children get a parent link; other IDeclaration kinds are added without
        // one.
        if (child instanceof Declaration) {
            ((Declaration) child).setParent(this);
        }
        children.add(child);
    }

    public Declaration getParent() {
        return parent;
    }

    public void setParent(Declaration parent) {
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public FunctionContainer getFunctionContainer() {
        return functionContainer;
    }

    @Override
    public Map<String, IDeclaration> getClasses() {
        // The base has no nested classes; subclasses that hold classes override this.
        return Collections.emptyMap();
    }

    @Override
    public VariableDeclaration getVariable(String varName) {
        for (VariableDeclaration var : variables) {
            // The first match in declaration order wins, so for a name declared twice the earlier
            // variable is returned.
            if (var.getName().equals(varName)) {
                return var;
            }
        }
        return null;
    }

    @Override
    public void putVariable(VariableDeclaration variableDeclaration) {
        variables.add(variableDeclaration);
    }

    @Override
    public void putVariable(int pos, VariableDeclaration variableDeclaration) {
        // pos must lie between 0 and getVarCount() inclusive, otherwise the list throws
        // IndexOutOfBoundsException.
        variables.add(pos, variableDeclaration);
    }

    @Override
    public void removeVar(String varName) {
        // Removes only the first variable with that name; an unknown name changes nothing.
        VariableDeclaration var = getVariable(varName);
        if (var != null) {
            variables.remove(var);
        }
    }

    @Override
    public void clearVars() {
        variables.clear();
    }

    @Override
    public Iterator<VariableDeclaration> getVariableIterator() {
        // The iterator runs over the live list. Adding a variable while iterating makes it throw
        // ConcurrentModificationException.
        return variables.iterator();
    }

    @Override
    public int getVarCount() {
        return variables.size();
    }
}
