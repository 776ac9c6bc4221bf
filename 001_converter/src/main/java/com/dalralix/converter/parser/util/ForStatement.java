/*
 * Prints a for loop header from the children of the start node, putting the counter declarations
 * collected by addCounter in place of the init part. startText gives the header and the opening
 * brace, and endText gives the closing brace. variableInsertPos is only stored and read back here.
 */
package com.dalralix.converter.parser.util;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

/**
 * for loop. 
 */
public class ForStatement extends Statement {
    
    
    /**
     * Filled by addCounter before startText runs; each entry is printed as its startText followed
     * by its endText.
     */
    private List<Declaration> counters = new ArrayList<Declaration>();    
    private int variableInsertPos = 0;

    /**
     * Prints the loop header; counter declarations are placed before the first semicolon
     * and the expression after it is wrapped in toBool().
     * 
     * @see Statement#startText()
     */
    @Override
    public String startText() {
        StringBuilder buf = new StringBuilder("");
        boolean wasSemicolon = false;
        ASTNode childNodes[] = getStartNode().getChildren();        
        if (childNodes != null) {
            // The last child is never printed here; with four children, count is 3 and only
            // indices 0 to 2 go into the header.
            int count=childNodes.length-1;
            for (int i=0;i<count;++i){
                // the init part: the counter declarations are printed in its place
                if (childNodes[i].getId()==JJTDECLARATIONCOUNTER){
                    for (IDeclaration decl:counters){
                        Declaration declaration=(Declaration)decl;
                        buf.append(declaration.startText());
                        buf.append(declaration.endText());
                    }
                    buf.append(";");
                    wasSemicolon=true;
                } else if (wasSemicolon){
                    // Only the one child right after the counters is wrapped in toBool(...); the
                    // flag is reset, so any later child prints as it is.
                    wasSemicolon=false;
                    buf.append("toBool("+childNodes[i].print()+")");
                }else {
                    buf.append(childNodes[i].print());
                }
            }
        }
        buf.append("{");
        return buf.toString();
    }

    /**
     * @see Statement#endText()
     */
    @Override
    public String endText() {
        return "\r\n}\r\n";
    }
    
    
    public void addCounter(Declaration declaration){
        this.counters.add(declaration);
    }
    
public void setVariableInsertPos(int variablePos) {
    this.variableInsertPos = variablePos;
}


    public int getVariableInsertPos() {
        return variableInsertPos;
    }
    
}
