/*
 * Rewrites nodes of a parsed C++-style syntax tree in place, so that printing the tree afterwards
 * gives the converted source text. Most rewrites replace a node's text with setText and mark it
 * cleared, and clearNodeLight blanks a node so that it prints nothing. enhanceAndFix is the entry
 * point for a single node: it checks the node id and hands the node to helpers that turn
 * assignments into setValue calls, array reads into getValue calls, datetime values into toIntTime
 * calls, comparisons into function calls, and function calls into calls with typed arguments.
 * Every type lookup goes through the shared static CPPParser.fgCallback, so the parser's current
 * function and class decide which declarations are found. Flags on nodes (cleared, comparisons
 * replaced, toBool added) stop later passes from wrapping the same node twice.
 */
package com.dalralix.converter.helpers;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.helpers.function.FindFunctionSignature;
import com.dalralix.converter.helpers.tree.IArr1Dim;
import com.dalralix.converter.helpers.tree.IArr2Dim;
import com.dalralix.converter.helpers.tree.IArr3Dim;
import com.dalralix.converter.helpers.tree.IBoolTree;
import com.dalralix.converter.helpers.tree.ICaseTree;
import com.dalralix.converter.helpers.tree.ICastToPointerTree;
import com.dalralix.converter.helpers.tree.IClearableTree;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.IFuncTree;
import com.dalralix.converter.helpers.tree.IMethodTree;
import com.dalralix.converter.helpers.tree.IUnaryBoolTree;
import com.dalralix.converter.helpers.tree.IVarAssignmentTree;
import com.dalralix.converter.helpers.tree.TreeFactory;
import com.dalralix.converter.helpers.tree.patterns.ITernaryTree;
import com.dalralix.converter.helpers.tree.patterns.TreeSwitch;
import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.CPPParser;
import com.dalralix.converter.parser.javacc.FunctionSignature;
import com.dalralix.converter.parser.javacc.ParserCallback;
import com.dalralix.converter.parser.javacc.expression.BooleanTreeNode;
import com.dalralix.converter.parser.javacc.expression.ExpressionTree;
import com.dalralix.converter.parser.util.ClassDeclaration;
import com.dalralix.converter.parser.util.DeclarationHelpers;
import com.dalralix.converter.parser.util.FunctionDeclaration;
import com.dalralix.converter.parser.util.VarType;
import com.dalralix.converter.parser.util.VariableDeclaration;
import com.dalralix.converter.parser.util.conditions.IConditionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every member is static. Lookups read CPPParser.fgCallback, so these methods must be called while
 * the callback's current function and class match the node being handled.
 */
public class NodeHelper {

    private static Logger LOGGER = LoggerFactory.getLogger(NodeHelper.class);

    // node ids of the compound assignment operators
    public static int[] opEqual = new int[] {80, 82, 81, 74, 77, 75, 76, 78, 79, 73};

