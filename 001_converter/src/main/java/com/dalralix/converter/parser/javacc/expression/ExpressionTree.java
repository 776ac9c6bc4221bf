/*
 * Builds a BooleanTreeNode tree from a flat array of parser nodes that alternates operands (cast
 * expressions) and operator nodes, starting with an operand. Each operand becomes a leaf hung as
 * the right child of the operator before it. Each operator is placed by climbing from the previous
 * operand according to precedence, so tighter operators sit deeper in the tree. A leading NOT
 * inside a cast expression becomes an operator node over a leaf, and a conditional operator wraps
 * the whole tree built so far. Malformed sequences raise Error, and an empty array yields a null
 * root.
 */
package com.dalralix.converter.parser.javacc.expression;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExpressionTree {

    /**
     * Maps operator node ids to precedence levels; an id missing here cannot be placed by the
     * precedence climb in createTree.
     */
    private static Map<Integer, Integer> operatorPrecedence = new HashMap<>();
    private static Set<Integer> booleanOperators;

    static {

        // a lower value means the operator binds tighter
        int i = 0;
        operatorPrecedence.put(JJTNOT, i);
        i++;
        operatorPrecedence.put(JJTSTAR,  i);
        operatorPrecedence.put(JJTDIVIDE,  i);
        operatorPrecedence.put(JJTMOD, i);
        i++;
        operatorPrecedence.put(JJTPLUS, i);
        operatorPrecedence.put(JJTMINUS, i);
        i++;
        operatorPrecedence.put(JJTSHIFTLEFT, i);
        operatorPrecedence.put(JJTSHIFTRIGHT, i);
        i++;
        operatorPrecedence.put(JJTGREATERTHAN, i);
        operatorPrecedence.put(JJTGREATERTHANOREQUALTO, i);
        operatorPrecedence.put(JJTLESSTHAN, i);
        operatorPrecedence.put(JJTLESSTHANOREQUALTO, i);
        i++;
        operatorPrecedence.put(JJTAMPERSAND, i);
        i++;
        operatorPrecedence.put(JJTBITWISEXOR, i);
        i++;
        operatorPrecedence.put(JJTBITWISEOR, i);
        i++;
        operatorPrecedence.put(JJTEQUAL, i);
        operatorPrecedence.put(JJTNOTEQUAL, i);
        i++;
        operatorPrecedence.put(JJTOR, i);
        operatorPrecedence.put(JJTAND, i);
        i++;

        booleanOperators = new HashSet<>();

        booleanOperators.add(88);
        booleanOperators.add(89);
        booleanOperators.add(85);

    }

    /**
     * lastNode is the node from the previous step: after an operand it is that leaf, and after an
     * operator it is the operator node waiting for its right child. root moves up whenever a new
     * node goes above everything built so far.
     */
    public static BooleanTreeNode createTree(ASTNode[] nodes) {

        BooleanTreeNode root = null;
        BooleanTreeNode lastNode = null;
        BooleanTreeNode node = null;

        for (int i = 0; i < nodes.length; i++) {

            ASTNode n = nodes[i];

            node = new BooleanTreeNode();

            if (lastNode == null) {

                if (n.getId() != JJTCASTEXPRESSION) {
                    throw new Error("Expected cast expression first");
                }

                // A leading negated operand starts the tree at its NOT node, with lastNode on the
                // leaf below it.
                if (isNotNode(n)) {

                    node = notNode(n, lastNode);
                    root = node.parent;
                    lastNode = node;

                } else {

                    lastNode = node;
                    root = node;
                    root.addNode(n);

                }

            } else {

                if (n.getId() != JJTCASTEXPRESSION) {

                    if (lastNode.operation != null) {
                        throw new Error("Cannot process two operation nodes in a row");
                    }

                    Integer operatorPriority = operatorPrecedence.get(n.getId());
                    
                    if (operatorPriority == null) {

                        // An unlisted id 70 with id 67 two positions later is the conditional
                        // operator, and the loop skips the next three nodes.
                        if (n.getId() == JJTQUESTIONMARK && i + 3 < nodes.length && nodes[i + 2].getId() == JJTCOLON) {

                            // It binds loosest: the tree so far is its condition and the three
                            // nodes after it its right side. lastNode is updated here because
                            // continue skips the assignment at the end of the loop.
                            node.addNode(nodes[i + 1]);
                            node.addNode(nodes[i + 2]);
                            node.addNode(nodes[i + 3]);
                            BooleanTreeNode conditional = new BooleanTreeNode();
                            conditional.operation = n;
                            conditional.left = root;
                            root.parent = conditional;
                            conditional.right = node;
                            node.parent = conditional;
                            root = conditional;
                            lastNode = node;
                            // Adding three here, plus the loop's own increment, skips the operand,
                            // colon and operand already taken into the leaf.
                            i += 3;
                            continue;

                        }

                        throw new Error("Operator type not recognized");

                    } else {

                        node.operation = n;

                        BooleanTreeNode upperNode = lastNode.parent;

                        // Climbs while ancestors bind tighter. For a * b + c, + (level 2) starts
                        // at * (level 1), climbs past it to null and becomes the root with * on
                        // its left. For a + b * c, * (level 1) stops at + (level 2) and takes b as
                        // its left child under +.
                        while (upperNode != null) {

                            Integer upperNodePriority = operatorPrecedence.get(upperNode.operation.getId());

                            if (upperNodePriority >= operatorPriority) {
                                break;
                            }

                            upperNode = upperNode.parent;

                        }

                        // No looser ancestor was found, so the whole tree so far becomes the new
                        // node's left operand.
                        if (upperNode == null) {

                            node.left = root;
                            root.parent = node;
                            root = node;

                        } else {
                            
                            // Otherwise the new node takes upperNode's right subtree as its left
                            // operand and replaces it as upperNode's right child.
                            node.parent = upperNode;
                            node.left = upperNode.right;
                            upperNode.right.parent = node.left;
                            upperNode.right = node;
                            
                        }

                    }

                } else {

                    if (lastNode.isExpression()) {
                        throw new Error("Cannot process two expression nodes in a row");
                    }

                    // The NOT node is hung under the waiting operator. lastNode moves to the leaf
                    // below it, and NOT's level 0 lets a later operator climb past it.
                    if (isNotNode(n)) {

                        node = notNode(n, lastNode);
                        lastNode.right = node.parent;
                        node.parent.parent = lastNode;

                    } else {

                        // A plain operand fills the right child of the operator held in lastNode.
                        node.addNode(n);
                        lastNode.right = node;
                        node.parent = lastNode;
                    }
                }

                lastNode = node;
            }

        }

        return root;

    }

    /**
     * True when the cast expression's first child is a unary operator whose first child is NOT;
     * both child arrays must be non-empty.
     */
    private static boolean isNotNode(ASTNode n) {
        
        boolean result = n.getChildren()[0].getId() == JJTUNARYOPERATOR 
            && n.getChildren()[0].getChildren()[0].getId() == JJTNOT;

        return result;

    }

    /**
     * Uses the NOT token as the operation and the cast expression's second child as a leaf on the
     * right, links it under lastNode when one is given, and returns the leaf so the caller
     * continues from it.
     */
    private static BooleanTreeNode notNode(ASTNode n, BooleanTreeNode lastNode) {

        BooleanTreeNode notNode = new BooleanTreeNode();

        notNode.operation = n.getChildren()[0].getChildren()[0];

        if (lastNode != null) {
            lastNode.right = notNode;
        }

        BooleanTreeNode exprNode = new BooleanTreeNode();
        exprNode.addNode(n.getChildren()[1]);
        exprNode.parent = notNode;
        notNode.right = exprNode;

        return exprNode;
    }
}
