/*
 * Pairs a name with a list of FunctionSignature objects. getSignatures returns the stored list
 * itself, so callers fill it directly.
 */
package com.dalralix.converter.parser.javacc;

import java.util.LinkedList;
import java.util.List;

public class FunSignatureContainer {

    private List<FunctionSignature> signatures = new LinkedList<FunctionSignature>();
    private String name;

    public FunSignatureContainer(String name) {
        this.name = name;
    }
    
    public List<FunctionSignature> getSignatures() {
        return signatures;
    }
    
    public String getName() {
        return name;
    }
    
}