    /**
     * enhance nodes with some additional data
     * 
     * @param node
     */
    public static void enhanceAndFix(ASTNode node, boolean isLeftSideExpression) {
        // The callback is read once per call. Its current function decides which variable
        // declarations every lookup below can see.
        ParserCallback parserCallback = CPPParser.fgCallback;

        // Runs first, so the checks further down that print this node already see the duplicated
        // parts blanked.
        if(node.getId() == JJTINITDECLARATOR || node.getId() == JJTDECLARATION) {
            clearDuplicatedNodeTexts(node);
        }

        // Call rewriting runs before the cast-expression steps below. Those steps work on the same
        // node and may replace the text it produced.
        if(node.getId() == JJTCASTEXPRESSION || node.getId() == JJTDECLARATION
                || node.getId() == JJTDECLARATOR)
        {
            makeTypeSafeFunctionCalls(node);
        }


        // The four rewrites run in this order on one node. convertBoolToInt runs last, so it wraps
        // whatever non-empty text the earlier steps left on the node.
        if(node.getId() == JJTCASTEXPRESSION)
        {
            makeTypeSafeArrayGet(node, parserCallback);
            dropStaticMemberScope(node);
            replaceCastToPointer(node);
            convertBoolToInt(node);
        }

        if(node.getId() == JJTOLDCASTTYPE)
        {
            // The fourth child is printed before the node is cleared, because afterwards the node
            // prints only this string. The node must have at least four children, or the index
            // throws.
            String expressionText = node.getChildren()[3].print().toString();
            clearNodeLight(node);
            node.setText(expressionText);
        }

        if(node.getId() == JJTASSIGNMENTEXPRESSION
                || node.getId() == JJTINITDECLARATOR)
        {
            // Covers both plain assignments and declarators with initializers.
            // makeTypeSafeAssignment returns without change when the node does not match the
            // assignment pattern.
            makeTypeSafeAssignment(node, parserCallback);
        }

        if(node.getId() == JJTASSIGNMENTEXPRESSION) {
            ASTNode[] children = node.getChildren();
            // check for datetime++ and datetime--
            // expression will look like this <nodede1> = <node> (++, --) <number>
            // so we will have only one node with size of all 3 nodes providing that the operator node is ++ or --
            if(children != null && children.length == 1) {
                if(children[0].getId() == JJTCASTEXPRESSION) {
                    children = children[0].getChildren();
                    if(children == null || children.length != 2) {
                        // in other cases should not be 2 size of nodes
                    } else {
                        if(children[0].getId() == JJTID &&
                                (children[1].getId() == JJTPLUSPLUS || children[1].getId() == JJTMINUSMINUS) )
                        {
                            FunctionDeclaration currentFunction = parserCallback.getCurrentFunction();
                            if(currentFunction != null) {
                                ASTNode varNode = children[0];
                                ASTNode opNode = children[1];
                                String varName = varNode.getText();
                                // The variable is looked up by its bare text in the current
                                // function. An unknown variable leaves the node as it is.
                                VariableDeclaration varDeclaration = parserCallback.findVariableDeclaration(varName, currentFunction);
                                if(varDeclaration != null) {
                                    VarType varType = VarType.valueOf(varDeclaration.getType());
                                    if(varType.equals(VarType._datetime)) {
                                        // convert this shit
                                        String text = varNode.print(isLeftSideExpression).toString();
                                        text = text + (opNode.getId() == JJTPLUSPLUS ? "+" : "-") + "1";
                                        text = varName + "=" + varType.getTypedValue(text);
                                        node.setText(text);
                                        node.setCleared(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // check ternary datetime expression
            typeSafeTernaryExpr(node);
            
            // Only assignments with an OR or AND node among their direct children are rebuilt
            // through ExpressionTree. The whole node then prints as the rebuilt tree.
            if (isBoolExpression(node)) {
            	fixBoolExpression(node);
            }
        }

        if(node.getId() == JJTEXPRESSION
        		|| node.getId() == JJTASSIGNMENTEXPRESSION) {
        	// Comparisons are searched only among the direct children of this node. Deeper
        	// expressions get their turn when their own node is handled.
        	replaceComparisonExpressions(Arrays.asList(node.getChildren()));
        }

        if(node.getId() == JJTUNARYOPERATOR)
        {
            // The operator's parent, the whole unary expression, is passed on, so the operand is
            // wrapped and not the operator.
            replaceNegUnaryExpression(node);
        }

        if(node.getId() == JJTNEWKEYWORD)
        {
            addSpaceAfterKeywordNew(node);
        }

        if(node.getId() == JJTNEWEXPRESSION)
        {
            newExpression(node);
        }

        if(node.getId() == JJTDELETEEXPRESSION) {
            // A delete expression keeps no output at all.
            clearNodeLight(node);
        }

        // a scope already cleared by dropStaticMemberScope stays empty
        if(node.getId() == JJTSCOPE && !node.isCleared())
        {
            // Turns a remaining "::" into ".", so "CFoo::Bar" prints as "CFoo.Bar".
            replaceScopeWithDot(node);
        }

        if(node.getId() == JJTID) {
            // The lookup runs for every id node, with the current function as scope. Ids with no
            // declaration are not changed.
            VariableDeclaration variableDeclaration = parserCallback.findVariableDeclaration(node.getText(), parserCallback.getCurrentFunction());
            if(variableDeclaration != null) {
                if(variableDeclaration.isStatic()) {
                    String text = variableDeclaration.getName();
                    // clearNodeLight marks the node cleared, so the non-static check below is
                    // skipped for static variables. This branch therefore does its own datetime
                    // wrapping.
                    clearNodeLight(node);
                    if(isDatetime(variableDeclaration, isLeftSideExpression)) {
                        node.setText("toIntTime(" + text + ")");
                    } else {
                        node.setText(text);
                    }
                }
                // Reached for non-static variables, and for nodes cleared earlier. A datetime read
                // that is not on the left side becomes "toIntTime(name)", using the declared name.
                if(!node.isCleared()) {
                    if(isDatetime(variableDeclaration, isLeftSideExpression)) {
                        String text = variableDeclaration.getName();
                        clearNodeLight(node);
                        node.setText("toIntTime(" + text + ")");
                    }
                }
            }
        }

        if(node.getId() == JJTDOTID) {
            VariableDeclaration variableDeclaration = parserCallback.findVariableDeclaration(node.getText(), parserCallback.getCurrentFunction());
            // A dotted id that resolves directly to a static variable is replaced by that
            // variable's declared name.
            if (variableDeclaration != null) {
                if (variableDeclaration.isStatic()) {
                    node.setText(variableDeclaration.getName());
                    node.setCleared(true);
                }
            }
            // A dotted name like `Object.field` is resolved by its part before the dot. If that part
            // is not declared, or the name has no dot, the node is left as it is.
            if(variableDeclaration == null) {
                // this is fucking object with name Object.field
                String [] callExploded = node.getText().split("\\.");
                // With no dot, split gives a single element and no lookup happens. With a dot,
                // only the part before the first dot is looked up, and only the part right after
                // it is kept.
                if(callExploded.length > 1) {
                    variableDeclaration = parserCallback.findVariableDeclaration(callExploded[0], parserCallback.getCurrentFunction());
                }
                if(variableDeclaration != null) {
                    node.setText(variableDeclaration.getName()+"."+callExploded[1]);
                    node.setCleared(true);
                }
            }
        }
        
        if (node.getId() == JJTDATETIMEINITIALIZER) {
	        	try {
	        		// On ConverterException the stack trace is printed and the node keeps its text
	        		// and cleared state.
	        		String datetimeExpression = DeclarationHelpers.getDatetimeInitializerExpression(node);
	        		node.setText(datetimeExpression);
	        		node.setCleared(true);
	        	} catch (ConverterException e) {
	        		e.printStackTrace();
	        	}
        	}
    }


    /**
     * True only for a declared datetime that is not an array and is not being written to. A null
     * VarType gives false. The check compares type names, not VarType instances.
     */
    private static boolean isDatetime(VariableDeclaration variableDeclaration, boolean isLeftSideExpression) {
        VarType vartype = variableDeclaration.getVarType();
        if(!isLeftSideExpression && vartype != null && !vartype.isArray() && vartype.getName().equals(VarType._datetime.getName())) {
            return true;
        }
        return false;
    }

    /**
     * Flattens the condition into its node list, skipping items that have no node, and then
     * applies the list version.
     */
    public static void replaceComparisonExpressions(IConditionItem topInitializerTree) {
    	replaceComparisonExpressions(getChildrenNodes(topInitializerTree));
    }
    
    /**
     * For each comparison, its operands stretch outward until the nearest &&, || or ternary
     * operand, or to the ends of the list. Worked case: for [a, <, b, &&, c, ==, d] the first
     * comparison spans indexes 0 to 2 and becomes "F(a, b)", where F is the comparison function.
     * The second spans 4 to 6 and becomes "G(c, d)".
     */
    public static void replaceComparisonExpressions(List<ASTNode> nodes) {        
        for(int comparisonIndex = 0; comparisonIndex < nodes.size(); comparisonIndex++) {
            if (ConstantHelper.isComparisonExpression(nodes.get(comparisonIndex))) {
                ASTNode comparisonNode = nodes.get(comparisonIndex);
                
                int left = comparisonIndex;
                int right = comparisonIndex;
                
                for(; left > 0; left--) {
                    if (ConstantHelper.isAndOr(nodes.get(left - 1)) || ConstantHelper.isTernaryOperand(nodes.get(left - 1))) {
                        break;
                    }
                }
                
                for(; right < nodes.size() - 1; right++) {
                    if (ConstantHelper.isAndOr(nodes.get(right + 1)) || ConstantHelper.isTernaryOperand(nodes.get(right + 1))) {
                        break;
                    }
                }

                String leftSide = "";
                String rightSide = "";
                // Operands are printed before any node in the span is cleared, because clearing
                // empties their text.
                for (int j = left; j < comparisonIndex; j++) {
                    leftSide += nodes.get(j).print();
                }
                for (int j = comparisonIndex + 1; j <= right; j++) {
                    rightSide += nodes.get(j).print();
                }
                
                // skip comparisons that were already converted to a function call
                if (!comparisonNode.getFullText().startsWith(ConstantHelper.getComparisonFunction(comparisonNode))) {
                    // The flag is checked as well as the prefix, because after a rewrite the
                    // node's full text may not start with the function name in every case.
                    if(!comparisonNode.isComparsionsReplaced()) {
                        String text = String.format("%s(%s, %s)", ConstantHelper.getComparisonFunction(comparisonNode), leftSide, rightSide);
                        // The loop also clears the comparison node itself. It then gets the whole
                        // call as its text, so the span prints as one call.
                        for (int j = left; j <= right; j++) {
                            clearNodeLight(nodes.get(j));
                        }
                        comparisonNode.setText(text);
                        comparisonNode.setComparisonsReplaced();
                    }
                }
                
            }
        }
    }
    
    /**
     * Makes assignment type safe(using setValue)
     * @param rootNode
     * @param callback
     */
    private static void makeTypeSafeAssignment(ASTNode rootNode, ParserCallback callback) {
        // Returns without change when the node is not an assignment pattern, when there is no
        // current function, or when the target variable is not declared.
        IVarAssignmentTree tree = TreeFactory.getVarAssignTree(rootNode);
        if(tree == null) {
            return;
        }
        
        FunctionDeclaration currentFunction = callback.getCurrentFunction();
        if(currentFunction == null) {
            LOGGER.debug("makeTypeSafeAssignment - current function is null");
            return;
        }

        ASTNode varNameNode = tree.getVarNameNode();
        
        // print(true) prints the target as a left-side expression, so datetime targets are not
        // wrapped in toIntTime before the lookup.
        String varName = varNameNode.print(true).toString().trim();
        VariableDeclaration var = callback.findVariableDeclaration(varName, currentFunction);
        if(var == null) {
            LOGGER.debug("makeTypeSafeAssignment - variable not found by its name: " + varName);
            return;
        }
        
        // The root's first child is the full left side. Array reads in it are rewritten with
        // fixAssignment false, and then the node is frozen as its printed text.
        ASTNode leftSideExpression = tree.getRoot().getChild(0).getASTNode();
        ASTNode valueNode = tree.getValueNode();
        ASTNode opEquals = tree.getEqualsNode();
        // Removing "=" leaves the compound operator: "+=" gives "+", and a plain "=" gives an
        // empty string.
        String operation = opEquals.print().toString().replace("=", "");
        
        makeTypeSafeArrayGet(leftSideExpression, callback, false);
        String leftSide = leftSideExpression.print(true).toString().trim();
        leftSideExpression.setCleared(true);
        leftSideExpression.setText(leftSide);
        
        VarType varType = VarType.valueOf(var.getType());
        
        String value = valueNode.print().toString();

        // The right side is converted to the target type before any compound operator is expanded.
        value = varType.getTypedValue(value);

        // Compound assignments are expanded. "x += 5" becomes "x = " plus the typed value of "x +
        // <typed 5>", and the operator node prints "=". For datetime targets both operands are
        // wrapped in toIntTime first.
        if(operation.length() > 0) {
            if(varType.equals(VarType._datetime)) {
                value = "toIntTime("+value+")";
                leftSide = "toIntTime(" + leftSide + ")";
            }
            value = leftSide + " " + operation + " " + value;
            value = varType.getTypedValue(value);
            opEquals.setText("=");
            opEquals.setCleared(true);
        }

        
        // A plain variable keeps its own assignment form, and only the value node is replaced. An
        // array element replaces the whole root with a setValue call. The shapes are checked from
        // three dimensions down.
        if(!(tree instanceof IArr1Dim)) {
            clearNodeLight(valueNode);
            valueNode.setText(value);
        } else if(tree instanceof IArr3Dim) {
            // Worked case: "a[i][j][k] = v" becomes "setValue(a, i, j, k, <typed v>)". The index
            // nodes are printed as they are now.
            String text = String.format("setValue(%s, %s, %s, %s, %s)", varName, 
                    ((IArr3Dim)tree).getDim1IndexNode().print(), 
                    ((IArr3Dim)tree).getDim2IndexNode().print(), 
                    ((IArr3Dim)tree).getDim3IndexNode().print(), value);
            clearNodeLight(rootNode);
            rootNode.setText(text);
        } else if(tree instanceof IArr2Dim) {
            String text = String.format("setValue(%s, %s, %s, %s)", varName, 
                    ((IArr2Dim)tree).getDim1IndexNode().print(), 
                    ((IArr2Dim)tree).getDim2IndexNode().print(), value);
            clearNodeLight(rootNode);
            rootNode.setText(text);
        } else {
            String text = String.format("setValue(%s, %s, %s)", varName, 
                    ((IArr1Dim)tree).getDim1IndexNode().print(), value);
            clearNodeLight(rootNode);
            rootNode.setText(text);
        }
    }

    /**
     * Makes array access type safe(using getValue)
     * @param rootNode
     */
    private static void makeTypeSafeArrayGet(ASTNode rootNode,
            ParserCallback parserCallback) {
        // The default path uses getArrValueTree. Assignment targets use the other matcher through
        // the overload below.
        makeTypeSafeArrayGet(rootNode, parserCallback, true);
    }
    
    /**
     * Makes array access type safe(using getValue)
     * @param rootNode
     */
    private static void makeTypeSafeArrayGet(ASTNode rootNode,
            ParserCallback parserCallback, boolean fixAssignment) {
        IArr1Dim tree;
        
        if(fixAssignment) {
            // fixAssignment picks which array pattern matcher is used. Both return an IArr1Dim or
            // a more specific tree, or null when the node does not match.
            tree = TreeFactory.getArrValueTree(rootNode);
        } else {
            tree = TreeFactory.getArrValueTree2(rootNode);
        }
        
        if(tree == null) {
            return;
        }

        ASTNode varNameNode = tree.getVarNameNode();
        
        FunctionDeclaration currentFunction = parserCallback.getCurrentFunction();
        if(currentFunction == null) {
            LOGGER.debug("makeTypeSafeArrayGet - current function is null");
            return;
        }
        String varName = varNameNode.print().toString().trim();
        VariableDeclaration var = parserCallback.findVariableDeclaration(varName, currentFunction);
        
        if(var == null) {
            LOGGER.debug("makeTypeSafeArrayGet - variable not found by its name: " + varName);
            return;
        }

        String text = null;
        // When a member access follows the element, the getValue result is cast to the declared
        // type name first: "((T) getValue(arr, i)).field".
        String afterDat = tree.getAfterDot();
        if(tree instanceof IArr3Dim) {
            if(afterDat == null) {
                text = String.format("getValue(%s, %s, %s, %s)", varName, 
                        tree.getDim1IndexNode().print(), ((IArr3Dim)tree).getDim2IndexNode().print(), ((IArr3Dim)tree).getDim3IndexNode().print());
            } else {
                text = String.format("((%s) getValue(%s, %s, %s, %s)).%s", var.getVarType().getTypeName(), varName, 
                        tree.getDim1IndexNode().print(), ((IArr3Dim)tree).getDim2IndexNode().print(), ((IArr3Dim)tree).getDim3IndexNode().print(),
                        afterDat);
            }
        } else if(tree instanceof IArr2Dim) {
            if(afterDat == null) {
                text = String.format("getValue(%s, %s, %s)", varName, 
                        tree.getDim1IndexNode().print(), ((IArr2Dim)tree).getDim2IndexNode().print());
            } else {
                text = String.format("((%s) getValue(%s, %s, %s)).%s", var.getVarType().getTypeName(), varName, 
                        tree.getDim1IndexNode().print(), ((IArr2Dim)tree).getDim2IndexNode().print(),
                        afterDat);
            }
        } else {
            if(afterDat == null) {
                text = String.format("getValue(%s, %s)", varName, 
                        tree.getDim1IndexNode().print());
            } else {
                text = String.format("((%s) getValue(%s, %s)).%s", var.getVarType().getTypeName(), varName, 
                        tree.getDim1IndexNode().print(),
                        afterDat);
            }
        }
        // Element reads of datetime arrays are also wrapped, giving "toIntTime(getValue(...))".
        // The check compares the declared type's name.
        VariableDeclaration variableDeclaration = parserCallback.findVariableDeclaration(varName, parserCallback.getCurrentFunction());
        if(variableDeclaration.getVarType().getName().equals(VarType._datetime.getName())) {
            text = "toIntTime("+text+")";
        }
        
        // Clears only the root's own text and then sets the whole call as that text, so the root
        // prints as the getValue expression.
        clearNodeLight(rootNode);
        rootNode.setText(text);
    }


    /**
     * Applies the unary rewrite to the flattened node list of the condition.
     */
    public static void replaceUnaryExpressions(IConditionItem topInitializerTree) {
    	replaceUnaryExpressions(getChildrenNodes(topInitializerTree));
    }
    
    /**
     * Examples: (i < 10 && someBooleanVariable || someBooleanVariable2)
     * 
     * Some boolean variable can be boolean expression like stringVar1 == stringVar2 and this unary expression must become boolean expression.
     *  
     * @param expressions
     */
    private static void replaceUnaryExpressions(List<ASTNode> expressions) {
        // A node counts as a standalone operand only when each neighbour is && or || or a list
        // end. In [a, &&, b, <, c] only a qualifies, because b is followed by "<".
        for(int i = 0; i < expressions.size(); i++) {
            boolean isUnaryExpression = (i == 0 || ConstantHelper.isAndOr(expressions.get(i - 1))) 
                    && (i == expressions.size() - 1 || ConstantHelper.isAndOr(expressions.get(i + 1)));

            if(isUnaryExpression) {
                ASTNode node = expressions.get(i);
                replaceUnaryExpression(node);
            }
        }
    }
    
    private static void replaceNegUnaryExpression(ASTNode node) {
        // The caller passes a unary operator node, so its parent is the unary expression that is
        // rewritten.
        ASTNode unaryExpression = (ASTNode)node.jjtGetParent();
        replaceUnaryExpression(unaryExpression);
    }

    /**
     * Tries three shapes in order, and the first match wins. A unary boolean pattern wraps its
     * inner expression in toBool. A boolean expression recurses into its children. A plain cast
     * expression that does not start with a unary operator is wrapped as a whole.
     */
    private static void replaceUnaryExpression(ASTNode unaryNode) {
    	IUnaryBoolTree tree = TreeFactory.getUnaryBoolExprTree(unaryNode);
        if(tree != null) {
            // The toBool flag is what keeps a repeated pass from producing toBool(toBool(...)).
            if(tree.getUnaryExpression().isToBoolAdded()) {
                return;
            }
            
            ASTNode node = tree.getUnaryExpression();
            node.setToBoolAdded();
            // The node is printed before clearNodeLight, because the clear empties the text that
            // print reads.
            String text = String.format("toBool(%s)", node.print());
            
            clearNodeLight(node);
            node.setText(text);
            return;
        }
                
        IBoolTree boolTree = TreeFactory.getBoolExprTree(unaryNode);
        if(boolTree != null) {
        	List<ASTNode> children = new ArrayList<ASTNode>();
            for (ASTNode child : boolTree.getBoolExpr().getChildren()) {
                children.add(child);
            }
            replaceUnaryExpressions(children);
            
            return;
        }

        // Reads the first child, so a cast expression handled here must have at least one child.
        if (unaryNode.getId() == JJTCASTEXPRESSION
                && !unaryNode.isToBoolAdded() 
        		&& unaryNode.getChildren()[0].getId() != JJTUNARYOPERATOR) {
            unaryNode.setToBoolAdded();

            String text = String.format("toBool(%s)", unaryNode.print());
            clearNodeLight(unaryNode);
            unaryNode.setText(text);
            
            return;
        }
    }
    
    
    
    /**
     * Call arguments anywhere under the condition's nodes are converted to their parameter types.
     */
    public static void replaceParamExpressions(IConditionItem topInitializerTree) {
        final List<ASTNode> children = getChildrenNodes(topInitializerTree);
        replaceParamExpressions(children);
    }
    
    private static void replaceParamExpressions(List<ASTNode> nodes) {
        makeTypeSafeFunctionCallsChildren(nodes.toArray(new ASTNode[0]));
    }
    
    /**
     * Clears the texts of duplicated nodes
     * 
     * @param nodeInitDeclarator
     */
    private static void clearDuplicatedNodeTexts(ASTNode nodeInitDeclarator) {
       // Returns when the declarator does not match a clearable pattern. Matched nodes get a
       // single space, not an empty string, and are not marked cleared.
       IClearableTree tree = TreeFactory.getClearableTree(nodeInitDeclarator);
        if (tree == null) {
            return;
        }
        
        for(ASTNode node : tree.getClearableNodes()) {
            node.setText(" ");
        }
    }
    
    
    /**
     * Depth-first, with children before the node itself. Inner calls are rewritten before an outer
     * call prints its arguments, so the skip check in setTypedParams can see their new prefix.
     */
    public static void makeTypeSafeFunctionCallsChildren(ASTNode[] childNodes) {
        for (ASTNode child : childNodes) {
            if(child.getChildren() != null && child.getChildren().length > 0) {
                makeTypeSafeFunctionCallsChildren(child.getChildren());
            }

            if(child.getId() == JJTCASTEXPRESSION) {
                makeTypeSafeFunctionCalls(child);
            }
        }
    }
    
    /**
     * Returns null when the node is not a call pattern or when FindFunctionSignature finds no
     * match.
     */
    public static FunctionSignature findFunctionSignature(ASTNode castExprNode) {
        IFuncCallTree funcCallTree = TreeFactory.getFuncCallTree(castExprNode);
        FunctionSignature functionSignature = null;
        if(funcCallTree != null) {
            functionSignature = new FindFunctionSignature().findFunctionSignature(funcCallTree);
        }
        
        return functionSignature;
    }
    
    /**
     * Converts call Func(param1, param2, ... , paramN) to Func(typedValue1, typedValue2, ..., typedValueN)
     * 
     * @param castExprNode
     */
    public static void makeTypeSafeFunctionCalls(ASTNode castExprNode) {
        // Builds the call from scratch: converted name, "(", typed arguments, ")". Worked case:
        // "Foo(a, b)" with signature (int, double) becomes "Foo(<typed a>, <typed b>)". A datetime
        // return adds toIntTime around it. Calls without a known signature are left unchanged.
        StringBuilder result = new StringBuilder();        
        
        IFuncCallTree funcCallTree = TreeFactory.getFuncCallTree(castExprNode);
        
        if(funcCallTree == null) {
            return;
        }
        FunctionSignature functionSignature = new FindFunctionSignature().findFunctionSignature(funcCallTree);
        
        if(functionSignature == null) {
            return;
        }

        fixFuctionName(result, funcCallTree, functionSignature);
        result.append("(");
        // Only function and method call shapes get their arguments written out. Other call shapes
        // end up with empty parentheses.
        if(funcCallTree instanceof IFuncTree || funcCallTree instanceof IMethodTree) {
        	List<ASTNode> paramNodes = funcCallTree.getParamNodes();
            setTypedParams(result, functionSignature, paramNodes);
        }
        result.append(")");

        if(functionSignature.getReturnType().equals(VarType._datetime)) {
            result.insert(0, "toIntTime(");
            result.append(")");
        }

        // The semicolon that belongs to the matched tree is kept, because the node text replaces
        // everything under it.
        if(funcCallTree.hasSemicolon()) {
        	result.append(";");
        }
        castExprNode.setCleared(true);
        castExprNode.setText(result.toString());
    }

    private static void fixFuctionName(StringBuilder result,
            IFuncCallTree funcCallTree, FunctionSignature functionSignature) {
        // Two parts mean object.method and one part means a plain function. Any other count
        // throws.
        String[] callExploded = funcCallTree.getCallExploded();
        if(callExploded.length == 2) {
            String currentClassName = CPPParser.fgCallback.getCurrentClassName();
            String objectName = callExploded[0];
            String methodName = callExploded[1];
            // Worked case: in class CDerived, a child of CBase, "CBase.Init" gives "super.Init".
            // "CDerived.Init" gives "Init", and an unknown object name X gives "(new X()).Init".
            VariableDeclaration var = CPPParser.fgCallback.findVariableDeclaration(objectName, CPPParser.fgCallback.getCurrentFunction());
            if(var == null) {
                if(currentClassName != null) {
                    if(currentClassName.equals(objectName)) {
                        // this.method() call
                        result.append(methodName);
                    } else {
                        ClassDeclaration cl = CPPParser.fgCallback.getClasses().get(currentClassName);
                        boolean isParent = cl.isChildOf(objectName);
                        if(isParent) {
                            // Parent.method() call
                            result.append("super."+methodName);
                        } else {
                            // other static call
                            result.append("(new " + objectName + "())."+methodName);
                        }
                    }
                } else {
                    // other static call
                    result.append("(new " + objectName + "())."+methodName);
                }
            } else {
                // object.method() call
                result.append(var.getName()+"."+methodName);
            }
        } else if(callExploded.length == 1) {
            // field or direct function
            if(functionSignature.isJavaLibFun()) {
                // Library functions are called through the mqlConnector object.
                result.append("mqlConnector."+callExploded[0]);
            } else {
                result.append(callExploded[0]);
            }
        } else {
            throw new RuntimeException("exception");
        }
    }
    
    private static void setTypedParams(StringBuilder result, FunctionSignature functionSignature, List<ASTNode> treeParamNodes) {
        // Arguments are matched to parameters by the iteration order of the signature's map. When
        // there are more arguments than parameters, the last entry stays in use for the rest.
        Iterator<Map.Entry<String, VarType>> iterator = functionSignature.getParams().entrySet().iterator();
        Map.Entry<String, VarType> entry = null;
        
        int paramCount = functionSignature.getParams().entrySet().size();

        for (int i = 0; i < treeParamNodes.size(); i++) {
            boolean isVararg = false;
            // With two parameters and varargs, argument 0 is not a vararg, while arguments 1 and 2
            // are, because i+1 >= 2 from index 1 onward.
            if(functionSignature.isVarArg() && paramCount <= i+1) {
                isVararg = true;
            }
            if(iterator.hasNext()) {
                entry = iterator.next();    
            }
            
            ASTNode node = treeParamNodes.get(i);
            
            VarType varType = entry.getValue();

            if(varType != null) {
                String referenceWrapper = varType.getReferenceWrapper();

                // A reference parameter with no wrapper keeps the argument text unchanged.
                if(!(varType.isReference() && null == referenceWrapper)) {
                    String toFuncName = varType.getToFuncName();
                    // An argument whose text already starts with the conversion function's name is
                    // not wrapped a second time.
                    if(null != toFuncName && toFuncName.length() > 0
                    		&& node.getFullText().startsWith(toFuncName)) {
                        // skip it, the node is already converted
                    } else {
                        String nodeText = node.print().toString();
                        String text = varType.getTypedValue(nodeText, false, isVararg);
                        node.setText(text);
                        node.setCleared(true);
                    }
                }
            }
        }    
        // Arguments are printed in a separate pass after all of them are converted, and joined
        // with ", ".
        for (int i = 0; i < treeParamNodes.size(); i++) {
            if(i > 0) {
                result.append(", ");
            }
            ASTNode node = treeParamNodes.get(i);
            result.append(node.print().toString());
        }
    }
    
    
    public static void removeDuplicateCaseStatements(ASTNode node) {
    	TreeSwitch tree = new TreeSwitch();
    	List<ICaseTree> treeCaseList = new ArrayList<ICaseTree>();
    	
    	ASTNode caseListNode;
        // When the node does not match the switch pattern, the list stays empty and nothing
        // changes.
        if(tree.getRoot().fillAndVerify(node)) {
        	caseListNode = tree.getStatementListNode();
        	if(caseListNode.getChildren() != null) {
                for(ASTNode child : caseListNode.getChildren()) {
                	findCaseStatements(child, treeCaseList);
                }
            }
        }
        
        for(ICaseTree t1 : treeCaseList) {
        	for(ICaseTree t2 : treeCaseList) {
        		if(t1 != t2) {
        			if(t1.getConstantNode().getFullText().equals(t2.getConstantNode().getFullText())) {
        				// When two labels have equal constant text, the second gets a value
        				// between 2147473648 and 2147483647, which is Integer.MAX_VALUE minus a
        				// random number from 0 to 9999, so the labels no longer clash.
        				t2.getConstantNode().setText(String.valueOf(Integer.MAX_VALUE - new Random().nextInt(10000)));
        			}
        		}
        	}
        }
    }
    
    private static void findCaseStatements(ASTNode node, List<ICaseTree> treeCaseList) {
    	ICaseTree tree = TreeFactory.getCaseTree(node);
        if (tree != null) {
        	treeCaseList.add(tree);
        	// Recursing into the case's statement collects labels stacked directly on each other,
        	// as in "case 1: case 2:".
        	findCaseStatements(tree.getStatementNode(), treeCaseList);
        }
    }
    
    /**
     * Null is ignored. Only this node's own text and flag change, and its children are not visited
     * here.
     */
    public static void clearNodeLight(ASTNode node) {
    	if (node == null) {
    		return;
    	}
        node.setText("");
        node.setCleared(true);    
    }
    
    /**
     * Items without a node are skipped, so list positions can differ from the condition item
     * indexes.
     */
    private static List<ASTNode> getChildrenNodes(IConditionItem tree) {
        final List<ASTNode> children = new ArrayList<ASTNode>();
        for(int i = 0; i < tree.size(); i++) {
            if(tree.get(i).getNode() != null) {
                children.add(tree.get(i).getNode());
            }
        }
        
        return children;
    }
    
    private static void addSpaceAfterKeywordNew(ASTNode newKeyword) {
        // The trailing space keeps "new" from running into the following type name.
        String text = "new ";
        clearNodeLight(newKeyword);
        newKeyword.setText(text);
    }
    
    private static void newExpression(ASTNode newExpression) {
        StringBuilder sb = new StringBuilder();
        // Reads the type specifier three levels down, so the node must have that shape or the
        // indexing throws.
        String className = newExpression.getChildren()[1].getChildren()[0].getChildren()[0].getText(); // type specifier node
        VarType varType = VarType.getMql5Classes().get(className);
        
        // A class listed in getMql5Classes turns the whole new expression into that type's default
        // value.
        if(varType != null) {
            sb.append(varType.getDefaultValue());
        } else {
            // "new CFoo(a, b)": the argument list is the child after the "("
            ASTNode[] children = newExpression.getChildren();
            // For "new CFoo(a, b)" the children are new, type, "(", an expression list and ")".
            // "new CFoo()" has no list at index 3 and prints "new CFoo()".
            boolean hasArgs = children.length > 3 && children[3].getId() == JJTEXPRESSIONLIST;
            sb.append("new " + className + "(" + (hasArgs ? children[3].print() : "") + ")");
        }
        
        newExpression.setCleared(true);
        newExpression.setText(sb.toString());
    }
    
    /**
     * "CFoo::count" reads a static member, which is printed outside the class under its own name.
     */
    private static void dropStaticMemberScope(ASTNode node) {
        ASTNode[] children = node.getChildren();
        // Matches "CFoo::count" not followed by "(". When CFoo is a known class and count is a
        // static member of it, the class name and the scope are cleared, so only "count" prints.
        if (children.length >= 3 && children[1].getId() == JJTSCOPE && children[2].getId() == JJTID
                && (children.length == 3 || children[3].getId() != JJTLPARENTHESIS)) {
            ClassDeclaration cl = CPPParser.fgCallback.getClasses().get(children[0].getText());
            VariableDeclaration var = cl == null ? null : cl.getVariable(children[2].getText());
            if (var != null && var.isStatic()) {
                clearNodeLight(children[0]);
                clearNodeLight(children[1]);
            }
        }
    }

    private static void replaceScopeWithDot(ASTNode scope) {
        // Clearing first makes the scope print only the dot.
        clearNodeLight(scope);
        scope.setText(".");
    }
    
    private static void replaceCastToPointer(ASTNode node) {
    	ICastToPointerTree tree = TreeFactory.getCastToPointerTree(node);
        if(tree == null) {
            return;
        }
        
        // The pointer cast is dropped, and the node prints only the casted expression in
        // parentheses.
        String text = tree.getExpression().getFullText();
        clearNodeLight(node);
        node.setText("("+text+")");
    }
    
    public static void typeSafeTernaryExpr(ASTNode node) {
    	ITernaryTree tree = TreeFactory.getTernaryTree(node);
        if(tree == null) {
            return;
        }
        
        ASTNode boolNode = tree.getBoolNode();
        // The ternary condition is converted through the bool type, so that a non-boolean
        // condition becomes a boolean value.
        String value = boolNode.print().toString();
        value = VarType._bool.getTypedValue(value);
        boolNode.setText(value);
        boolNode.setCleared(true);
    }
    
    private static boolean isBoolExpression(ASTNode node) {
    	// Only direct children are checked. An OR or AND nested deeper does not count.
    	for (ASTNode child : node.getChildren()) {
    		if (child.getId() == JJTOR
    				|| child.getId() == JJTAND) {
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    private static void fixBoolExpression(ASTNode node) {
    	// The tree is built from the node's direct children, and the node then prints only the
    	// result.
    	BooleanTreeNode tree = ExpressionTree.createTree(node.getChildren());
    	
    	node.setText(tree.print().toString());
    	node.setCleared(true);
    }
    
    private static void convertBoolToInt(ASTNode node) {
    	// Only a cast expression typed bool with non-empty text of its own is wrapped in toInt.
    	// The node is not marked cleared, and an empty text leaves the node unchanged.
    	if (node.getType() != null && node.getType().equals(VarType._bool)) {
    		if (node.getText() != null && node.getText().length() > 0) {
    			node.setText("toInt(" + node.getText() + ")");
    		}
    	}
    }
}
