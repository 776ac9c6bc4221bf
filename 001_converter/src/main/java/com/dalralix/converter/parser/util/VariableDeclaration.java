package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.ASTNode;
import com.dalralix.converter.parser.javacc.CPPParser;

import java.util.ArrayList;
import java.util.List;

/**
 * One declared variable: a global, a local, a class member, a function parameter or an enum entry.
 * The Java text is produced at print time, so the initializer sees every rewrite made to its nodes.
 */
public class VariableDeclaration extends Declaration {

    /** Name as written in the MQL source; getName() differs only for hoisted static locals. */
    private String mqlName;

    /** Raw MQL type name, e.g. "int", "datetime", "CFoo". */
    private String type;

    private boolean isStatic;
    private boolean isEnum;
    private boolean isStrategyParam;
    private boolean isParam;
    private boolean isReference;

    /** A pointer ("CFoo *p") defaults to null instead of a new object. */
    private boolean pointer;

    private boolean classMember;

    /** One entry per dimension: the size expression, or null for "[]". */
    private List<ASTNode> dimensions = new ArrayList<ASTNode>();

    /** Scalar initializer, or the default value of a parameter. */
    private ASTNode initializer;

    /** Brace initializer of an array: elements are ASTNode expressions or nested lists. */
    private List<Object> arrayInitializer;

    /** "CFoo obj(1, 2)": set for a constructor call; the argument list node may be null. */
    private boolean constructorCall;

    private ASTNode constructorArguments;

    public VariableDeclaration(String name, String type) {
        setName(name);
        // mqlName is fixed here, and only getName changes when a static local is hoisted.
        this.mqlName = name;
        this.type = type;
    }

    /**
     * Full declaration with initialisation: "int x = toInt(5)".
     */
    @Override
    public String startText() {
        return startText(true, true);
    }

    /**
     * (true,false) declares the variable with its allocation or default value; (false,true) assigns
     * the initializer and gives "" when there is none; (true,true) declares and initialises. Statics
     * are initialised once: a static scalar or static class member keeps its initializer in the
     * declaration and is not assigned again (static local arrays get a guarded assignment).
     */
    public String startText(boolean declare, boolean initialise) {
        StringBuilder buf = new StringBuilder();
        // This is true for a static scalar and for a static class-member array. A static local
        // array is still assigned, under a guard.
        boolean initialisedOnDeclaration = isStatic && (!isArray() || classMember);
        if (declare) {
            if (isStrategyParam) {
                buf.append("public ");
            }
            buf.append(getJavaType()).append(" ").append(getName()).append(" = ");
            // Statics get their initializer here even for (true,false), because the assignment
            // branch below skips them.
            buf.append(getValueText(initialise || initialisedOnDeclaration));
        } else if (initialise && hasInitializer() && !initialisedOnDeclaration) {
            buf.append(getName()).append(" = ").append(getValueText(true));
        }
        return buf.toString();
    }

    @Override
    public String endText() {
        return ";";
    }

    /**
     * Java parameter text: reference parameters are passed as their wrapper named "&lt;name&gt;Ref",
     * which the reference manager unwraps at the start of the body.
     */
    public String getParamText() {
        if (getVarType().isReference()) {
            return getVarType().getReferenceWrapper() + " " + getName() + "Ref";
        }
        return getJavaType() + " " + getName();
    }

    private boolean hasInitializer() {
        return initializer != null || arrayInitializer != null || constructorCall;
    }

    /**
     * Initializer converted to the variable's type; without one the array allocation or the type's
     * default value.
     */
    private String getValueText(boolean withInitializer) {
        VarType elementType = getElementType();
        if (isArray()) {
            // getJavaType already carries the brackets. For example, int a[] = {1, 2} gives "new
            // int[]{...}".
            if (withInitializer && arrayInitializer != null) {
                return "new " + getJavaType() + arrayText(arrayInitializer, elementType, 0);
            }
            StringBuilder buf = new StringBuilder("new ").append(getJavaElementType());
            for (ASTNode dim : dimensions) {
                // An unsized dimension "[]" allocates length 0. For example, int a[3][] gives "new
                // int[toInt(3)][0]".
                buf.append("[").append(dim == null ? "0" : "toInt(" + dim.print() + ")").append("]");
            }
            return buf.toString();
        }
        if (withInitializer && initializer != null) {
            return elementType.getTypedValue(initializer.print().toString());
        }
        // constructorCall is set only by setConstructorArguments. A null argument node prints "new
        // CFoo()".
        if (withInitializer && constructorCall) {
            return "new " + getJavaElementType() + "(" + (constructorArguments == null ? "" : constructorArguments.print()) + ")";
        }
        // These defaults apply only without an initializer: a source enum gets 0, a pointer gets
        // null, and anything else gets the type's default.
        if (isUserEnum()) {
            return "0";
        }
        if (pointer) {
            return "null";
        }
        return elementType.getDefaultValue();
    }

