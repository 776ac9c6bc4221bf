package com.dalralix.converter.helpers;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.helpers.tree.TreeFactory;
import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.FunctionSignature;
import com.dalralix.converter.parser.javacc.ParserCallback;
import com.dalralix.converter.parser.util.BreakStatement;
import com.dalralix.converter.parser.util.CaseStatement;
import com.dalralix.converter.parser.util.ClassDeclaration;
import com.dalralix.converter.parser.util.CommonStatement;
import com.dalralix.converter.parser.util.ContinueStatement;
import com.dalralix.converter.parser.util.Declaration;
import com.dalralix.converter.parser.util.DefaultStatement;
import com.dalralix.converter.parser.util.ElseStatement;
import com.dalralix.converter.parser.util.ForStatement;
import com.dalralix.converter.parser.util.FunctionDeclaration;
import com.dalralix.converter.parser.util.IDeclaration;
import com.dalralix.converter.parser.util.IfStatement;
import com.dalralix.converter.parser.util.ReferenceUnwrapStatement;
import com.dalralix.converter.parser.util.ReferenceWrapStatement;
import com.dalralix.converter.parser.util.ReturnStatement;
import com.dalralix.converter.parser.util.Statement;
import com.dalralix.converter.parser.util.SwitchStatement;
import com.dalralix.converter.parser.util.VarType;
import com.dalralix.converter.parser.util.VariableDeclaration;
import com.dalralix.converter.parser.util.WhileStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReferenceManager {

    private ParserCallback parserCallback;

    /**
     * Postfixes start at 1 because 0 is reserved for the wrappers of a function's own reference
     * parameters. The counter is shared by every function and class and is never reset, so each
     * call-site wrapper gets a distinct postfix.
     */
    private int wrapperCounter = 1;

    /**
     * Keyed by wrapper type name through WrapperClass.equals and hashCode.
     */
    private Set<WrapperClass> wrapperClasses;

    public ReferenceManager(ParserCallback parserCallback) {
        this.parserCallback = parserCallback;
        wrapperClasses = new HashSet<ReferenceManager.WrapperClass>();
    }

    /**
     * Performs the fix of pass by reference declaration tree structure. This
     * method is responsible for adding appropriate {@link ReferenceWrapStatement} and
     * {@link ReferenceUnwrapStatement} to convert simple values marked as reference to wrapper
     * types.
     */
    public void fixPassByRef() throws JFException {
        // first handle global scope functions
        final Collection<List<FunctionDeclaration>> functions = parserCallback.getFunctions().getAll(false).values();
        fixFunctionPassByRef(functions);
        final Map<String, ClassDeclaration> classes = parserCallback.getClasses();
        for (final ClassDeclaration classDeclaration : classes.values()) {
            // The callback's current class is set while that class's methods are processed and
            // cleared after the last class.
            parserCallback.setCurrentClassName(classDeclaration.getName());
            final Collection<List<FunctionDeclaration>> methods =
                classDeclaration.getFunctionContainer().getAll(false).values();
            fixFunctionPassByRef(methods);
        }
        parserCallback.setCurrentClassName(null);
    }

    /**
     * Process all functions for pass-by-reference.
     * @param functions collection of function lists
     */
    public void fixFunctionPassByRef(Collection<List<FunctionDeclaration>> functions) throws JFException {
        // then iterate all functions and subfunctions
        for (final List<FunctionDeclaration> functionList : functions) {
            for (FunctionDeclaration function : functionList) {
                // The current function must be set before traversal, because the return handling
                // and the variable lookup in traverseNodeTree both read it. It is cleared once the
                // function is done.
                parserCallback.setCurrentFunction(function);
                // first handle reference params directly, fix return
                boolean hasReferenceParams = false;
                final List<VariableDeclaration> params = function.getParams();
                final List<IDeclaration> unwrappers = new ArrayList<IDeclaration>();
                for (final VariableDeclaration param : params) {
                    if (param.getVarType().isReference()) {
                        hasReferenceParams = true;
                        // Each reference parameter is unwrapped with postfix 0 at the top of the
                        // body, so the body works on plain values.
                        final ReferenceUnwrapStatement unwrapStatement = new ReferenceUnwrapStatement(param, 0, true);
                        unwrappers.add(unwrapStatement);

                        // add this wrapper class to list
                        wrapperClasses.add(new WrapperClass(param));
                    }
                }
                // add the unwrappers to children of function
                function.getChildren().addAll(0, unwrappers);

                // NODES UNDER FUNCTION
                traverseDeclarationTree(function);


                // fix all return of param
                final List<IDeclaration> children = function.getChildren();
                // If the function has reference parameters, its body holds at least their
                // unwrappers, so this check only skips bodies with nothing to wrap.
                if (children.size() > 0) {
                    // The last child is read after traversal. If it is a return, the return branch
                    // has already wrapped the parameters before it. Otherwise the wraps are
                    // inserted at indexOf(last) + 1 each time, so they end up in reverse order:
                    // for parameters a, b the result is last, wrap b, wrap a.
                    final IDeclaration last = children.get(function.getChildren().size() - 1);
                    // if no return occurres, we put wrappers to the end
                    if (hasReferenceParams && !(last instanceof ReturnStatement)) {
                        for (VariableDeclaration param : params) {
                            if (param.getVarType().isReference()) {
                                final ReferenceWrapStatement wrapper = newWrapper(param, 0);
                                children.add(children.indexOf(last) + 1, wrapper);
                            }
                        }
                    }
                }
                parserCallback.setCurrentFunction(null);
            }
        }
    }

    /**
     * Print the wrapper classes that were used to wrap variables marked as reference.
     * @param result string builder to print to
     */
    public void printWrapperClasses(StringBuilder result) {
        for (WrapperClass wrapperClass : this.wrapperClasses) {
            wrapperClass.print(result);
        }
    }

    /**
     * Iterates all children of this declaration, checking if there is assignment
     * to variable marked as reference. If so, mark that variable declaration and
     * replace it's references by wrapper class instance.
     *
     * @param declaration parent declaration object to process
     */
    private void traverseDeclarationTree(IDeclaration declaration) throws JFException {
        // Leaves are returned as they are.
        if (declaration.getChildren().isEmpty()) {
            return;
        }
        // Insertions go into a copy because the list being iterated cannot be modified. The copy
        // replaces the children at the end. Positions are found with indexOf on the current child,
        // so inserted wrappers always land right next to it.
        final List<IDeclaration> newChildren = new ArrayList<IDeclaration>();
        for (final IDeclaration child : declaration.getChildren()) {
            newChildren.add(child);
            // first handle assignment, so iterate all declaration children
            final Map<VariableDeclaration, List<ArgumentData>> referenceVariables =
                new HashMap<VariableDeclaration, List<ArgumentData>>();
            if (child instanceof CommonStatement) {
                final Statement statement = (Statement) child;
                traverseNodeTree(statement.getStartNode(), referenceVariables);
                traverseNodeTree(statement.getExpressionNode(), referenceVariables);
                for (final Map.Entry<VariableDeclaration, List<ArgumentData>> entry :
                    referenceVariables.entrySet()) {
                    final VariableDeclaration variable = entry.getKey();
                    final List<ArgumentData> nodes = entry.getValue();
                    // Each variable gets its own postfix: its wrap goes right before the statement
                    // and its unwrap right after, and its call arguments are renamed to the
                    // wrapper. For variables x then y the result is wrapX, wrapY, statement,
                    // unwrapY, unwrapX; the order between variables follows HashMap iteration.
                    final ReferenceWrapStatement wrapper = newWrapper(variable, wrapperCounter);
                    final ReferenceUnwrapStatement unwrapper =
                        new ReferenceUnwrapStatement(variable, wrapperCounter);
                    for (final ArgumentData node : nodes) {
                        node.setArgumentText(wrapper.getWrapperName());
                    }
                    wrapperCounter++;
                    newChildren.add(newChildren.indexOf(statement), wrapper);
                    newChildren.add(newChildren.indexOf(statement) + 1, unwrapper);
                }
                // IF
            } else if (child instanceof IfStatement) {
                final IfStatement statement = (IfStatement) child;
                // Only the head of an if/else-if chain is handled here. traverseIfTree walks the
                // rest of the chain, so a variable used in several conditions gets one wrap before
                // the whole chain and one unwrap after it.
                if (statement.getFirstIfInChain() == statement) {
                    final List<ReferenceWrapStatement> wrappers = new ArrayList<ReferenceWrapStatement>();
                    traverseIfTree(statement, wrappers);
                    newChildren.addAll(newChildren.indexOf(statement), wrappers);
                    for (final ReferenceWrapStatement wrapper : wrappers) {
                        final ReferenceUnwrapStatement unwrapper =
                            new ReferenceUnwrapStatement(wrapper.getVariable(), wrapper.getPostfix());
                        newChildren.add(newChildren.indexOf(statement) + 1, unwrapper);
                    }
                }
                // WHILE
            } else if (child instanceof WhileStatement) {
                final Statement statement = (Statement) child;
                // Only the condition, at child index 2 of the start node, is scanned here. The
                // body is handled by the recursion below.
                final ASTNode expression = statement.getStartNode().getChildren()[2];
                traverseNodeTree(expression, referenceVariables);

                // wrap before, unwrap after statement
                final List<ReferenceWrapStatement> initWrappers = new ArrayList<ReferenceWrapStatement>();
                final List<ReferenceWrapStatement> wrappers = new ArrayList<ReferenceWrapStatement>();
                final List<ReferenceUnwrapStatement> unwrappers = new ArrayList<ReferenceUnwrapStatement>();
                // Loop layout: an init wrap goes before the loop and an unwrap after it. An unwrap
                // also starts the body, and a set-wrap ends it, so the next condition check sees
                // the updated value. The same unwrapper instances are placed both after the loop
                // and at the top of the body.
                createWrappers(referenceVariables, initWrappers, wrappers, unwrappers);
                newChildren.addAll(newChildren.indexOf(statement), initWrappers);
                newChildren.addAll(newChildren.indexOf(statement) + 1, unwrappers);
                // add unwraps to body start
                child.getChildren().addAll(0, unwrappers);
                // add wraps to body end if not continuing / breaking
                final int size = child.getChildren().size();
                final List<IDeclaration> body = child.getChildren();
                // A body ending in break or continue gets no trailing wraps here; traverseLoopTree
                // already puts them before every break and continue.
                if (size == 0
                || (size > 0 && (!(body.get(size - 1) instanceof BreakStatement)
                    && !(body.get(size - 1) instanceof ContinueStatement)))) {
                    body.addAll(wrappers);
                }
                // This runs even with no wrappers, in which case nothing is inserted.
                traverseLoopTree(child, child, wrappers);
                // FOR
            } else if (child instanceof ForStatement) {
                final Statement statement = (Statement) child;
                // Indices 2, 3 and 5 of the start node's children are scanned as the initializer,
                // condition and increment.
                final ASTNode counterDeclaration = statement.getStartNode().getChildren()[2];
                final ASTNode condition = statement.getStartNode().getChildren()[3];
                final ASTNode increment = statement.getStartNode().getChildren()[5];
                traverseNodeTree(counterDeclaration, referenceVariables);
                traverseNodeTree(condition, referenceVariables);
                traverseNodeTree(increment, referenceVariables);

                // wrap before, unwrap after statement
                final List<ReferenceWrapStatement> initWrappers = new ArrayList<ReferenceWrapStatement>();
                final List<ReferenceWrapStatement> wrappers = new ArrayList<ReferenceWrapStatement>();
                final List<ReferenceUnwrapStatement> unwrappers = new ArrayList<ReferenceUnwrapStatement>();
                createWrappers(referenceVariables, initWrappers, wrappers, unwrappers);
                newChildren.addAll(newChildren.indexOf(statement), initWrappers);
                newChildren.addAll(newChildren.indexOf(statement) + 1, unwrappers);
                // add unwraps to body start
                child.getChildren().addAll(0, unwrappers);
                // add wraps to body end if not continuing / breaking
                final int size = child.getChildren().size();
                final List<IDeclaration> body = child.getChildren();
                if (size == 0
                || (size > 0 && (!(body.get(size - 1) instanceof BreakStatement)
                    && !(body.get(size - 1) instanceof ContinueStatement)))) {
                    body.addAll(wrappers);
                }
                traverseLoopTree(child, child, wrappers);
                // SWITCH
            } else if (child instanceof SwitchStatement) {
                final SwitchStatement statement = (SwitchStatement) child;
                final ASTNode expression = statement.getExpressionNode();
                traverseNodeTree(expression, referenceVariables);

                // wrap before, unwrap after statement
                final List<ReferenceWrapStatement> initWrappers = new ArrayList<ReferenceWrapStatement>();
                final List<ReferenceWrapStatement> wrappers = new ArrayList<ReferenceWrapStatement>();
                final List<ReferenceUnwrapStatement> unwrappers = new ArrayList<ReferenceUnwrapStatement>();
                createWrappers(referenceVariables, initWrappers, wrappers, unwrappers);
                newChildren.addAll(newChildren.indexOf(statement), initWrappers);
                newChildren.addAll(newChildren.indexOf(statement) + 1, unwrappers);

                // add unwrap to beginning of every case and default
                traverseSwitchTree(child, child, wrappers, unwrappers);
                // add wraps to end of default / last case if not breaking
                final List<IDeclaration> switchChildren = child.getChildren();
                // Expects a non-empty switch body. If the last child is a plain statement, wraps
                // are appended to the switch. If it is a case or default, they go to the end of
                // its body unless that body ends in break.
                if (!(switchChildren.get(switchChildren.size() - 1) instanceof DefaultStatement)
                && !(switchChildren.get(switchChildren.size() - 1) instanceof CaseStatement)
                && !(switchChildren.get(switchChildren.size() - 1) instanceof BreakStatement)) {
                    switchChildren.addAll(wrappers);
                } else if ((switchChildren.get(switchChildren.size() - 1) instanceof DefaultStatement
                    || switchChildren.get(switchChildren.size() - 1) instanceof CaseStatement)) {
                    final List<IDeclaration> defaultChildren =
                        switchChildren.get(switchChildren.size() - 1).getChildren();
                    if (defaultChildren.isEmpty()
                    || !(defaultChildren.get(defaultChildren.size() - 1) instanceof BreakStatement)) {
                        defaultChildren.addAll(wrappers);
                    }
                }

                // RETURN
            } else if (child instanceof ReturnStatement) {
                final ReturnStatement statement = (ReturnStatement) child;
                final List<VariableDeclaration> parameters = parserCallback.getCurrentFunction().getParams();
                // wrap all reference parameters
                for (final VariableDeclaration param : parameters) {
                    if (param.getVarType().isReference()) {
                        // Before any return, every reference parameter is wrapped with postfix 0
                        // so its final value goes back out. Nothing follows a return, so no unwrap
                        // is added.
                        final ReferenceWrapStatement wrapper = newWrapper(param, 0);
                        newChildren.add(newChildren.indexOf(statement), wrapper);
                    }
                }
                traverseNodeTree(statement.getStartNode(), referenceVariables);
                if (referenceVariables.size() > 0) {
                    // add unwrappers as usual
                    for (final Map.Entry<VariableDeclaration, List<ArgumentData>> entry :
                        referenceVariables.entrySet()) {
                        final VariableDeclaration variable = entry.getKey();
                        final List<ArgumentData> nodes = entry.getValue();
                        final ReferenceWrapStatement wrapper = newWrapper(variable, wrapperCounter);
                        for (final ArgumentData node : nodes) {
                            node.setArgumentText(wrapper.getWrapperName());
                        }
                        wrapperCounter++;
                        // If this is a parameter, it can cause that last wrapper returns something outside of it,
                        //   so we have to skip it now
                        if (!(variable.isParam() && variable.getVarType().isReference())) {
                            // Call-site wraps inside a return are placed before it, except for
                            // reference parameters.
                            newChildren.add(newChildren.indexOf(statement), wrapper);
                        }
                    }
                }
            }
            // Recursion happens after this child's handling, so it also visits the wrap and unwrap
            // statements just put into the child's body.
            traverseDeclarationTree(child);
        }
        // need to do this because of syntax structure inheritance.
        ((Declaration) declaration).children = newChildren;
    }

    /**
     * Recursive process taking care about wrapping for if-else if-else constructs.
     * @param declaration an if or else declaration to process
     * @param wrappers list of ReferenceWrapStatement objects to be used as wrappers
     */
    private void traverseIfTree(IDeclaration declaration,
            List<ReferenceWrapStatement> wrappers) throws JFException {
        if (declaration instanceof IfStatement) {
            final IfStatement statement = (IfStatement) declaration;
            final List<IDeclaration> children = statement.getChildren();
            final Map<VariableDeclaration, List<ArgumentData>> referenceVariables =
                new HashMap<VariableDeclaration, List<ArgumentData>>();
            final ASTNode expression = statement.getStartNode().getChildren()[2];
            traverseNodeTree(expression, referenceVariables);

            // process reference variables of this if
            for (final Map.Entry<VariableDeclaration, List<ArgumentData>> entry :
                referenceVariables.entrySet()) {
                final VariableDeclaration variableDeclaration = entry.getKey();
                final List<ArgumentData> nodes = entry.getValue();
                // Wrappers are matched by identity on the declaration, so a variable seen in an
                // earlier condition of the chain reuses that wrapper and its postfix.
                ReferenceWrapStatement foundWrapper = null;
                for (final ReferenceWrapStatement wrapper : wrappers) {
                    if (wrapper.getVariable() == variableDeclaration) {
                        foundWrapper = wrapper;
                    }
                }
                // if wrapper exists for this variable, set text (wrapperAccess) of argument nodes
                if (foundWrapper != null) {
                    for (final ArgumentData node : nodes) {
                        node.setArgumentText(foundWrapper.getWrapperName());
                    }
                } else {
                    final ReferenceWrapStatement wrapper = newWrapper(variableDeclaration, wrapperCounter);
                    for (final ArgumentData node : nodes) {
                        node.setArgumentText(wrapper.getWrapperName());
                    }
                    wrapperCounter++;
                    wrappers.add(wrapper);
                }
            }

            // add unwrap at start and wrap at end of this if body for every wrapper
            for (final ReferenceWrapStatement initWrapper : wrappers) {
                // add the unwrap statement for the start of this conditional statement
                final ReferenceUnwrapStatement unwrapStatement =
                    new ReferenceUnwrapStatement(initWrapper.getVariable(), initWrapper.getPostfix());
                // Inserting at 0 in turn leaves the unwraps in reverse wrapper order at the body
                // start.
                children.add(0, unwrapStatement);
                // add wrapper statement to the end of the if body. Beware, there may be
                //   else statement, we must take that into account
                final ReferenceWrapStatement wrapStatement =
                    newWrapper(initWrapper.getVariable(), initWrapper.getPostfix(), true);
                // With an else, the last child is the else, so the wrap goes before it. It goes
                // before a break or continue that directly precedes the else as well, since those
                // would leave before reaching it.
                if (statement.isHasElse() && (children.get(children.size() - 2) instanceof BreakStatement
                    || children.get(children.size() - 2) instanceof ContinueStatement)) {
                    // there is a break/continue statement before else
                    children.add(children.size() - 2, wrapStatement);
                } else if (statement.isHasElse()) {
                    // there is last else in chain
                    children.add(children.size() - 1, wrapStatement);
                } else if (children.get(children.size() - 1) instanceof BreakStatement
                    || children.get(children.size() - 1) instanceof ContinueStatement) {
                    // put the wrapper before the closing break/continue statement
                    children.add(children.size() - 1, wrapStatement);
                } else {
                    // this is end of whole statement
                    children.add(wrapStatement);
                }
            }

            // do the same for an else-if statement or at least pass down to deeper call of traverseIfTree
            if (statement.isHasElse()) {
                // The else, or else-if, part is the last child of the if.
                traverseIfTree(children.get(children.size() - 1), wrappers);
            }

        } else if (declaration instanceof ElseStatement) {
            final ElseStatement statement = (ElseStatement) declaration;
            final List<IDeclaration> children = statement.getChildren();

            // if this is an ElseStatement that contains if statement, pass treatment
            if (statement.isElseIfStructure()) {
                // In an else-if, the nested if is the else's first child.
                traverseIfTree(children.get(0), wrappers);
            }  else {
                for (final ReferenceWrapStatement initWrapper : wrappers) {
                    // add the unwrap statement for the start of this conditional statement
                    final ReferenceUnwrapStatement unwrapStatement =
                        new ReferenceUnwrapStatement(initWrapper.getVariable(), initWrapper.getPostfix());
                    children.add(0, unwrapStatement);
                    // add wrapper statement to the end of the else body
                    final ReferenceWrapStatement wrapStatement =
                        newWrapper(initWrapper.getVariable(), initWrapper.getPostfix(), true);
                    if (!(children.get(children.size() - 1) instanceof BreakStatement)
                    && (!(children.get(children.size() - 1) instanceof ContinueStatement))) {
                        // this is end of whole statement
                        children.add(wrapStatement);
                    } else {
                        // put the wrapper before the closing break/continue statement
                        children.add(children.size() - 1, wrapStatement);
                    }
                }
            }
        }
    }

    /**
     * Used to add wrap statement before every break & continue in a specific loop.
     * Stops when it encounters another while / for or switch statement.
     * @param declaration declaration to manipulate
     * @param root root variable to avoid matching root that may evaluate to while / for
     * @param wrappers list of wrappers to be inserted where necessary
     */
    private void traverseLoopTree(IDeclaration declaration, IDeclaration root,
        List<ReferenceWrapStatement> wrappers) {
        // Stops at nested loops, because a break or continue inside them belongs to them, and at
        // switches, whose break ends the switch rather than this loop. The root loop is the entry
        // point and must not stop itself. Inserted wrap and unwrap statements are never entered.
        if ((declaration instanceof WhileStatement && (declaration != root))
        || (declaration instanceof ForStatement && (declaration != root))
        || declaration instanceof SwitchStatement
        || declaration instanceof ReferenceWrapStatement
        || declaration instanceof ReferenceUnwrapStatement) {
            return;
        }
        final List<IDeclaration> newChildren = new ArrayList<IDeclaration>(declaration.getChildren());
        for (final IDeclaration newChild : declaration.getChildren()) {
            if (newChild instanceof BreakStatement || newChild instanceof ContinueStatement) {
                newChildren.addAll(newChildren.indexOf(newChild), wrappers);
            }
            traverseLoopTree(newChild, root, wrappers);
        }
        ((Declaration) declaration).children = newChildren;
    }

    /**
     * Used to add unwrap statement to every Case and Default statement.
     * Stops when it encounters another while / for or switch statement.
     *
     * @param declaration declaration to manipulate
     * @param root root variable to avoid matching root
     * @param wrappers list of wrappers for every wrapped variable. Used to insert before break.
     * @param unwrappers unwrappers for every wrapped variable. Used to insert to start of case and default
     */
    private void traverseSwitchTree(IDeclaration declaration, IDeclaration root, List<ReferenceWrapStatement> wrappers,
        List<ReferenceUnwrapStatement> unwrappers) {
        // Stops at nested switches and any loop, whose break statements do not leave this switch.
        if ((declaration instanceof SwitchStatement && (declaration != root))
        || declaration instanceof WhileStatement
        || declaration instanceof ForStatement
        || declaration instanceof ReferenceWrapStatement
        || declaration instanceof ReferenceUnwrapStatement) {
            return;
        }
        final List<IDeclaration> newChildren = new ArrayList<IDeclaration>(declaration.getChildren());
        for (final IDeclaration newChild : declaration.getChildren()) {
            if (newChild instanceof CaseStatement || newChild instanceof DefaultStatement) {
                // add unwrap statements at beginning of case/default statements
                newChild.getChildren().addAll(0, unwrappers);
            } else if (newChild instanceof BreakStatement) {
                newChildren.addAll(newChildren.indexOf(newChild), wrappers);
            }
            traverseSwitchTree(newChild, root, wrappers, unwrappers);
        }
        ((Declaration) declaration).children = newChildren;
    }

    /**
     * Traverses the expression abstract syntax tree, looking for variables marked as reference
     * that are potentially involved in an expression, either assignment, argument to function,
     * return values of function or other.
     *
     * @param node an ASTNode subtree of an expression to be looked in for assignment
     * @param referenceVariables map to which to store VariableDeclaration objects
     *        and corresponding nodes for Assignee variables
     */
    private void traverseNodeTree(ASTNode node,
        Map<VariableDeclaration, List<ArgumentData>> referenceVariables) throws JFException {
        if (node == null) {
            return;
        }
        // Only cast-expression and declaration nodes are checked for function calls.
        if (node.getId() == JJTCASTEXPRESSION || node.getId() == JJTDECLARATION) {
            // add all reference function params
            final FunctionSignature signature = NodeHelper.findFunctionSignature(node);
            if (signature != null) {
                final IFuncCallTree funcCallTree = TreeFactory.getFuncCallTree(node);
                if (funcCallTree != null) {
                    final List<ASTNode> paramNodes = funcCallTree.getParamNodes();
                    if (paramNodes != null) {
                        // Parameters are taken in the signature map's iteration order and paired
                        // with arguments by position. Extra arguments or parameters are ignored.
                        final List<VarType> parameters = new ArrayList<VarType>(signature.getParams().values());
                        final Map<VariableDeclaration, List<ArgumentData>> newArguments =
                            new HashMap<VariableDeclaration, List<ArgumentData>>();
                        for (int i = 0; i < parameters.size() && i < paramNodes.size(); i++) {
                            final VarType parameter = parameters.get(i);
                            final ASTNode argument = paramNodes.get(i);
                            // Only plain variable arguments are wrapped; expressions passed to
                            // reference parameters are left alone.
                            if (parameter.isReference() && isVariable(argument)) {
                                // The name node sits at children[0].children[0] in both shapes
                                // isVariable accepts.
                                final ASTNode argumentNameNode = argument.getChildren()[0].getChildren()[0];
                                final String argumentName = argumentNameNode.getText();
                                final FunctionDeclaration function = parserCallback.getCurrentFunction();
                                final VariableDeclaration variable =
                                    parserCallback.findVariableDeclaration(argumentName, function);
                                final ArgumentData argumentData = new ArgumentData(argumentNameNode, parameter);
                                // A call such as f(x, x) with two reference parameters is
                                // rejected, since one variable cannot be given two wrappers in one
                                // call.
                                if (newArguments.containsKey(variable)) {
                                    throw new JFException("Unsupported construction, Cannot pass one variable twice.");
                                } else {
                                    List<ArgumentData> argumentDataList = new ArrayList<ArgumentData>();
                                    argumentDataList.add(argumentData);
                                    newArguments.put(variable, argumentDataList);
                                }
                            }
                        }
                        // Arguments from several calls in one expression are merged under one
                        // variable, so one wrapper serves all of them.
                        for (final VariableDeclaration variableDeclaration : newArguments.keySet()) {
                            List<ArgumentData> argumentData = referenceVariables.get(variableDeclaration);
                            if (argumentData == null) {
                                argumentData = new ArrayList<ArgumentData>();
                            }
                            argumentData.addAll(newArguments.get(variableDeclaration));
                            referenceVariables.put(variableDeclaration, argumentData);
                        }
                    }
                }
            }
        }
        // Argument subtrees are searched too, so nested calls are found.
        if (node.getChildren() != null) {
            for (final ASTNode child : node.getChildren()) {
                traverseNodeTree(child, referenceVariables);
            }
        }
    }

    /**
     * Object holding node in expression tree of function argument together with
     * FunctionParam type. This is useful so we can later set the argument text in function
     * call node to wrap variable access properly.
     *
     */
    static class ArgumentData {
        ASTNode argumentNode;
        VarType functionParamType;
        ArgumentData(ASTNode argumentNode, VarType functionParamType) {
            this.argumentNode = argumentNode;
            this.functionParamType = functionParamType;
        }
        void setArgumentText(String text) {
            this.argumentNode.setText(text);
        }
    }

    // checks whether the argument node is a plain variable access
    private boolean isVariable(ASTNode node) {
        // Accepts a bare identifier either as an assignment expression over a cast expression, or
        // as a declarator over a qualified id.
        return ((node.getId() == JJTASSIGNMENTEXPRESSION
        && node.getChildren()[0].getId() == JJTCASTEXPRESSION
        && node.getChildren()[0].getChildren()[0].getId() == JJTID)
            || (node.getId() == JJTDECLARATOR
            && node.getChildren()[0].getId() == JJTQUALIFIEDID
            && node.getChildren()[0].getChildren()[0].getId() == JJTID));
    }

    /**
     * Creates wrappers that are inserted at start and end of loop, and also unwrapper
     * that should be inserted from the inside of the loop. This is useful for repetitive
     * insertion of this text, instead of having to do this in many places. Also creates
     * required WrapperClass instance for each variable.
     * @param referenceVariables list of variables to create for
     * @param initWrappers list of wrappers to be stored
     * @param wrappers list of wrappers to be stored
     * @param unwrappers list of unwrappers to be stored
     */
    private void createWrappers(
        Map<VariableDeclaration, List<ArgumentData>> referenceVariables,
        List<ReferenceWrapStatement> initWrappers,
        List<ReferenceWrapStatement> wrappers,
        List<ReferenceUnwrapStatement> unwrappers) {
        // Each variable gets three statements sharing one postfix: a plain init wrap, a set-wrap
        // and an unwrap. Call arguments take the set-wrap's name.
        for (final Map.Entry<VariableDeclaration, List<ArgumentData>> entry : referenceVariables.entrySet()) {
            final VariableDeclaration variable = entry.getKey();
            final List<ArgumentData> nodes = entry.getValue();
            final ReferenceWrapStatement initWrapper = newWrapper(variable, wrapperCounter);
            final ReferenceWrapStatement wrapper = newWrapper(variable, wrapperCounter, true);
            final ReferenceUnwrapStatement unwrapper = new ReferenceUnwrapStatement(variable, wrapperCounter);
            for (final ArgumentData node : nodes) {
                node.setArgumentText(wrapper.getWrapperName());
            }
            wrapperCounter++;
            initWrappers.add(initWrapper);
            wrappers.add(wrapper);
            unwrappers.add(unwrapper);
        }
    }

    private ReferenceWrapStatement newWrapper(VariableDeclaration variableDeclaration, int counter) {
        return newWrapper(variableDeclaration, counter, false);
    }

    private ReferenceWrapStatement newWrapper(VariableDeclaration variableDeclaration, int counter, boolean isSet) {
        // Every wrapper registers its class. Duplicates collapse by type name, so each wrapper
        // type is printed once.
        wrapperClasses.add(new WrapperClass(variableDeclaration));
        return new ReferenceWrapStatement(variableDeclaration, counter, isSet);
    }

    static class WrapperClass {
        private VariableDeclaration variable;
        private String typeName;

        WrapperClass(VariableDeclaration variable) {
            this.variable = variable;
            typeName = this.variable.getVarType().getReferenceWrapper();
        }

        void print(StringBuilder result) {
            // Nothing is printed for arrays or types with a predefined wrapper. For typeName Foo
            // this prints Foo extending Reference, and Foo2 extending Foo that forwards get and
            // set to another Reference.
            if (!this.variable.isArray() && this.variable.getVarType().getPredefinedReferenceWrapper() == null) {
                result.append("class ").append(typeName).append(" extends Reference { \n");
                result.append("  ").append(typeName).append("(Object initialValue) { \n");
                result.append("    super(initialValue); \n");
                result.append("  } \n");
                result.append("} \n");
                result.append("class ").append(typeName).append("2 extends ").append(typeName).append(" { \n");
                result.append("  Reference ref;\n");
                result.append("  ").append(typeName).append("2 (Reference o) {\n");
                result.append("      super(null);\n");
                result.append("      ref = o;\n");
                result.append("  }\n");
                result.append("  @Override\n");
                result.append("  public void set(Object newVal) {\n");
                result.append("      ref.set(newVal);\n");
                result.append("  }\n");
                result.append("  @Override\n");
                result.append("  public Object get() {\n");
                result.append("      return ref.get();\n");
                result.append("  }");
                result.append("}");
            }
        }

        /**
         * Equality uses the type name only. HashSet keeps the first element added, so the first
         * variable of a type decides the array check in print.
         */
        @Override
        public int hashCode() {
            return typeName.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            return object != null
                && object instanceof WrapperClass
                && typeName.equals(((WrapperClass) object).typeName);
        }
    }
}
