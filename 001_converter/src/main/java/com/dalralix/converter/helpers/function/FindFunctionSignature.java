package com.dalralix.converter.helpers.function;

import com.dalralix.converter.helpers.FunctionParamsAndNodes;
import com.dalralix.converter.helpers.tree.IFuncCallTree;
import com.dalralix.converter.lib.IMql4Functions;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.CPPParser;
import com.dalralix.converter.parser.javacc.FunSignatureContainer;
import com.dalralix.converter.parser.javacc.FunctionSignature;
import com.dalralix.converter.parser.javacc.ParserCallback;
import com.dalralix.converter.parser.util.ClassDeclaration;
import com.dalralix.converter.parser.util.FunctionDeclaration;
import com.dalralix.converter.parser.util.ImportDeclaration;
import com.dalralix.converter.parser.util.VarType;
import com.dalralix.converter.parser.util.VariableDeclaration;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves the function a call refers to. A plain call "f(..)" is looked up in the current class,
 * then among the global functions of the source and those of its #import blocks, then among the
 * connector's library functions (the methods of IMql4Functions or IMql5Functions and their
 * superinterfaces). A call "a.m(..)" or "A::m(..)" is looked up in the class of variable a, or in
 * class A, declared in the source or a library class.
 */
public class FindFunctionSignature {

    /**
     * Public methods by name for each library class or interface, so reflection runs once per type.
     */
    private static final Map<Class<?>, Map<String, List<Method>>> libMethods = new ConcurrentHashMap<Class<?>, Map<String, List<Method>>>();

    /**
     * Returns null if the function is unknown or none of its overloads takes the call's arguments.
     */
    public FunctionSignature findFunctionSignature(IFuncCallTree funcCallTree) {
        String[] callExploded = funcCallTree.getCallExploded();
        // Only the shapes "f" and "a.m" or "A::m" are resolved; a longer chain such as a.b.m gives
        // null.
        if (callExploded == null || callExploded.length < 1 || callExploded.length > 2) {
            return null;
        }
        FunctionParamsAndNodes call = new FunctionParamsAndNodes();
        // A call without parameter nodes counts as zero arguments.
        call.treeParamNodes = funcCallTree.getParamNodes() == null ? new ArrayList<ASTNode>() : funcCallTree.getParamNodes();
        int argumentCount = call.treeParamNodes.size();
        if (callExploded.length == 1) {
            // Names are trimmed, so spacing around "." or "::" does not stop the lookup.
            call.funSignatureContainer = findFunction(callExploded[0].trim(), argumentCount);
        } else {
            call.funSignatureContainer = findMethod(callExploded[0].trim(), callExploded[1].trim(), argumentCount);
        }
        return selectSignature(call);
    }

    /**
     * A single candidate is taken without a type check: in valid MQL the call must mean it, and
     * the arguments are converted to its parameter types anyway. Overloads are chosen by the
     * argument types; without them the first overload is taken.
     */
    private FunctionSignature selectSignature(FunctionParamsAndNodes call) {
        List<FunctionSignature> signatures = call.funSignatureContainer.getSignatures();
        if (signatures.size() <= 1) {
            // No candidate left after the arity filter gives null.
            return signatures.isEmpty() ? null : signatures.get(0);
        }
        for (ASTNode argument : call.treeParamNodes) {
            // One untyped argument is enough to skip matching and take the first overload, whose
            // position follows the lookup order.
            if (argument.getType() == null) {
                return signatures.get(0);
            }
        }
        return new SelectFunctionSignature(call.funSignatureContainer, call.treeParamNodes).selectMatchingSignature();
    }

    private FunSignatureContainer findFunction(String name, int argumentCount) {
        // The state of the parse in progress comes from the parser's static callback.
        ParserCallback callback = CPPParser.fgCallback;
        FunSignatureContainer container = new FunSignatureContainer(name);
        String currentClassName = callback.getCurrentClassName();
        if (currentClassName != null && callback.getClasses().get(currentClassName) != null) {
            // Methods of the current class shadow global functions of the same name, because each
            // later lookup runs only when nothing fitting was found.
            addClassMethods(container, callback.getClasses().get(currentClassName), name, argumentCount);
        }
        if (container.getSignatures().isEmpty()) {
            addDeclaredFunctions(container, callback.getFunctions().get(name), argumentCount);
        }
        // functions of an "#import" block, printed as methods of the class (ImportDeclaration)
        for (ImportDeclaration imported : callback.getImports().values()) {
            // Stops at the first import block with a fitting function, in the iteration order of
            // getImports().
            if (container.getSignatures().isEmpty()) {
                addDeclaredFunctions(container, imported.getFunctionContainer().get(name), argumentCount);
            }
        }
        if (container.getSignatures().isEmpty()) {
            // The engine picks a single function interface, so MQL4 and MQL5 library functions are
            // never mixed.
            Class<?> libFunctions = callback.getEngine().isMql5() ? IMql5Functions.class : IMql4Functions.class;
            addLibMethods(container, libFunctions, null, name, argumentCount, true);
        }
        return container;
    }

