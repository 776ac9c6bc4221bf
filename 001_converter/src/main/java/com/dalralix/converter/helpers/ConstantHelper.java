package com.dalralix.converter.helpers;

import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.CPPParserTreeConstants;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Classifies operator nodes of the parse tree by their node id.
 */
public class ConstantHelper implements CPPParserTreeConstants {

    /**
     * Node id of a comparison operator to the name of the IComparisonExpressions method that
     * replaces it, read from the methods' ParserTreeConstant annotations.
     */
    private static final Map<Integer, String> comparisonFunctions = new HashMap<Integer, String>();

    static {
        // For an interface getMethods also lists superinterface methods, so annotated comparisons
        // declared there count too.
        for (Method method : IComparisonExpressions.class.getMethods()) {
            ParserTreeConstant constant = method.getAnnotation(ParserTreeConstant.class);
            if (constant != null) {
                // If two methods carry the same id, the one listed later by getMethods wins, and
                // that order is unspecified.
                comparisonFunctions.put(constant.value(), method.getName());
            }
        }
    }

    /**
     * True for "||" and "&&".
     */
    public static boolean isAndOr(ASTNode node) {
        return node.getId() == JJTOR || node.getId() == JJTAND;
    }

    /**
     * True for the "?" and ":" of a conditional expression.
     */
    public static boolean isTernaryOperand(ASTNode node) {
        return node.getId() == JJTQUESTIONMARK || node.getId() == JJTCOLON;
    }

    public static boolean isComparisonExpression(ASTNode node) {
        return comparisonFunctions.containsKey(node.getId());
    }

    /**
     * True for "=" and the compound assignments from "*=" to "|=".
     */
    public static boolean isAssignOperator(ASTNode node) {
        // Relies on the assignment ids being consecutive in CPPParserTreeConstants, from
        // JJTASSIGNEQUAL through JJTBITWISEOREQUAL.
        return node.getId() >= JJTASSIGNEQUAL && node.getId() <= JJTBITWISEOREQUAL;
    }

    /**
     * Returns the comparison function for a comparison node, e.g. "notEqual" for "!=", or null for
     * any other node.
     */
    public static String getComparisonFunction(ASTNode node) {
        return comparisonFunctions.get(node.getId());
    }
}
