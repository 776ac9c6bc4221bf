/*
 * Picks, for a parser ASTNode, the first tree pattern class that can describe it, among candidates
 * grouped under the interface the caller asks for. Each public getter passes its interface to
 * getFilledVerifiedTreePattern, which walks that interface's class list in order and hands each
 * class to getFilledVerifiedTree. That helper builds a fresh instance, lets its root TreeNode
 * fillAndVerify the AST, and returns the filled instance or null. The first non-null result wins,
 * so list order sets precedence, and null means no candidate verified. The only shared state is
 * the static map, filled once at class initialization.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.helpers.tree.patterns.ITernaryTree;
import com.dalralix.converter.helpers.tree.patterns.TreeBoolExpr;
import com.dalralix.converter.helpers.tree.patterns.TreeCase;
import com.dalralix.converter.helpers.tree.patterns.TreeCaseJump;
import com.dalralix.converter.helpers.tree.patterns.TreeCastToPointer;
import com.dalralix.converter.helpers.tree.patterns.TreeNegUnaryBoolExpr;
import com.dalralix.converter.helpers.tree.patterns.TreeTernaryExpr;
import com.dalralix.converter.helpers.tree.patterns.TreeUnaryBoolExpr;
import com.dalralix.converter.helpers.tree.patterns.TreeVarAssignment;
import com.dalralix.converter.helpers.tree.patterns.TreeVarAssignmentTypedInitDeclarator;
import com.dalralix.converter.helpers.tree.patterns.TreeVarAssignmentUntypedInitDeclarator;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree1DimArrGetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree1DimArrSetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree2DimArrGetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree2DimArrSetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree2DimCommaArrGetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree2DimCommaArrSetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree3DimArrGetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree3DimArrSetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree3DimCommaArrGetValue;
import com.dalralix.converter.helpers.tree.patterns.arr.Tree3DimCommaArrSetValue;
import com.dalralix.converter.helpers.tree.patterns.func.TreeBitwiseAndEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeBitwiseOrEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeBitwiseXorEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeConstructorDef;
import com.dalralix.converter.helpers.tree.patterns.func.TreeConstructorDefNoParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeDivideEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeExpression;
import com.dalralix.converter.helpers.tree.patterns.func.TreeExpressionCastE;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncCall;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncCallDeclarator;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncCallNoParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncDef;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncDefNoParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr1Dim;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr1DimExpr;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr1DimRef;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr1DimRefExpr;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr2Dim;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr2DimExpr;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr2DimRef;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr2DimRefExpr;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr3Dim;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr3DimExpr;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr3DimRef;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamArr3DimRefExpr;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamDefault;
import com.dalralix.converter.helpers.tree.patterns.func.TreeFuncParamRef;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCall;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCallDeclarator;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCallDeclaratorNoParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCallNoParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCallStatic;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCallStatic2;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMethodCallStatic2NoParam;
import com.dalralix.converter.helpers.tree.patterns.func.TreeMinusEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeModEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreePlusEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeShiftLeftEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeShiftRightEqual;
import com.dalralix.converter.helpers.tree.patterns.func.TreeTimesEqual;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1. interface methods returns only its instance of <class extends ITreeSkeleton> <br/>
 * 2. before use tree, check it if not null <br/>
 */
public class TreeFactory {