    /**
     * The object is "this", a variable (its type names the class) or a class name.
     */
    private FunSignatureContainer findMethod(String object, String name, int argumentCount) {
        ParserCallback callback = CPPParser.fgCallback;
        FunSignatureContainer container = new FunSignatureContainer(name);
        String className = object;
        // Outside a class this gives null and so an empty container.
        if ("this".equals(object)) {
            className = callback.getCurrentClassName();
        } else {
            VariableDeclaration var = callback.findVariableDeclaration(object, callback.getCurrentFunction());
            // A name that is no variable is taken as a class name, as in A::m.
            if (var != null) {
                className = var.getVarType().getName();
            }
        }
        if (className == null) {
            return container;
        }
        ClassDeclaration classDeclaration = callback.getClasses().get(className);
        VarType libClass = VarType.getMql5Classes().get(className);
        // A class declared in the source hides a library class of the same name.
        if (classDeclaration != null) {
            addClassMethods(container, classDeclaration, name, argumentCount);
        } else if (libClass != null) {
            addLibMethods(container, libClass.getJavaOutputClass(), className, name, argumentCount, false);
        }
        return container;
    }

    /**
     * Methods of the class and its parent classes from the source; failing those, the methods of
     * its library parent class.
     */
    private void addClassMethods(FunSignatureContainer container, ClassDeclaration classDeclaration, String name, int argumentCount) {
        addDeclaredFunctions(container, classDeclaration.getFunctionContainer().get(name), argumentCount);
        VarType javaParent = classDeclaration.getJavaParentName() == null ? null : VarType.getMql5Classes().get(classDeclaration.getJavaParentName());
        if (container.getSignatures().isEmpty() && javaParent != null) {
            addLibMethods(container, javaParent.getJavaOutputClass(), javaParent.getName(), name, argumentCount, false);
        }
    }

    /**
     * A function with default parameter values also takes fewer arguments; its signature then
     * holds only the parameters the call passes.
     */
    private void addDeclaredFunctions(FunSignatureContainer container, List<FunctionDeclaration> functions, int argumentCount) {
        if (functions == null) {
            return;
        }
        for (FunctionDeclaration function : functions) {
            List<VariableDeclaration> declaredParams = function.getParams();
            // E.g. f(int a, int b=1) called with one argument gives (a); with three, count stays 2
            // and the arity check drops it.
            int count = function.isDefaultParameters() ? Math.min(argumentCount, declaredParams.size()) : declaredParams.size();
            LinkedHashMap<String, VarType> params = new LinkedHashMap<String, VarType>();
            for (VariableDeclaration param : declaredParams.subList(0, count)) {
                putParam(params, param.getName(), param.getVarType());
            }
            addIfArityFits(container, new FunctionSignature(params, function.getVarType(), false, false), argumentCount);
        }
    }

    /**
     * @param ownerName the library class, used to resolve its element type "Comparable"; null for
     *            the function interfaces
     */
    private void addLibMethods(FunSignatureContainer container, Class<?> type, String ownerName, String name, int argumentCount, boolean javaLibFun) {
        // computeIfAbsent builds each type's map once even with concurrent callers; the lists are
        // shared by all calls.
        List<Method> methods = libMethods.computeIfAbsent(type, FindFunctionSignature::methodsByName).get(name);
        if (methods == null) {
            return;
        }
        for (Method method : methods) {
            LinkedHashMap<String, VarType> params = new LinkedHashMap<String, VarType>();
            for (Parameter parameter : method.getParameters()) {
                // Reflection names parameters arg0, arg1 and so on unless the classes were
                // compiled with -parameters.
                putParam(params, parameter.getName(), toVarType(parameter.getType(), ownerName));
            }
            VarType returnType = toVarType(method.getReturnType(), ownerName);
            addIfArityFits(container, new FunctionSignature(params, returnType, method.isVarArgs(), javaLibFun), argumentCount);
        }
    }

    /**
     * A method declared in several superinterfaces is kept once.
     */
    private static Map<String, List<Method>> methodsByName(Class<?> type) {
        Map<String, List<Method>> methods = new HashMap<String, List<Method>>();
        Set<String> signatures = new HashSet<String>();
        for (Method method : type.getMethods()) {
            // Bridge methods and methods inherited through several superinterfaces would otherwise
            // appear twice; the key is name plus parameter types, without the return type.
            if (!method.isBridge() && signatures.add(method.getName() + Arrays.toString(method.getParameterTypes()))) {
                methods.computeIfAbsent(method.getName(), k -> new ArrayList<Method>()).add(method);
            }
        }
        return methods;
    }

    /**
     * Java types map by simple name, e.g. boolean to bool, String to string, ReferenceInteger to
     * a reference int; array dimensions are kept.
     */
    private static VarType toVarType(Class<?> type, String ownerName) {
        int dimensions = 0;
        // E.g. double[][] gives double with two dimensions.
        while (type.isArray()) {
            type = type.getComponentType();
            dimensions++;
        }
        VarType varType = VarType.valueOf(type.getSimpleName(), ownerName);
        if (dimensions > 0) {
            varType.setIsArray(true, dimensions);
        }
        return varType;
    }

    /**
     * Unnamed or repeated parameter names get a positional key, so no parameter is lost.
     */
    private static void putParam(LinkedHashMap<String, VarType> params, String name, VarType type) {
        boolean usable = name != null && !name.isEmpty() && !params.containsKey(name);
        // E.g. a second parameter also named x, with one entry already present, is stored as arg1.
        params.put(usable ? name : "arg" + params.size(), type);
    }

    /**
     * Same arity rule as SelectFunctionSignature: equal counts, or for varargs at least all but the
     * variadic parameter.
     */
    private static void addIfArityFits(FunSignatureContainer container, FunctionSignature signature, int argumentCount) {
        int paramCount = signature.getParamCount();
        // E.g. a varargs method with three parameters takes two or more arguments, so the variadic
        // part may be empty.
        if (argumentCount == paramCount || (signature.isVarArg() && argumentCount >= paramCount - 1)) {
            container.getSignatures().add(signature);
        }
    }
}