    private String arrayText(List<Object> elements, VarType elementType, int level) {
        StringBuilder buf = new StringBuilder("{");
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                buf.append(", ");
            }
            Object element = elements.get(i);
            if (element instanceof List) {
                @SuppressWarnings("unchecked")
                List<Object> inner = (List<Object>) element;
                buf.append(arrayText(inner, elementType, level + 1));
            } else {
                buf.append(elementType.getTypedValue(((ASTNode) element).print().toString()));
            }
        }
        // an initializer shorter than a literal size is padded with default values
        ASTNode dim = level < dimensions.size() ? dimensions.get(level) : null;
        // Padding happens only at the innermost level and only for a plain digit size. For
        // example, int a[5] = {1, 2} gets three default values appended.
        if (level == dimensions.size() - 1 && dim != null && dim.print().toString().trim().matches("\\d+")) {
            int size = Integer.parseInt(dim.print().toString().trim());
            for (int i = elements.size(); i < size; i++) {
                // The i > 0 test keeps an empty brace list from starting with a comma.
                buf.append(i > 0 ? ", " : "").append(isUserEnum() ? "0" : elementType.getDefaultValue());
            }
        }
        return buf.append("}").toString();
    }

    /**
     * Java type including array brackets; enum types of the source are ints.
     */
    public String getJavaType() {
        StringBuilder buf = new StringBuilder(getJavaElementType());
        for (int i = 0; i < dimensions.size(); i++) {
            buf.append("[]");
        }
        return buf.toString();
    }

    private String getJavaElementType() {
        if (isUserEnum()) {
            return "int";
        }
        return getElementType().getTypeName();
    }

    private boolean isUserEnum() {
        return CPPParser.fgCallback != null && CPPParser.fgCallback.getEnums().containsKey(type + "_enum");
    }

    private VarType getElementType() {
        return VarType.valueOf(type);
    }

    /**
     * Resolved on every call, so class types declared later in the source are recognised.
     */
    public VarType getVarType() {
        VarType varType = VarType.valueOf(type);
        // The dimension count and the reference flag are applied on every call, from this
        // declaration's current state.
        varType.setIsArray(isArray(), dimensions.size());
        if (isReference) {
            varType.setReference(true);
        }
        return varType;
    }

    public String getType() {
        return type;
    }

    public String getMqlName() {
        return mqlName;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public void setStatic(boolean isStatic) {
        this.isStatic = isStatic;
    }

    public boolean isArray() {
        return !dimensions.isEmpty();
    }

    public void addDimension(ASTNode size) {
        dimensions.add(size);
    }

    public boolean isEnum() {
        return isEnum;
    }

    public void setEnum(boolean isEnum) {
        this.isEnum = isEnum;
    }

    public boolean isStrategyParam() {
        return isStrategyParam;
    }

    public void setStrategyParam(boolean isStrategyParam) {
        this.isStrategyParam = isStrategyParam;
    }

    public boolean isParam() {
        return isParam;
    }

    public void setParam(boolean isParam) {
        this.isParam = isParam;
    }

    public void setReference(boolean isReference) {
        this.isReference = isReference;
    }

    public void setPointer(boolean pointer) {
        this.pointer = pointer;
    }

    public void setClassMember(boolean classMember) {
        this.classMember = classMember;
    }

    public ASTNode getInitializer() {
        return initializer;
    }

    public void setInitializer(ASTNode initializer) {
        this.initializer = initializer;
    }

    public void setArrayInitializer(List<Object> arrayInitializer) {
        this.arrayInitializer = arrayInitializer;
    }

    public void setConstructorArguments(ASTNode constructorArguments) {
        // Calling this marks a constructor call even when the argument node is null.
        this.constructorCall = true;
        this.constructorArguments = constructorArguments;
    }
}