    /**
     * creating map where access by interfaces and containing collection of classes
     */
    private static final Map<Class<? extends ITreeSkeleton>, List<Class>> interfaceMap = new HashMap<Class<? extends ITreeSkeleton>, List<Class>>() {{
        // Candidates are tried top to bottom and the search stops at the first that verifies; if
        // TreeVarAssignment and Tree1DimArrSetValue would both accept an AST, TreeVarAssignment is
        // returned. Array setters follow, comma forms first (3, then 2 dimensions), then bracket
        // forms in 1, 2, 3 order.
        put(IVarAssignmentTree.class, Arrays.asList(
//                BE CAREFULL, FIRST NEED TO VERIFY SPECIFIC CLASS
                TreeVarAssignment.class,
                TreeVarAssignmentUntypedInitDeclarator.class,
                TreeVarAssignmentTypedInitDeclarator.class,

//                BE CAREFULL, SET ALL, BECAUSE OF DIMENSION DEPENDENCE
                Tree3DimCommaArrSetValue.class, Tree2DimCommaArrSetValue.class, Tree1DimArrSetValue.class,
                Tree2DimArrSetValue.class, Tree3DimArrSetValue.class

        ));
        // Every class listed under a key must implement that interface, because the cast in
        // getFilledVerifiedTreePattern is unchecked and a mismatch would only fail as a
        // ClassCastException in the public getter. These four classes also appear under other
        // keys, each lookup creating its own instance.
        put(IClearableTree.class, Arrays.asList(TreeVarAssignmentUntypedInitDeclarator.class, TreeVarAssignmentTypedInitDeclarator.class, TreeMethodCallDeclarator.class, TreeFuncCallDeclarator.class));
        // Method-call patterns are tried before function-call patterns, and within the method
        // group the forms with parameters come before the NoParam forms, so a shape two of them
        // accept resolves to the earlier one.
        put(IFuncCallTree.class, Arrays.asList(
//                BE CAREFULL, ALL DEPENDS ON SPECIFIC PREMISE RECOGNIZE CLASS

                TreeMethodCall.class,
                TreeMethodCallStatic.class,
                TreeMethodCallStatic2.class,
                TreeMethodCallDeclarator.class,
                TreeMethodCallNoParam.class, TreeMethodCallDeclaratorNoParam.class, TreeMethodCallStatic2NoParam.class,

                TreeFuncCall.class,
                TreeFuncCallDeclarator.class,
                TreeFuncCallNoParam.class

        ));
        // TreeFuncCall is tried before TreeFuncCallDeclarator.
        put(IFuncTree.class, Arrays.asList(
//                BE CAREFULL, FIRST NEED TO VERIFY SPECIFIC CLASS

                TreeFuncCall.class,
                TreeFuncCallDeclarator.class
        ));
        // Instance method call is tried first, then the two static-call forms.
        put(IMethodTree.class, Arrays.asList(

                TreeMethodCall.class,
                TreeMethodCallStatic.class,
                TreeMethodCallStatic2.class
        ));
        // Array read patterns, comma forms first (3, then 2 dimensions), then bracket forms 1, 2,
        // 3; getArrValueTree and getArrValueTree2 consume whatever the first verifying class here
        // produces.
        put(IVariableTree.class, Arrays.asList(
                //                BE CAREFULL, FIRST NEED TO VERIFY SPECIFIC CLASS

//                BE CAREFULL, SET ALL, BECAUSE OF DIMENSION DEPENDENCE
                Tree3DimCommaArrGetValue.class,
                Tree2DimCommaArrGetValue.class,
                Tree1DimArrGetValue.class,
                Tree2DimArrGetValue.class,
                Tree3DimArrGetValue.class
        ));

        // The plain unary form is tried before the negated one.
        put(IUnaryBoolTree.class, Arrays.asList(

                TreeUnaryBoolExpr.class,
                TreeNegUnaryBoolExpr.class
        ));
        // Single candidate, so the getter returns it filled or null.
        put(IBoolTree.class, Arrays.asList(

                TreeBoolExpr.class
        ));
        // TreeCase is tried before TreeCaseJump.
        put(ICaseTree.class, Arrays.asList(

                TreeCase.class, TreeCaseJump.class
        ));
        // Function definitions with and without parameters are tried before the two
        // constructor-definition forms.
        put(IFuncDefTree.class, Arrays.asList(

//                BE CAREFULL, FIRST NEED TO VERIFY SPECIFIC CLASS
                TreeFuncDef.class, TreeFuncDefNoParam.class,
                TreeConstructorDef.class, TreeConstructorDefNoParam.class
        ));
        // After the plain and default forms, array parameters are grouped by kind (plain, Ref,
        // Expr, RefExpr), each group in 1, 2, 3 dimension order, with TreeFuncParamRef tried last.
        put(ITreeFuncParam.class, Arrays.asList(

//                BE CAREFULL, FIRST NEED TO VERIFY SPECIFIC CLASS
//                NO DEPENDENCE
                TreeFuncParam.class,
                TreeFuncParamDefault.class,
//                DIMENSION DEPENDENCE
                TreeFuncParamArr1Dim.class,
                TreeFuncParamArr2Dim.class,
                TreeFuncParamArr3Dim.class,
                TreeFuncParamArr1DimRef.class,
                TreeFuncParamArr2DimRef.class,
                TreeFuncParamArr3DimRef.class,
                TreeFuncParamArr1DimExpr.class,
                TreeFuncParamArr2DimExpr.class,
                TreeFuncParamArr3DimExpr.class,
                TreeFuncParamArr1DimRefExpr.class,
                TreeFuncParamArr2DimRefExpr.class,
                TreeFuncParamArr3DimRefExpr.class,
                TreeFuncParamRef.class
        ));
        // TreeExpression is tried before TreeExpressionCastE.
        put(ITreeExpression.class, Arrays.asList(

                TreeExpression.class,
                TreeExpressionCastE.class
        ));
        // Single candidate for pointer casts.
        put(ICastToPointerTree.class, Arrays.asList(

                TreeCastToPointer.class
        ));
        // Ten compound-assignment patterns; whichever verifies first in this order is returned.
        put(ITreeEqualExpr.class, Arrays.asList(

                TreeBitwiseAndEqual.class, TreeBitwiseXorEqual.class,
                TreeBitwiseOrEqual.class, TreeDivideEqual.class, TreeMinusEqual.class,
                TreeTimesEqual.class, TreeModEqual.class, TreePlusEqual.class,
                TreeShiftLeftEqual.class, TreeShiftRightEqual.class
        ));
        // ITernaryTree lives in the patterns package, yet it keys this map like the interfaces
        // here.
        put(ITernaryTree.class, Arrays.asList(

                TreeTernaryExpr.class
        ));
    }};

