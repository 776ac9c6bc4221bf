package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.FunctionContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A class or struct of the source, printed as an inner Java class. Its methods live in its own
 * function container, which falls back to the parent classes.
 */
public class ClassDeclaration extends Declaration {

    /** Base class names as written. */
    private final List<String> parentNames = new ArrayList<String>();

    /** Base classes declared in the source (a library base is the Java parent instead). */
    private final List<ClassDeclaration> parentClasses = new ArrayList<ClassDeclaration>();

    private String javaParentName;

    public ClassDeclaration(String name) {
        setName(name);
        // Every class gets its own container, tied to this class rather than to the enclosing
        // scope.
        functionContainer = new FunctionContainer(this);
    }

    /**
     * Java allows one superclass: the first base is extended.
     */
    @Override
    public String startText() {
        StringBuilder buf = new StringBuilder("\r\npublic class ").append(getName());
        if (!parentNames.isEmpty()) {
            // A set javaParentName replaces the first written base, and any further bases are
            // dropped. "class A : B, C" prints "public class A extends B {".
            buf.append(" extends ").append(javaParentName != null ? javaParentName : parentNames.get(0));
        }
        return buf.append(" {\r\n").toString();
    }

    @Override
    public String endText() {
        return "\r\n}\r\n";
    }

    public void addParentName(String parentName) {
        parentNames.add(parentName);
    }

    public List<String> getParentNames() {
        return parentNames;
    }

    public List<ClassDeclaration> getParentClasses() {
        return parentClasses;
    }

    public String getJavaParentName() {
        return javaParentName;
    }

    public void setJavaParentName(String javaParentName) {
        this.javaParentName = javaParentName;
    }

    /**
     * Member variables, static ones included, in declaration order.
     */
    public Collection<VariableDeclaration> getVariables() {
        // A new list each call, so adding to or removing from it does not change the class's
        // variables.
        List<VariableDeclaration> variables = new ArrayList<VariableDeclaration>();
        for (Iterator<VariableDeclaration> it = getVariableIterator(); it.hasNext();) {
            variables.add(it.next());
        }
        return variables;
    }

    /**
     * True if className is a direct or indirect base of this class.
     */
    public boolean isChildOf(String className) {
        // Bases that were never resolved into parentClasses are only matched here, by their
        // written name.
        if (parentNames.contains(className)) {
            return true;
        }
        for (ClassDeclaration parent : parentClasses) {
            // Skips a class listed as its own base, which would otherwise recurse without end.
            if (parent != this && parent.isChildOf(className)) {
                return true;
            }
        }
        return false;
    }
}
