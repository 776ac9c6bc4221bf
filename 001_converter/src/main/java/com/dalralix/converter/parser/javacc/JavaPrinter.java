/*
 * Builds the Java source text of a converted program from the declarations that a ParserCallback
 * has collected. print appends the sections in a fixed order: DLL and library imports, properties,
 * enums, global fields and their initializer block, holder fields for static locals, free
 * functions, classes, and finally the wrapper classes from ReferenceManager. Before printing each
 * piece, the printers set the callback's current import, enum, class name or function, and they
 * reset it to null afterwards. The declarations' startText and endText calls, and lookups such as
 * findVariableDeclaration, therefore see the right scope. Pass-by-reference fixing runs before
 * enums, fields, functions and classes are printed.
 */
package com.dalralix.converter.parser.javacc;

import static com.dalralix.converter.parser.javacc.CPPParserTreeConstants.*;

import com.dalralix.converter.helpers.ReferenceManager;
import com.dalralix.converter.parser.util.ClassDeclaration;
import com.dalralix.converter.parser.util.DeclarationHelpers;
import com.dalralix.converter.parser.util.EnumDeclaration;
import com.dalralix.converter.parser.util.FunctionDeclaration;
import com.dalralix.converter.parser.util.IDeclaration;
import com.dalralix.converter.parser.util.ImportDeclaration;
import com.dalralix.converter.parser.util.VarType;
import com.dalralix.converter.parser.util.VariableDeclaration;
import com.dalralix.converter.properties.ConnectorProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JavaPrinter {

    private static Logger LOGGER = LoggerFactory.getLogger(ParserCallback.class);
    
    private ParserCallback parserCallback;

    private ReferenceManager referenceManager;

    public JavaPrinter(ParserCallback parserCallback) {
        this.parserCallback = parserCallback;
        // The reference manager shares this printer's callback; print later uses it both to fix
        // pass-by-reference parameters and to append the wrapper classes at the end.
        this.referenceManager = new ReferenceManager(parserCallback);
    }


    public String print(ConnectorProperties connectorProperties) throws Exception {

        StringBuilder result = new StringBuilder("");

        // printImports and printProperties both return "" when they have nothing to emit, so a
        // program without imports or properties starts directly with its enums.
        result.append(printImports(connectorProperties));
        result.append(printProperties(connectorProperties));

        // post process to fix passedByRef
        referenceManager.fixPassByRef();

        printEnums(result);

        Collection<VariableDeclaration> globalVars = parserCallback.getGlobalVariables().values();
        Collection<List<FunctionDeclaration>> functions = parserCallback.getFunctions().getAll(false).values();
        Collection<ClassDeclaration> classes = parserCallback.getClasses().values();

        // Global fields are declared first; the next call then assigns them inside a single
        // instance initializer block.
        printGlobalVarDecl(result, globalVars);
        printGlobalVarInit(result, globalVars);

        // Static locals of free functions and of class methods become top-level fields, each with
        // an "is<name>Set" flag. printVar later tests that flag inside the function body.
        printStaticVarsFun(result, functions);
        printStaticVarsClass(result, classes);

        printFunctions(result, functions);

        printClasses(result);

        referenceManager.printWrapperClasses(result);

        return result.toString();
    }

    /**
     * Creates a public function with the given name and no parameters and adds it into functions.
     * 
     * @param name
     *            name of the function
     */
    private void addFunction(String name) {
        // Builds a public, parameterless function that is marked as having a body. Any
        // ParseException thrown by add is caught and ignored.
        FunctionDeclaration fun = new FunctionDeclaration(110, null);
        ArrayList<VariableDeclaration> params = new ArrayList<VariableDeclaration>();
        fun.setParams(params);
        fun.setName(name);
        fun.setVisibility("public");
        fun.setHasBody(true);
        try {
            parserCallback.getFunctions().add(fun, true);
        } catch (ParseException e) {
        }
    }

    /**
     * Recursive: writes the declaration's start text, its own variables, each child declaration in
     * order and then the end text, so nested blocks come out nested. The debug log shows the whole
     * buffer accumulated so far, not just this declaration.
     */
    private void printChildren(StringBuilder result, IDeclaration decl) {
        result.append("\r\n");

        result.append(decl.startText());
        printVar(result, decl.getVariableIterator());

        // including variables/functions
        for (IDeclaration child : decl.getChildren()) {
            printChildren(result, child);
        }
        result.append(decl.endText());

        LOGGER.debug(decl + " printChildren: " + "\n" + "############" + result.toString() + "\n" + "############");
    }

    private void printFunctions(StringBuilder result, Collection<List<FunctionDeclaration>> functions) {
        // print other functions.
        for (List<FunctionDeclaration> functionDeclarationList : functions) {
            for (FunctionDeclaration fun : functionDeclarationList) {
                result.append("\r\n");
                // The current function, and the class name of a member function, must be set
                // before printing so that scope lookups such as those in
                // printConstructorInitializer resolve. Both are cleared afterwards so later
                // sections do not see a stale scope.
                parserCallback.setCurrentFunction(fun);

                if (fun.getClassDeclaration() != null) {
                    parserCallback.setCurrentClassName(fun.getClassDeclaration().getName());
                }
                functionFinePrint(result, fun);
                parserCallback.setCurrentFunction(null);
                parserCallback.setCurrentClassName(null);
            }
        }
    }

    private void functionFinePrint(StringBuilder result, FunctionDeclaration fun) {
        // Writes the converted signature. A prototype without a body ends with ";"; otherwise "
        // throws JFException {" opens the body, and printChildren later appends the rest,
        // including the declaration's end text.
        result.append(DeclarationHelpers.functionOriginalClearDefParam(fun, false));

        if (fun.isHasBody()) {
            String fd = " throws JFException {";
            result.append(fd);

            // In constructors the super call is written first, because Java requires it to be the
            // first statement. The class's field initializations and the initializer-list
            // assignments follow, and the body comes last.
            if (fun.isConstructor()) {
                ClassDeclaration cl = fun.getClassDeclaration();
                VarType varType = VarType.getMql5Classes().get(cl.getJavaParentName());

                // A parent type from the MQL5 class map that needs connector initialization gets
                // super(mqlConnector); in that case the initializer list is not used to build the
                // super call.
                if (varType != null && (varType.hasConnectorInit())) {
                    result.append("super(mqlConnector);\n");
                } else {
                    result.append(printSuperInitializer(fun));
                }

                // Field initializations are emitted inside the constructor in the same "{ try {
                // ... } }" block form as for globals.
                printGlobalVarInit(result, cl.getVariables());
            }
            printConstructorInitializer(result, fun);
            printChildren(result, fun);
        } else {
            result.append(";");
        }

    }

    /**
     * Writes the assignments of the constructor initializer list as statements, converting each value to the type
     * of the assigned variable. Stops at the first node that cannot be resolved.
     */
    private void printConstructorInitializer(StringBuilder result, FunctionDeclaration fun) {
        ASTNode constructorInitializer = fun.getConstructorInitializer();

        if (constructorInitializer != null) {
            ASTNode[] nodes = constructorInitializer.getChildren();

            if (nodes == null) {
                return;
            }

            for (int i = 0; i < nodes.length; i++) {
                ASTNode node = nodes[i];

                if (node == null) {
                    return;
                }

                // Only superclass-initializer nodes are handled; child 0 is the initialized name
                // and child 2 is the argument text. For "m_count(0)" this emits " m_count = "
                // followed by the form of "0" returned by getTypedValue for the field's type.
                if (node.getId() == JJTSUPERCLASSINITIALIZER) {
                    ASTNode children[] = node.getChildren();

                    // a base class of the program is initialized by the super call
                    if (fun.getClassDeclaration().getParentNames().contains(children[0].getText())) {
                        continue;
                    }

                    FunctionDeclaration currentFunction = parserCallback.getCurrentFunction();

                    if (currentFunction == null) {
                        // Without a current function the variable cannot be looked up, so the
                        // remaining items are skipped as well.
                        return;
                    }

                    String varName = children[0].print(true).toString();
                    String value = children[2].print(true).toString();

                    VariableDeclaration var = parserCallback.findVariableDeclaration(varName, currentFunction);

                    if (var == null) {
                        return;
                    }

                    value = var.getVarType().getTypedValue(value);

                    result.append("\n " + varName + " = " + value + "; ");
                }
            }
        }
    }

    /**
     * "super(args);" for the item of the constructor initializer list that names a base class
     * declared in the program ("CChild(int p) : CBase(p)"), or "" when there is none.
     */
    private String printSuperInitializer(FunctionDeclaration fun) {
        ASTNode constructorInitializer = fun.getConstructorInitializer();
        if (constructorInitializer != null) {
            // The first item naming a declared base class wins; for "CChild(int p) : CBase(p)"
            // this yields "super(p);".
            for (ASTNode node : constructorInitializer.getChildren()) {
                if (node.getId() == JJTSUPERCLASSINITIALIZER && fun.getClassDeclaration().getParentNames().contains(node.getChildren()[0].getText())) {
                    return "super(" + node.getChildren()[2].print(true) + ");\n";
                }
            }
        }
        return "";
    }

    private String printProperties(ConnectorProperties connectorProperties) {
        StringBuilder result = new StringBuilder("");

        // The connector values are merged into the callback's own property map, so the merged map
        // is also what later readers of getProperties see.
        if (!connectorProperties.getValueMapForParser().isEmpty()) {
            parserCallback.getProperties().putAll(connectorProperties.getValueMapForParser());
        }

        if (parserCallback.getProperties().size() == 0) {
            return result.toString();
        }

        // #TIME_ZONE
        result.append("static String timeZone = \"" + parserCallback.getProperties().get("connector_timezone")
                + "\"" + ";\r\n");

        result.append("public void initProperties() {\r\n");
        // In MQL5 mode the generated method declares a local properties variable from
        // getProperties(); otherwise the name properties must resolve in the enclosing generated
        // class.
        if (parserCallback.getEngine().isMql5()) {
            result.append("Properties properties = getProperties();\r\n");
        }
        result.append("if (properties == null) {\r\n");
        result.append("properties = new Properties(this);");
        result.append("\r\n}\r\n");

        for (Map.Entry<String, String> entry : parserCallback.getProperties().entrySet()) {
            // Double quotes are escaped so that each value can sit inside a Java string literal.
            String value = entry.getValue().replace("\"", "\\\"");
            result.append("properties.setProperty(\"").append(entry.getKey()).append("\",\"").append(value)
                    .append("\");\r\n");
        }

        result.append("\r\n}\r\n");

        // A second pass turns indicator keys into typed fields, with the value inserted unquoted.
        // For example, "indicator_width1" = "2" gives "protected int indicator_width1 = 2;" and an
        // indicator_color key gives a Color field built with toColor.
        for (Map.Entry<String, String> entry : parserCallback.getProperties().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            if (key.startsWith("indicator_width")) {
                result.append("protected int ").append(key).append(" = ").append(value).append(";\r\n");
            }
            if (key.startsWith("indicator_color")) {
                result.append("protected Color ").append(key).append(" = toColor(").append(value).append(");\r\n");
            }
        }

        return result.toString();
    }

    /**
     * Each DLL import yields a field, a loadLibrary line inside loadDlls and a JNA interface. For
     * an interface Foo and library foo this gives "Foo Foo;" and "Foo = (Foo)
     * com.sun.jna.Native.loadLibrary("foo", Foo.class);". The interface body holds the import's
     * start text, and its end text follows the interface.
     */
    public String printImports(ConnectorProperties connectorProperties) {
        StringBuilder result = new StringBuilder("");
        StringBuilder declarations = new StringBuilder("");
        StringBuilder initializations = new StringBuilder("");
        StringBuilder interfaces = new StringBuilder("");

        Map<String, ImportDeclaration> imports = parserCallback.getImports();

        // With no imports at all, not even an empty loadDlls method is generated.
        if ((imports == null) || (imports.size() == 0)) {
            return "";
        }

        Iterator<String> it = imports.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            ImportDeclaration value = imports.get(key);

            // The current import name lets startText and endText resolve the functions of this
            // import; it is cleared once the loop ends.
            parserCallback.setCurrentImportName(value.getName());

            if (value.isDll()) {
                declarations.append(String.format("%1$s %1$s;\n", value.getInterfaceName()));//variable definition
                initializations.append(String.format("%1$s = (%1$s) com.sun.jna.Native.loadLibrary(\"%2$s\", %1$s.class);\n", value.getInterfaceName(), value.getDllName()));//loading
                interfaces.append(String.format("public interface %1$s extends com.sun.jna.Library {\r\n %2$s \r\n}\r\n %3$s", value.getInterfaceName(), value.startText(), value.endText()));//funcs desc
            } else {
                // an .ex4 library: only the stub methods
                interfaces.append(value.endText());
            }
        }

        parserCallback.setCurrentImportName(null);

        // Output order is all field declarations, then one loadDlls method with every loading
        // line, then all interfaces and stubs.
        result.append(String.format("%1$s \nprivate void loadDlls() {\n%2$s\n}\n %3$s", declarations, initializations, interfaces));

        return result.toString();
    }

    public void printClasses(StringBuilder result) {
        for (ClassDeclaration classDeclaration : parserCallback.getClasses().values()) {
            boolean wasConstructor = false;

            parserCallback.setCurrentClassName(classDeclaration.getName());
            // Static fields are written before the class's start text and non-static fields after
            // it, so only the non-static ones end up inside the generated class body.
            printGlobalVarDecl(result, classDeclaration.getVariables(), true);

            result.append(classDeclaration.startText());

            printGlobalVarDecl(result, classDeclaration.getVariables(), false);

            // including static
            Collection<List<FunctionDeclaration>> functions = classDeclaration.getFunctionContainer().getAll(false).values();
            // functions inside class
            for (Collection<FunctionDeclaration> functionCollection : functions) {
                for (FunctionDeclaration fun : functionCollection) {
                    // Only functions with bodies are printed inside the class; a prototype yields
                    // nothing here.
                    if (fun.isHasBody()) {
                        result.append("\r\n");
                        parserCallback.setCurrentFunction(fun);
                        functionFinePrint(result, fun);

                        parserCallback.setCurrentFunction(null);

                        if (fun.isConstructor()) {
                            wasConstructor = true;
                        }
                    }
                }
            }

            // If no constructor with a body exists, a no-argument constructor is generated. It
            // calls super(mqlConnector) when the parent found by VarType.valueOf needs connector
            // initialization, and is empty otherwise.
            if (!wasConstructor) {
                String javaParentName = classDeclaration.getJavaParentName();

                if (javaParentName != null) {
                    VarType javaParentType = VarType.valueOf(javaParentName);

                    if (javaParentType != null && (javaParentType.hasConnectorInit())) {
                        result.append("public " + classDeclaration.getName() + "() throws JFException {super(mqlConnector);}");
                        wasConstructor = true;
                    }
                }
            }

            if (!wasConstructor) {
                result.append("public " + classDeclaration.getName() + "() throws JFException {}");
            }

            result.append(classDeclaration.endText());
        }

        // The class name is cleared only after the last class, since each iteration overwrites it.
        parserCallback.setCurrentClassName(null);
    }

    public void printEnums(StringBuilder result) {
        for (EnumDeclaration enumDecl : parserCallback.getEnums().values()) {
            parserCallback.setCurrentEnum(enumDecl);

            result.append(enumDecl.startText());

            // Enum constants are printed through printChildren, so each child's variables and
            // nested children follow its start text.
            if (enumDecl.hasChildren()) {
                for (IDeclaration child : enumDecl.getChildren()) {
                    printChildren(result, child);
                }
            }

            result.append(enumDecl.endText());
        }

        parserCallback.setCurrentEnum(null);
    }

    private void printVar(StringBuilder result, Iterator<VariableDeclaration> variableIt) {

        while (variableIt.hasNext()) {
            VariableDeclaration var = variableIt.next();

            // Non-static variables are printed in place. Static variables are declared at top
            // level by printStaticVars, so only static arrays need code here: their (false, true)
            // initialization runs once, guarded by the flag. For an array named buf this gives
            // "if(!isbufSet) {...isbufSet = true;}".
            if (!var.isStatic()) {
                printVar(result, var);
            } else if (var.isArray() && var.isStatic()) {
                String setVar = "is" + var.getName() + "Set";

                result.append("if(!").append(setVar).append(") {").append(var.startText(false, true)).append(var.endText())
                        .append(setVar).append(" = true;").append("}");
            }
        }

    }

    private void printVar(StringBuilder result, VariableDeclaration var) {

        result.append(var.startText());

        result.append(var.endText());

    }

    private void printStaticVarsClass(StringBuilder result, Collection<ClassDeclaration> classes) {
        for (ClassDeclaration classDeclaration : classes) {
            // including static
            Collection<List<FunctionDeclaration>> functions = classDeclaration.getFunctionContainer().getAll(false).values();

            // functions inside class
            printStaticVarsFun(result, functions);
        }
    }

    private void printStaticVarsFun(StringBuilder result, Collection<List<FunctionDeclaration>> functions) {
        for (List<FunctionDeclaration> functionDeclarationList : functions) {
            for (FunctionDeclaration fun : functionDeclarationList) {
                result.append("\r\n");

                // A line break is written for every function, even one that has no static
                // variables.
                printStaticVars(result, fun.getVariableIterator());
            }
        }
    }

    private void printStaticVars(StringBuilder result, Iterator<VariableDeclaration> variableIt) {
        while (variableIt.hasNext()) {
            VariableDeclaration var = variableIt.next();

            if (var.isStatic()) {
                // The flag starts false and is set by the guarded initialization that printVar
                // emits in the function body.
                result.append("boolean is" + var.getName() + "Set = false;\n");
                result.append(var.startText(true, false));
                result.append(var.endText());
            }
        }
    }

    private void printGlobalVarDecl(StringBuilder result, Collection<VariableDeclaration> varList) {

        // global variables
        for (VariableDeclaration var : varList) {
            // Enum-typed variables are skipped here and in printGlobalVarInit. Strategy parameters
            // use the plain startText(), and every other variable uses the (true, false) form.
            if (var.isEnum()) {
                continue;
            }

            if (var.isStrategyParam()) {
                result.append(var.startText());
                result.append(var.endText());

                result.append("\r\n");
            } else {
                result.append(var.startText(true, false));
                result.append(var.endText());

                result.append("\r\n");
            }
        }
    }

    private void printGlobalVarDecl(StringBuilder result, Collection<VariableDeclaration> varList, boolean printStatic) {

        // global variables
        for (VariableDeclaration var : varList) {
            // Keeps only static variables when printStatic is true and only non-static ones when
            // it is false. Unlike the two-argument overload, enum variables are not skipped.
            if ((printStatic && !var.isStatic()) || (!printStatic && var.isStatic())) {
                continue;
            }

            if (var.isStrategyParam()) {
                result.append(var.startText());
                result.append(var.endText());

                result.append("\r\n");
            } else {
                result.append(var.startText(true, false));
                result.append(var.endText());

                result.append("\r\n");
            }
        }
    }

    private void printGlobalVarInit(StringBuilder result, Collection<VariableDeclaration> varList) {
        // The generated instance initializer wraps the (false, true) initialization text of every
        // variable that is neither an enum nor a strategy parameter, and turns a JFException into
        // an Error.
        result.append("{ try {\r\n");

        for (VariableDeclaration var : varList) {
            if (!var.isEnum() && !var.isStrategyParam()) {
                result.append(var.startText(false, true));
                result.append(var.endText());

                result.append("\r\n");
            }
        }

        // The unreachable throw makes the try block contain a statement that can throw
        // JFException. Java otherwise rejects a catch clause for a checked exception that the try
        // block never throws, which would happen when no initialization code throws.
        result.append("if(false) {throw new JFException(\"\");}} catch(JFException e) {throw new Error(e);}}\r\n");
    }

}
