/*
 * Holds one node of a binary tree built over a flat expression and turns the tree back into text.
 * A leaf collects parser nodes and prints them in order. An inner node keeps an operator node and
 * prints its children around it: boolean operands are wrapped in toBool(...), and comparisons
 * become a call to a function chosen for the operator. Printing recurses through left and right
 * into one shared StringBuilder.
 */
package com.dalralix.converter.parser.javacc.expression;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.ConstantHelper;
import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.util.VarType;

import java.util.LinkedList;
import java.util.List;

public class BooleanTreeNode {

    public BooleanTreeNode parent;
    public BooleanTreeNode left;
    public BooleanTreeNode right;
    
    /**
     * Set only on inner nodes; a NOT node has an operation and a right child but no left child.
     */
    public ASTNode operation;
    private List<ASTNode> expressionNodes;  // expressionNodes could be x, (y+z) or different function call. This is used to print a leaf in boolean tree
    
    public StringBuilder print(){
        
        StringBuilder sb = new StringBuilder();
        
        print(sb);
        
        return sb;
        
    }
    
    /**
     * A leaf with one parser node takes that node's type, and a leaf with several takes the third
     * node's type; an inner node has none, so the result is null.
     */
    public VarType getType() {

        if (expressionNodes == null) {

            return null;

        } else if (expressionNodes.size() == 1) {

            return expressionNodes.get(0).getType();

        } else {

            return expressionNodes.get(2).getType();

        }
    }

    public boolean isExpression() {

        return expressionNodes != null;

    }

    public void addNode(ASTNode node) {

        if (expressionNodes == null) {
            expressionNodes = new LinkedList<ASTNode>();
        }

        expressionNodes.add(node);
    }

    public void print(StringBuilder sb){

        if (expressionNodes != null) {
            for (ASTNode node : expressionNodes) {
                sb.append(node.print());
            }
        } else {
            
            if (isBooleanExpression()) {

                // Left is null for a unary NOT, which then prints as the operator followed by
                // toBool(operand).
                if (left != null) {
                    
                    sb.append("toBool(");
                    left.print(sb);
                    sb.append(")");
                    
                }

                sb.append(operation.print());

                sb.append("toBool(");
                right.print(sb);
                sb.append(")");

            } else if (isComparisonExpression()) {
                // comparison operators are printed as calls to a comparison function
                sb.append(String.format("%s(%s, %s)", ConstantHelper.getComparisonFunction(operation), left.print(), right.print()));
            } else {

                // Other operators print infix with no added parentheses, so the tree shape alone
                // fixes the evaluation order in the output.
                left.print(sb);
                sb.append(operation.print());
                right.print(sb);

            }
        }
    }

    private boolean isBooleanExpression() {
        return operation.getId() == JJTOR
            || operation.getId() == JJTAND
            || operation.getId() == JJTNOT;
    }

    private boolean isComparisonExpression() {

        return  operation.getId() == JJTEQUAL
            || operation.getId() == JJTNOTEQUAL
            || operation.getId() == JJTGREATERTHAN
            || operation.getId() == JJTLESSTHAN
            || operation.getId() == JJTGREATERTHANOREQUALTO
            || operation.getId() == JJTLESSTHANOREQUALTO;

    }

}