    /**
     * Returns a filled instance of the first IVarAssignmentTree candidate that verifies, or null.
     */
    public static IVarAssignmentTree getVarAssignTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(IVarAssignmentTree.class, ast);
    }

    /**
     * Each call instantiates anew, so the tree returned here is a separate object from one
     * getVarAssignTree or getFuncCallTree builds for the same AST.
     */
    public static IClearableTree getClearableTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(IClearableTree.class, ast);
    }

    /**
     * Returns the first verifying call pattern, method forms taking precedence over function
     * forms.
     */
    public static IFuncCallTree getFuncCallTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(IFuncCallTree.class, ast);
    }

    /**
     * Runs the full IVariableTree search, then keeps the result only if it is a
     * Tree1DimArrGetValue (or subtype) whose isAssignment() is false, otherwise null. Because the
     * search stops at the first match, if Tree3DimCommaArrGetValue verifies first and is not such
     * a subtype, the result is null even if Tree1DimArrGetValue would also verify.
     */
    public static Tree1DimArrGetValue getArrValueTree(ASTNode ast) {
        final IVariableTree filledVerifiedTree = getFilledVerifiedTreePattern(IVariableTree.class, ast);
        if (filledVerifiedTree != null // filledVerifiedTree can be 3dim..2dim.. arr
            && filledVerifiedTree instanceof Tree1DimArrGetValue
                && !((Tree1DimArrGetValue) filledVerifiedTree).isAssignment()) {
            // Narrowed to the concrete type so callers reach its array-specific members.
            return (Tree1DimArrGetValue) filledVerifiedTree;
        }
        return null;
    }

    /**
     * Same search as getArrValueTree but without the isAssignment filter; a null result passes
     * through the cast, while a match that is not a Tree1DimArrGetValue throws ClassCastException
     * here.
     */
    public static Tree1DimArrGetValue getArrValueTree2(ASTNode ast) {
        final IVariableTree filledVerifiedTree = getFilledVerifiedTreePattern(IVariableTree.class, ast);
        return (Tree1DimArrGetValue) filledVerifiedTree;
    }

    /**
     * Tries the plain unary form before the negated form.
     */
    public static IUnaryBoolTree getUnaryBoolExprTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(IUnaryBoolTree.class, ast);
    }

    /**
     * Returns a filled TreeBoolExpr or null.
     */
    public static IBoolTree getBoolExprTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(IBoolTree.class, ast);
    }

    /**
     * Returns TreeCase or TreeCaseJump, whichever verifies first, or null.
     */
    public static ICaseTree getCaseTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(ICaseTree.class, ast);
    }

    /**
     * Function definitions are matched before constructor definitions.
     */
    public static IFuncDefTree getFuncDefTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(IFuncDefTree.class, ast);
    }

    /**
     * Returns the first verifying parameter pattern in the map's order, or null.
     */
    public static ITreeFuncParam getFuncParamTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(ITreeFuncParam.class, ast);
    }

    /**
     * TreeExpression wins over TreeExpressionCastE when both verify.
     */
    public static ITreeExpression getExpressionTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(ITreeExpression.class, ast);
    }

    /**
     * Returns a filled TreeCastToPointer or null.
     */
    public static ICastToPointerTree getCastToPointerTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(ICastToPointerTree.class, ast);
    }

    /**
     * Returns the first compound-assignment pattern that verifies, or null.
     */
    public static ITreeEqualExpr getEqalsExpr(ASTNode ast) {
        return getFilledVerifiedTreePattern(ITreeEqualExpr.class, ast);
    }

    /**
     * Returns a filled TreeTernaryExpr or null.
     */
    public static ITernaryTree getTernaryTree(ASTNode ast) {
        return getFilledVerifiedTreePattern(ITernaryTree.class, ast);
    }

    /**
     * Shared search behind every getter; interf must be a key of interfaceMap, which every public
     * getter here satisfies.
     */
    private static <T extends ITreeSkeleton> T getFilledVerifiedTreePattern(Class<T> interf, ASTNode ast) {
        T result = null;
        // Map.get yields null for an absent key, and the loop below would then throw
        // NullPointerException.
        final List<Class> implementationClasses = interfaceMap.get(interf);
        // Order is the fixed Arrays.asList order, which is what gives earlier classes precedence.
        for (Class aClass : implementationClasses) {
            // result is reassigned on every pass, so when no class verifies it ends as the last
            // candidate's null.
            result = (T) getFilledVerifiedTree(aClass, ast);
            if (result != null) {
                break;
            }
        }
        return result;
    }

    /*
    general filling-verifying way
    * returns null if not verified
     */
    private static <T extends ITreeSkeleton> T getFilledVerifiedTree(Class<T> clazz, ASTNode ast) {
        // A fresh instance per attempt keeps a partial fill from a rejected candidate out of the
        // next one; newInstance needs an accessible no-argument constructor.
        try {
            final T tree = clazz.newInstance();
            // The root's verdict alone decides whether the filled tree is kept.
            boolean valid = tree.getRoot().fillAndVerify(ast);
            return valid ? tree : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
