package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.CPPParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A function or method: its parameters, return type and body statements. Static locals are kept in
 * the variable store (they are hoisted by the printer); all other locals are registered only for
 * name lookup and printed where they are declared.
 */
public class FunctionDeclaration extends Declaration {

    /** Node id of the declaring node: FunctionDefinition, ConstructorDeclarator or DestructorDeclarator. */
    private final int id;

    private final ASTNode startNode;

    private List<VariableDeclaration> params = new ArrayList<VariableDeclaration>();

    private final Map<String, VariableDeclaration> locals = new LinkedHashMap<String, VariableDeclaration>();

    private String returnType = "void";
    private boolean hasBody;
    private boolean defaultParameters;
    private String visibility = "public";
    private boolean constructor;
    private ClassDeclaration classDeclaration;
    private ASTNode constructorInitializer;

    /** For a generated overload that supplies default arguments: the function it calls. */
    private FunctionDeclaration delegate;

    public FunctionDeclaration(int id, ASTNode startNode) {
        this.id = id;
        this.startNode = startNode;
    }

    /**
     * The header is printed by the caller; a generated default-argument overload prints its call
     * to the full function here.
     */
    @Override
    public String startText() {
        if (delegate == null) {
            return "";
        }
        // Builds the call to the full function. Parameters of this overload fill the leading
        // arguments, and the full function's own defaults fill the rest. For example, a
        // one-parameter overload of f(a, b = 5) calls f with a and then the typed value of 5.
        StringBuilder call = new StringBuilder(delegate.getName()).append("(");
        List<VariableDeclaration> all = delegate.getParams();
        for (int i = 0; i < all.size(); i++) {
            if (i > 0) {
                call.append(", ");
            }
            if (i < params.size()) {
                VariableDeclaration param = params.get(i);
                // A reference parameter reaches this body only as its wrapper "<name>Ref" (see
                // getParamText), so the wrapper is what gets forwarded.
                call.append(param.getVarType().isReference() ? param.getName() + "Ref" : param.getName());
            } else {
                VariableDeclaration param = all.get(i);
                // Every parameter of the delegate past params.size() must have an initializer, or
                // this line throws.
                call.append(param.getVarType().getTypedValue(param.getInitializer().print().toString()));
            }
        }
        call.append(");");
        // A non-void call is printed as a return in the same "if(true)return" form used for
        // ordinary returns, so endText's trailing default return still compiles.
        return "void".equals(getVarType().getName()) ? call.toString() : "if(true)return " + call;
    }

    /**
     * Returns are printed as "if(true)return x;", after which Java still sees the end of the body
     * as reachable, so a non-void function ends with a return of the default value.
     */
    @Override
    public String endText() {
        if ("void".equals(getVarType().getName())) {
            return "\r\n}\r\n";
        }
        return "\r\nreturn " + getFunctionDefaultValue() + ";\r\n}\r\n";
    }

    /**
     * Parameters, then locals, by their MQL name; a hoisted static local also by its printed name.
     */
    public VariableDeclaration findLocal(String name) {
        // Parameters are checked before locals, so a local with a parameter's name is never found
        // here.
        for (VariableDeclaration param : params) {
            if (param.getMqlName().equals(name)) {
                return param;
            }
        }
        VariableDeclaration local = locals.get(name);
        // The fallback to the variable store covers hoisted static locals, which are not in this
        // map.
        return local != null ? local : getVariable(name);
    }

    /**
     * Registers a local for lookup; the first declaration of a name wins.
     */
    public void addLocal(VariableDeclaration var) {
        // A redeclaration in a later block keeps the first entry, and the LinkedHashMap keeps
        // declaration order.
        if (!locals.containsKey(var.getMqlName())) {
            locals.put(var.getMqlName(), var);
        }
    }

    public int getId() {
        return id;
    }

    public ASTNode getStartNode() {
        return startNode;
    }

    public List<VariableDeclaration> getParams() {
        return params;
    }

    public void setParams(List<VariableDeclaration> params) {
        // The given list itself is stored, so later changes to it show in getParams and startText.
        this.params = params;
    }

    public boolean isHasBody() {
        return hasBody;
    }

    public void setHasBody(boolean hasBody) {
        this.hasBody = hasBody;
    }

    public boolean isDefaultParameters() {
        return defaultParameters;
    }

    public void setDefaultParameters(boolean defaultParameters) {
        this.defaultParameters = defaultParameters;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public boolean isConstructor() {
        return constructor;
    }

    public void setConstructor(boolean constructor) {
        this.constructor = constructor;
    }

    public ClassDeclaration getClassDeclaration() {
        return classDeclaration;
    }

    public void setClassDeclaration(ClassDeclaration classDeclaration) {
        this.classDeclaration = classDeclaration;
    }

    public ASTNode getConstructorInitializer() {
        return constructorInitializer;
    }

    public void setConstructorInitializer(ASTNode constructorInitializer) {
        this.constructorInitializer = constructorInitializer;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Return type; void is a copy of VarType._null (compared by name), enums of the source are ints.
     */
    public VarType getVarType() {
        // An enum of the source is registered under its name plus "_enum". Without a parser
        // callback, no enum is recognised.
        if (CPPParser.fgCallback != null && CPPParser.fgCallback.getEnums().containsKey(returnType + "_enum")) {
            return VarType.valueOf("int");
        }
        return VarType.valueOf(returnType);
    }

    /**
     * Java literal returned by a bare "return;".
     */
    public String getFunctionDefaultValue() {
        return getVarType().getDefaultValue();
    }

    public void setDelegate(FunctionDeclaration delegate) {
        this.delegate = delegate;
    }
}
