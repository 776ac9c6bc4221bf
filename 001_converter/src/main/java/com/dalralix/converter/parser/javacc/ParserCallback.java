/*
 * Turns the finished parse tree of one translation unit into a declaration model (globals, enum
 * entries, classes with their members and methods, file-level and imported functions), then
 * answers name lookups against it. buildModel drives a recursive walk: buildExternal dispatches
 * top-level nodes, buildFunction and buildBlock turn bodies into nested statement objects, and
 * buildVariable reads each declarator. currentFunction, currentClassName and currentImportName are
 * shared walk state, saved and restored around functions and classes so nested builders and
 * container() see the right owner. Class parents, enum bodies and default-parameter overloads are
 * resolved only after the walk, once every declaration is collected.
 */
package com.dalralix.converter.parser.javacc;

import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.parser.util.BreakStatement;
import com.dalralix.converter.parser.util.CaseStatement;
import com.dalralix.converter.parser.util.ClassDeclaration;
import com.dalralix.converter.parser.util.CommonStatement;
import com.dalralix.converter.parser.util.ContinueStatement;
import com.dalralix.converter.parser.util.Declaration;
import com.dalralix.converter.parser.util.DefaultStatement;
import com.dalralix.converter.parser.util.DoStatement;
import com.dalralix.converter.parser.util.ElseStatement;
import com.dalralix.converter.parser.util.EnumDeclaration;
import com.dalralix.converter.parser.util.ForStatement;
import com.dalralix.converter.parser.util.FunctionDeclaration;
import com.dalralix.converter.parser.util.GotoStatement;
import com.dalralix.converter.parser.util.IfStatement;
import com.dalralix.converter.parser.util.ImportDeclaration;
import com.dalralix.converter.parser.util.ReturnStatement;
import com.dalralix.converter.parser.util.Statement;
import com.dalralix.converter.parser.util.SwitchStatement;
import com.dalralix.converter.parser.util.VarType;
import com.dalralix.converter.parser.util.VariableDeclaration;
import com.dalralix.converter.parser.util.WhileStatement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects what the parser found: global variables, functions, classes, enums, imports and
 * properties. buildModel walks the finished tree into that declaration model; the printer and the
 * node helpers then read it back, together with the function or class currently being printed.
 */
public class ParserCallback implements CPPParserTreeConstants {

    private final ExternalEngine engine;

    /**
     * Parser node stack, only held here for getJjtree; the model is built from the tree handed to
     * buildModel.
     */
    private JJTCPPParserState jjtree;

    /**
     * Globals and enum entries by name; a later declaration of the same name replaces the earlier
     * value but keeps its first insertion position.
     */
    private final Map<String, VariableDeclaration> globalVariables = new LinkedHashMap<String, VariableDeclaration>();

    /**
     * Functions of the source outside any class or import block.
     */
    private final FunctionContainer functions = new FunctionContainer();

    /**
     * Classes by name; buildClass reuses an entry that already exists, so repeated declarations of
     * one class share one object.
     */
    private final Map<String, ClassDeclaration> classes = new LinkedHashMap<String, ClassDeclaration>();

    /**
     * Keyed by the enum name plus "_enum", so the key matches the declaration's name.
     */
    private final Map<String, EnumDeclaration> enums = new LinkedHashMap<String, EnumDeclaration>();

    /**
     * Import blocks keyed by the text after "#import"; each holds the functions that block
     * declares.
     */
    private final Map<String, ImportDeclaration> imports = new LinkedHashMap<String, ImportDeclaration>();

    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    /** Enum declaration -> its entries, for the enum bodies written once the walk is done. */
    private final Map<EnumDeclaration, List<VariableDeclaration>> enumEntries =
            new LinkedHashMap<EnumDeclaration, List<VariableDeclaration>>();

    /**
     * Function whose body is being walked; read by local declarations, for-loop counters and
     * return statements, and by ASTNode type lookups via getCurrentFunction. Null outside bodies
     * and after buildModel.
     */
    private FunctionDeclaration currentFunction;

    /**
     * Class being built or printed; findVariableDeclaration falls back to it when no function
     * scope is given.
     */
    private String currentClassName;

    private EnumDeclaration currentEnum;

    /**
     * Non-null only while the children of an import block are built, so container() files their
     * functions under that import.
     */
    private String currentImportName;

    public ParserCallback(ExternalEngine engine) {
        this.engine = engine;
    }

    /**
     * Builds the declaration model from the tree of one translation unit.
     */
    public void buildModel(ASTNode translationUnit) throws ParseException {
        // Top-level nodes get no owner; buildExternal ignores every kind except function
        // definitions, constructor and destructor declarators, declarations, member declarations
        // and linkage specs.
        for (ASTNode child : children(translationUnit)) {
            buildExternal(child, null);
        }
        // Cleared so lookups made after the walk are not scoped to the last function or class
        // built.
        currentFunction = null;
        currentClassName = null;
        // Parent names are linked only now, when every class of the source is in the map; a name
        // that names no source class is left unlinked here.
        for (ClassDeclaration cl : classes.values()) {
            for (String parentName : cl.getParentNames()) {
                // FunctionContainer.get() walks the parents without a null check
                if (classes.containsKey(parentName)) {
                    cl.getParentClasses().add(classes.get(parentName));
                }
                // The first parent that is a known MQL5 library class becomes the Java parent;
                // later ones do not replace it.
                if (cl.getJavaParentName() == null && VarType.getMql5Classes().containsKey(parentName)) {
                    cl.setJavaParentName(parentName);
                }
            }
        }
        // Enum bodies are printed only after the walk because print() runs fixes and type lookups
        // that read the full globals map.
        for (Map.Entry<EnumDeclaration, List<VariableDeclaration>> entry : enumEntries.entrySet()) {
            entry.getKey().setEnumBody(enumBody(entry.getValue()));
        }
        // Overloads are added for file-level functions and for each class; import containers get
        // none.
        addDefaultParameterOverloads(functions);
        for (ClassDeclaration cl : classes.values()) {
            addDefaultParameterOverloads(cl.getFunctionContainer());
        }
    }

    /* ---------------------------------------------------------------- file and class level */

    private void buildExternal(ASTNode node, ClassDeclaration owner) throws ParseException {
        // Member declarations are unwrapped recursively with the same owner, so members inside
        // access sections still land in the class.
        switch (node.getId()) {
        case JJTFUNCTIONDEFINITION:
        case JJTCONSTRUCTORDECLARATOR:
        case JJTDESTRUCTORDECLARATOR:
            buildFunction(node, owner);
            break;
        case JJTDECLARATION:
            buildDeclaration(node, owner);
            break;
        case JJTMEMBERDECLARATION:
            for (ASTNode child : children(node)) {
                buildExternal(child, owner);
            }
            break;
        case JJTLINKAGESPEC:
            buildImport(node);
            break;
        default:
            break;
        }
    }

    /**
     * A declaration outside function bodies: class/struct or enum definition,
     * global or member variables (or the value of a static member, "int CFoo::n = 0;").
     */
    private void buildDeclaration(ASTNode node, ClassDeclaration owner) throws ParseException {
        // find searches the whole specifier, so a class or enum defined inline, as in "struct S
        // {...} s;", is built along with the variables declared with it.
        ASTNode spec = child(node, JJTDECLARATIONSPEC);
        ASTNode classNode = find(spec, JJTCLASS);
        if (classNode != null) {
            buildClass(classNode);
        }
        ASTNode enumNode = find(spec, JJTENUMDEFINITION);
        if (enumNode != null) {
            buildEnum(enumNode);
        }
        // Specifier ids and type name are read once and shared by every declarator in the list, so
        // "static int a, b;" makes both static ints.
        Set<Integer> specifiers = specifiers(spec);
        String type = typeName(spec);
        for (ASTNode initDeclarator : initDeclarators(node)) {
            VariableDeclaration var = buildVariable(initDeclarator, type, specifiers);
            // For "int CFoo::count" the ids are [CFoo, count]; the second to last id names the
            // candidate owning class.
            List<String> qualified = ids(child(nameDeclarator(child(initDeclarator, JJTDECLARATOR)), JJTQUALIFIEDID));
            ClassDeclaration memberOwner = qualified.size() > 1 ? classes.get(qualified.get(qualified.size() - 2)) : null;
            // Only a class that already declares a member of that name takes the value; otherwise
            // the variable is treated as a member of owner or as a new global.
            if (memberOwner != null && memberOwner.getVariable(var.getName()) != null) {
                // "int CFoo::count = 0;" defines the value of a static member
                memberOwner.getVariable(var.getName()).setInitializer(var.getInitializer());
            } else if (owner != null) {
                var.setClassMember(true);
                owner.putVariable(var);
            } else {
                // Globals declared with extern or input are marked as strategy parameters.
                var.setStrategyParam(specifiers.contains(JJTEXTERNKEYWORD) || specifiers.contains(JJTINPUTKEYWORD));
                globalVariables.put(var.getName(), var);
            }
        }
    }

    /**
     * An "#import "name"" block: the functions it declares go to the import's container (see
     * container()), not among the functions of the source.
     */
    private void buildImport(ASTNode node) throws ParseException {
        // The linkage spec's first token holds the whole directive, so the name is the rest of
        // that token after the keyword, trimmed.
        String name = node.getBeginToken().image.substring("#import".length()).trim();
        // Repeated import blocks with the same name add their functions to one shared declaration.
        if (!imports.containsKey(name)) {
            ImportDeclaration importDeclaration = new ImportDeclaration();
            importDeclaration.setName(name);
            imports.put(name, importDeclaration);
        }
        // Set for the duration of the children walk so every function built inside goes to this
        // import's container.
        currentImportName = name;
        for (ASTNode child : children(node)) {
            buildExternal(child, null);
        }
        currentImportName = null;
    }

    private void buildClass(ASTNode classNode) throws ParseException {
        // The class name is the Id directly under the class head; anonymous classes would give no
        // Id here.
        ASTNode head = child(classNode, JJTCLASSHEAD);
        String name = child(head, JJTID).getText();
        ClassDeclaration cl = classes.get(name);
        if (cl == null) {
            cl = new ClassDeclaration(name);
            classes.put(cl.getName(), cl);
        }
        // Each base specifier contributes its last id, so a qualified base "ns::CBase" is recorded
        // as CBase.
        for (ASTNode base : findAll(head, JJTBASESPECIFIER)) {
            List<String> ids = ids(base);
            if (!ids.isEmpty()) {
                cl.addParentName(ids.get(ids.size() - 1));
            }
        }
        // Saved and restored so a class defined inside another class's body does not leave the
        // outer walk pointing at the inner class.
        String previousClass = currentClassName;
        currentClassName = cl.getName();
        for (ASTNode child : children(classNode)) {
            buildExternal(child, cl);
        }
        currentClassName = previousClass;
    }

    /**
     * Enum entries become int constants: global variables marked as enum entries, printed by the
     * enum declaration's body.
     */
    private void buildEnum(ASTNode enumNode) {
        ASTNode nameNode = child(enumNode, JJTID);
        String name = nameNode == null ? null : nameNode.getText();
        EnumDeclaration enumDeclaration = new EnumDeclaration();
        // "enum Color" gives Color_enum; an unnamed enum met when two enums are already stored
        // gives anonymous2_enum.
        enumDeclaration.setName((name == null ? "anonymous" + enums.size() : name) + "_enum");
        enums.put(enumDeclaration.getName(), enumDeclaration);
        List<VariableDeclaration> entries = new ArrayList<VariableDeclaration>();
        for (ASTNode enumerator : findAll(enumNode, JJTENUMERATOR)) {
            // Every entry is an int named by the enumerator's first Id, whatever the enum's name.
            VariableDeclaration entry = new VariableDeclaration(ids(enumerator).get(0), "int");
            entry.setEnum(true);
            ASTNode[] nodes = children(enumerator);
            // The loop stops one short of the end so the node after "=" always exists; that node
            // is the entry's value expression.
            for (int i = 0; i < nodes.length - 1; i++) {
                if (nodes[i].getId() == JJTASSIGNEQUAL) {
                    entry.setInitializer(nodes[i + 1]);
                }
            }
            entries.add(entry);
            // Entries also go into the globals, so lookups resolve enum names as int variables.
            globalVariables.put(entry.getName(), entry);
        }
        enumEntries.put(enumDeclaration, entries);
    }

    /**
     * An entry without a value is the previous entry plus one, and the first such entry is 0: for
     * {A, B = 5, C} the body defines A = 0, B = 5 and C = B + 1.
     */
    private String enumBody(List<VariableDeclaration> entries) {
        StringBuilder buf = new StringBuilder();
        String previous = null;
        for (VariableDeclaration entry : entries) {
            String value = entry.getInitializer() != null ? entry.getInitializer().print().toString()
                    : previous == null ? "0" : previous + " + 1";
            buf.append("public static final int ").append(entry.getName()).append(" = ").append(value)
                    .append(";\r\n");
            previous = entry.getName();
        }
        return buf.toString();
    }

    /**
     * A function, method, constructor or destructor; one that ends with ";" instead of a body is a
     * prototype.
     */
    private void buildFunction(ASTNode node, ClassDeclaration owner) throws ParseException {
        // For "CFoo::Run" the ids are [CFoo, Run]; the function's own name is the last one.
        List<String> names = ids(child(node, JJTQUALIFIEDID));
        String name = names.get(names.size() - 1);
        // A qualified definition outside its class takes that class as owner, replacing the owner
        // passed in; an unknown qualifier keeps the passed owner.
        if (names.size() > 1 && classes.containsKey(names.get(names.size() - 2))) {
            owner = classes.get(names.get(names.size() - 2));
        }
        ASTNode[] nodes = children(node);
        // The node has a body only when its last child is a compound statement; anything else is a
        // prototype.
        ASTNode body = nodes[nodes.length - 1].getId() == JJTCOMPOUNDSTATEMENT ? nodes[nodes.length - 1] : null;

        FunctionDeclaration fun = new FunctionDeclaration(node.getId(), node);
        boolean destructor = node.getId() == JJTDESTRUCTORDECLARATOR;
        // Every destructor is named "_destructor"; a constructor is a non-destructor whose name
        // equals its owning class's name.
        fun.setName(destructor ? "_destructor" : name);
        fun.setConstructor(!destructor && owner != null && name.equals(owner.getName()));
        ASTNode spec = child(node, JJTDECLARATIONSPEC);
        // Constructors and destructors have no declaration specifier and get void.
        fun.setReturnType(spec == null ? "void" : typeName(spec));
        fun.setClassDeclaration(owner);
        fun.setConstructorInitializer(child(node, JJTCONSTRUCTORINITIALIZER));
        List<VariableDeclaration> params = buildParams(child(node, JJTPARAMETERLIST));
        fun.setParams(params);
        fun.setHasBody(body != null);

        // The body is walked with this function and its class as current, and the previous values
        // are restored afterwards even when nested.
        FunctionDeclaration previousFunction = currentFunction;
        String previousClass = currentClassName;
        currentFunction = fun;
        currentClassName = owner == null ? null : owner.getName();
        if (body != null) {
            buildBlock(body, fun);
        }
        currentFunction = previousFunction;
        currentClassName = previousClass;

        // default values given only in the prototype are taken over; the definition keeps its
        // own parameter names (add() gives it the prototype's)
        FunctionContainer container = container(owner);
        // Only prototypes already in the container by now contribute defaults; a prototype placed
        // after the definition is not consulted here, and a parameter with its own default keeps
        // it.
        List<FunctionDeclaration> sameName = container.get(fun.getName());
        if (sameName != null) {
            for (FunctionDeclaration prototype : sameName) {
                if (!prototype.isHasBody() && prototype.getParams().size() == params.size()) {
                    for (int i = 0; i < params.size(); i++) {
                        if (params.get(i).getInitializer() == null) {
                            params.get(i).setInitializer(prototype.getParams().get(i).getInitializer());
                        }
                    }
                }
            }
        }
        // Computed after the prototype defaults are merged, so a definition without defaults of
        // its own still gets overloads.
        fun.setDefaultParameters(hasDefaults(params));
        // a repeated prototype is dropped, a repeated definition is an error
        container.add(fun, !fun.isHasBody());
        fun.setParams(params);
    }

    /**
     * A lone "void" parameter yields an empty list; an unnamed parameter is named from the count
     * of kept parameters, so f(int, double) gets param0 and param1.
     */
    private List<VariableDeclaration> buildParams(ASTNode paramList) {
        List<VariableDeclaration> params = new ArrayList<VariableDeclaration>();
        for (ASTNode paramNode : children(paramList)) {
            // Children that are not parameter declarations, such as separators, are skipped.
            if (paramNode.getId() != JJTPARAMETERDECLARATION) {
                continue;
            }
            ASTNode spec = child(paramNode, JJTDECLARATIONSPEC);
            ASTNode declarator = child(paramNode, JJTDECLARATOR);
            String type = typeName(spec);
            if (declarator == null && "void".equals(type)) {
                continue;
            }
            String name = declarator == null ? null : name(declarator);
            VariableDeclaration param = new VariableDeclaration(name == null ? "param" + params.size() : name, type);
            param.setParam(true);
            if (declarator != null) {
                // Only a parameter with a declarator can be a reference or an array.
                param.setReference(isReference(declarator));
                addDimensions(param, declarator);
            }
            ASTNode[] nodes = children(paramNode);
            // The node after "=" is the parameter's default value expression.
            for (int i = 0; i < nodes.length - 1; i++) {
                if (nodes[i].getId() == JJTASSIGNEQUAL) {
                    param.setInitializer(nodes[i + 1]);
                }
            }
            params.add(param);
        }
        return params;
    }

    private boolean hasDefaults(List<VariableDeclaration> params) {
        for (VariableDeclaration param : params) {
            if (param.getInitializer() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Java has no default parameter values: for f(a, b = 1, c = 2) the overloads f(a, b) and f(a)
     * are added, each calling f with the missing defaults.
     */
    private void addDefaultParameterOverloads(FunctionContainer container) throws ParseException {
        // Each list is copied before iterating because add() puts the new overloads into the same
        // container.
        for (List<FunctionDeclaration> list : container.getAll(false).values()) {
            for (FunctionDeclaration fun : new ArrayList<FunctionDeclaration>(list)) {
                // Prototypes, functions without defaults and constructors get no overloads.
                if (!fun.isHasBody() || !fun.isDefaultParameters() || fun.isConstructor()) {
                    continue;
                }
                List<VariableDeclaration> params = fun.getParams();
                // count drops from the last parameter while that parameter has a default: for f(a,
                // b = 1, c = 2) it makes f(a, b) at count 2 and f(a) at count 1, then stops at a,
                // which has no default.
                for (int count = params.size() - 1; count >= 0 && params.get(count).getInitializer() != null; count--) {
                    FunctionDeclaration overload = new FunctionDeclaration(fun.getId(), fun.getStartNode());
                    overload.setName(fun.getName());
                    overload.setReturnType(fun.getReturnType());
                    overload.setClassDeclaration(fun.getClassDeclaration());
                    // Each overload gets its own list of the leading parameters; the parameter
                    // objects themselves are those of fun.
                    overload.setParams(new ArrayList<VariableDeclaration>(params.subList(0, count)));
                    overload.setHasBody(true);
                    // The overload has no statements of its own; it points to fun so its body can
                    // call fun with the missing defaults.
                    overload.setDelegate(fun);
                    container.add(overload, true);
                }
            }
        }
    }

    /* ---------------------------------------------------------------- statements */

    /**
     * Adds the statements of a compound statement, statement list or single statement to parent.
     */
    private void buildBlock(ASTNode node, Declaration parent) throws ParseException {
        // child() returns null for an absent node, so a missing block adds nothing.
        if (node == null) {
            return;
        }
        switch (node.getId()) {
        case JJTCOMPOUNDSTATEMENT:
        case JJTSTATEMENTLIST:
            for (ASTNode child : children(node)) {
                // Braces are tokens with no statement meaning and are skipped.
                if (child.getId() != JJTLCURLYBRACE && child.getId() != JJTRCURLYBRACE) {
                    buildBlock(child, parent);
                }
            }
            break;
        default:
            buildStatement(node, parent);
            break;
        }
    }

    private void buildStatement(ASTNode node, Declaration parent) throws ParseException {
        ASTNode[] nodes = children(node);
        switch (node.getId()) {
        case JJTSTATEMENT:
            // one inner node (a lone ";" adds nothing), or an expression and its ";"
            if (nodes.length == 1) {
                buildBlock(nodes[0], parent);
            } else {
                parent.addChild(new CommonStatement(nodes[0], "", ";", false));
            }
            break;
        case JJTDECLARATION:
            buildLocalDeclaration(node, parent);
            break;
        case JJTSELECTIONSTATEMENT:
            // A selection statement is a switch when its first child is the switch keyword, an if
            // otherwise.
            if (nodes[0].getId() == JJTSWITCHKEYWORD) {
                buildSwitch(node, parent);
            } else {
                buildIf(node, parent, null);
            }
            break;
        case JJTITERATIONSTATEMENT:
            buildLoop(node, parent);
            break;
        case JJTJUMPSTATEMENT:
            buildJump(node, parent);
            break;
        case JJTLABELEDSTATEMENT:
            // a goto label: its statement is kept, the label is dropped
            for (ASTNode child : nodes) {
                if (child.getId() != JJTID && child.getId() != JJTCOLON) {
                    buildBlock(child, parent);
                }
            }
            break;
        default:
            break;
        }
    }

    /**
     * Children follow "if ( cond ) then [else other]": nodes[2] is the condition, nodes[4] the
     * then branch, nodes[5] the else keyword and nodes[6] the else branch.
     */
    private void buildIf(ASTNode node, Declaration parent, IfStatement head) throws ParseException {
        ASTNode[] nodes = children(node);
        IfStatement ifStatement = new IfStatement();
        ifStatement.setStartNode(node);
        ifStatement.setExpressionNode(nodes[2]);
        // Every if of an else-if chain records the chain's first if, which is passed down
        // unchanged through the nested calls.
        if (head != null) {
            ifStatement.setFirstIfInChain(head);
        }
        parent.addChild(ifStatement);
        buildBlock(nodes[4], ifStatement);
        if (nodes.length > 6 && nodes[5].getId() == JJTELSEKEYWORD) {
            ifStatement.setHasElse(true);
            ElseStatement elseStatement = new ElseStatement();
            elseStatement.setStartNode(nodes[6]);
            ifStatement.addChild(elseStatement);
            // An "else if" becomes an IfStatement nested inside the ElseStatement rather than a
            // plain block.
            ASTNode elseIf = unwrapStatement(nodes[6]);
            if (elseIf.getId() == JJTSELECTIONSTATEMENT && children(elseIf)[0].getId() == JJTIFKEYWORD) {
                buildIf(elseIf, elseStatement, ifStatement.getFirstIfInChain());
            } else {
                buildBlock(nodes[6], elseStatement);
            }
        }
    }

    /**
     * The case and default labels become children of the switch; the statements after a label
     * become children of that label.
     */
    private void buildSwitch(ASTNode node, Declaration parent) throws ParseException {
        ASTNode[] nodes = children(node);
        SwitchStatement switchStatement = new SwitchStatement();
        switchStatement.setStartNode(node);
        ASTNode expression = child(node, JJTEXPRESSION);
        switchStatement.setExpressionNode(expression);
        // Stores the expression's current text via getFullText, which applies no fixes.
        switchStatement.setExpression(expression.getFullText());
        parent.addChild(switchStatement);
        ASTNode body = unwrapStatement(nodes[nodes.length - 1]);
        // current is the declaration that receives plain statements; statements before the first
        // label go to the switch itself.
        Declaration current = switchStatement;
        // A braced body holds its statements in a StatementList; an unbraced body is a single
        // statement.
        ASTNode list = body.getId() == JJTCOMPOUNDSTATEMENT ? child(body, JJTSTATEMENTLIST) : body;
        for (ASTNode statement : children(list)) {
            current = buildSwitchItem(statement, switchStatement, current);
        }
    }

    /**
     * Returns the label that should receive the following statements. Labels nest in the tree, so
     * "case 1: case 2: x;" adds case 1, then case 2 found after its colon, puts x under case 2 and
     * returns case 2.
     */
    private Declaration buildSwitchItem(ASTNode node, SwitchStatement switchStatement, Declaration current)
            throws ParseException {
        ASTNode labeled = unwrapStatement(node);
        ASTNode[] nodes = children(labeled);
        if (labeled.getId() != JJTLABELEDSTATEMENT || (nodes[0].getId() != JJTCASEKEYWORD && nodes[0].getId() != JJTDEFAULTKEYWORD)) {
            buildBlock(node, current);
            return current;
        }
        Statement label;
        if (nodes[0].getId() == JJTCASEKEYWORD) {
            label = new CaseStatement();
        } else {
            DefaultStatement defaultStatement = new DefaultStatement();
            // The default label is also recorded on the switch.
            switchStatement.setDefaultStatement(defaultStatement);
            label = defaultStatement;
        }
        label.setStartNode(labeled);
        switchStatement.addChild(label);
        Declaration target = label;
        boolean afterColon = false;
        // Only nodes after the colon are statements; the case value before it is left in the
        // label's start node.
        for (ASTNode child : nodes) {
            if (afterColon) {
                target = buildSwitchItem(child, switchStatement, target);
            } else if (child.getId() == JJTCOLON) {
                afterColon = true;
            }
        }
        return target;
    }

    private void buildLoop(ASTNode node, Declaration parent) throws ParseException {
        ASTNode[] nodes = children(node);
        switch (nodes[0].getId()) {
        case JJTWHILEKEYWORD:
            WhileStatement whileStatement = new WhileStatement();
            whileStatement.setStartNode(node);
            // Children follow "while ( cond ) body", so the condition is nodes[2] and the body the
            // last child.
            whileStatement.setExpressionNode(nodes[2]);
            parent.addChild(whileStatement);
            buildBlock(nodes[nodes.length - 1], whileStatement);
            break;
        case JJTDOKEYWORD:
            DoStatement doStatement = new DoStatement();
            doStatement.setStartNode(node);
            parent.addChild(doStatement);
            buildBlock(nodes[1], doStatement);
            // The do condition becomes a separate statement right after the do block, printed as
            // "while (toBool(cond));".
            parent.addChild(new CommonStatement(child(node, JJTEXPRESSION), "while (toBool(", "));", false));
            break;
        case JJTFORKEYWORD:
            ForStatement forStatement = new ForStatement();
            forStatement.setStartNode(node);
            parent.addChild(forStatement);
            // The for counter holds either a declaration or an expression; with a declaration each
            // variable is also added to the function's locals so lookups in the loop find it.
            ASTNode counter = child(node, JJTDECLARATIONCOUNTER);
            ASTNode declaration = child(counter, JJTDECLARATION);
            ASTNode spec = child(declaration, JJTDECLARATIONSPEC);
            if (spec != null) {
                CommonStatement init = new CommonStatement(null, "", "", true);
                for (ASTNode initDeclarator : initDeclarators(declaration)) {
                    VariableDeclaration var = buildVariable(initDeclarator, typeName(spec), specifiers(spec));
                    init.putVariable(var);
                    currentFunction.addLocal(var);
                }
                forStatement.setHasDeclarationList(true);
                forStatement.addCounter(init);
            } else if (child(counter, JJTEXPRESSION) != null) {
                forStatement.addCounter(new CommonStatement(child(counter, JJTEXPRESSION), "", "", false));
            }
            // Only the initializer and body are modelled here; the condition and step stay in the
            // start node.
            buildBlock(nodes[nodes.length - 1], forStatement);
            break;
        default:
            break;
        }
    }

    private void buildJump(ASTNode node, Declaration parent) {
        Statement statement;
        switch (children(node)[0].getId()) {
        case JJTRETURNKEYWORD:
            ReturnStatement returnStatement = new ReturnStatement();
            // A return keeps its function so the printer can use the function's return type.
            returnStatement.setFunctionDeclaration(currentFunction);
            statement = returnStatement;
            break;
        case JJTBREAKKEYWORD:
            statement = new BreakStatement();
            break;
        case JJTCONTINUEKEYWORD:
            statement = new ContinueStatement();
            break;
        case JJTGOTOKEYWORD:
            statement = new GotoStatement();
            break;
        // Any other jump adds nothing.
        default:
            return;
        }
        statement.setStartNode(node);
        parent.addChild(statement);
    }

    /**
     * A declaration inside a function: static locals are hoisted into the function's variable
     * store, other locals become a statement in place.
     */
    private void buildLocalDeclaration(ASTNode node, Declaration parent) throws ParseException {
        ASTNode spec = child(node, JJTDECLARATIONSPEC);
        String type = typeName(spec);
        Set<Integer> specifiers = specifiers(spec);
        CommonStatement declarationStatement = new CommonStatement(null, "", "", false);
        for (ASTNode initDeclarator : initDeclarators(node)) {
            VariableDeclaration var = buildVariable(initDeclarator, type, specifiers);
            // Every local, static or not, is registered with the function before a static one is
            // renamed.
            currentFunction.addLocal(var);
            if (var.isStatic()) {
                // A static local becomes a field named after its class and function: "static int
                // n" in CFoo::Run becomes CFoo_Run_n, in a free function OnTick it becomes
                // OnTick_n.
                String prefix = currentFunction.getClassDeclaration() == null ? ""
                        : currentFunction.getClassDeclaration().getName() + "_";
                var.setName(prefix + currentFunction.getName() + "_" + var.getName());
                currentFunction.putVariable(var);
            } else {
                declarationStatement.putVariable(var);
            }
        }
        declarationStatement.setStartNode(node);
        // A declaration holding only static locals adds no statement in place.
        if (declarationStatement.getVarCount() > 0) {
            parent.addChild(declarationStatement);
        }
    }

    /* ---------------------------------------------------------------- variables */

    private VariableDeclaration buildVariable(ASTNode initDeclarator, String type, Set<Integer> specifiers) {
        ASTNode declarator = child(initDeclarator, JJTDECLARATOR);
        VariableDeclaration var = new VariableDeclaration(name(declarator), type);
        var.setStatic(specifiers.contains(JJTSTATICKEYWORD));
        ASTNode ptr = child(declarator, JJTPTROPERATOR);
        // The variable is a pointer when the specifier has a Star or the declarator's operator is
        // "*".
        var.setPointer(specifiers.contains(JJTSTAR) || (ptr != null && "*".equals(ptr.getText())));
        addDimensions(var, declarator);
        ASTNode[] nodes = children(initDeclarator);
        // The first "=" or "(" decides the kind and ends the scan: a brace list gives an array
        // initializer, any other node a plain initializer, and "(" constructor arguments.
        for (int i = 0; i < nodes.length - 1; i++) {
            if (nodes[i].getId() == JJTASSIGNEQUAL) {
                if (nodes[i + 1].getId() == JJTEXPRESSIONLIST) {
                    var.setArrayInitializer(arrayInitializer(nodes[i + 1]));
                } else {
                    var.setInitializer(nodes[i + 1]);
                }
                break;
            }
            if (nodes[i].getId() == JJTLPARENTHESIS) {
                // "CFoo obj(1, 2);"
                var.setConstructorArguments(nodes[i + 1].getId() == JJTEXPRESSIONLIST ? nodes[i + 1] : null);
                break;
            }
        }
        return var;
    }

    /**
     * Elements of a brace initializer "{ a, { b, c } }": expression nodes or nested lists.
     */
    private List<Object> arrayInitializer(ASTNode expressionList) {
        // For {1, {2, 3}} the result is [node 1, [node 2, node 3]]; braces and commas are dropped.
        List<Object> elements = new ArrayList<Object>();
        for (ASTNode item : children(expressionList)) {
            if (item.getId() == JJTEXPRESSIONLIST) {
                elements.add(arrayInitializer(item));
            } else if (item.getId() != JJTLCURLYBRACE && item.getId() != JJTRCURLYBRACE && item.getId() != JJTCOMMA) {
                elements.add(item);
            }
        }
        return elements;
    }

    /**
     * One dimension per "[...]" group or per comma inside it ("a[10,20]"); null size for "[]".
     */
    private void addDimensions(VariableDeclaration var, ASTNode declarator) {
        // "a[]" adds a null size, and each constant expression adds a sized dimension, so
        // a[10][20] gets two dimensions.
        ASTNode[] nodes = children(nameDeclarator(declarator));
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i].getId() == JJTLSQUAREBRACKET) {
                if (nodes[i + 1].getId() == JJTRSQUAREBRACKET) {
                    var.addDimension(null);
                }
            } else if (nodes[i].getId() == JJTCONSTANTEXPRESSION) {
                var.addDimension(nodes[i]);
            }
        }
    }

    /** The declarator that holds the name, below any reference/pointer operators. */
    private ASTNode nameDeclarator(ASTNode declarator) {
        // For "int &x" the outer declarator holds the operator and an inner declarator; recursion
        // continues through any number of such layers.
        ASTNode inner = child(declarator, JJTDECLARATOR);
        return child(declarator, JJTPTROPERATOR) != null && inner != null ? nameDeclarator(inner) : declarator;
    }

    private String name(ASTNode declarator) {
        // A qualified name keeps only its last part, so CFoo::n gives n.
        List<String> ids = ids(child(nameDeclarator(declarator), JJTQUALIFIEDID));
        return ids.get(ids.size() - 1);
    }

    /**
     * Only the outermost operator is checked.
     */
    private boolean isReference(ASTNode declarator) {
        ASTNode ptr = child(declarator, JJTPTROPERATOR);
        return ptr != null && "&".equals(ptr.getText());
    }

    /* ---------------------------------------------------------------- tree helpers */

    private List<ASTNode> initDeclarators(ASTNode declaration) {
        List<ASTNode> result = new ArrayList<ASTNode>();
        // Several declarators sit under an InitDeclaratorList; otherwise the declaration's own
        // children are searched.
        ASTNode list = child(declaration, JJTINITDECLARATORLIST);
        for (ASTNode child : children(list == null ? declaration : list)) {
            if (child.getId() == JJTINITDECLARATOR) {
                result.add(child);
            }
        }
        return result;
    }

    /** Ids of the children of a declaration specifier: storage keywords, the type and a Star. */
    private Set<Integer> specifiers(ASTNode spec) {
        Set<Integer> result = new HashSet<Integer>();
        for (ASTNode child : children(spec)) {
            result.add(child.getId());
        }
        return result;
    }

    /**
     * The MQL type name of a declaration specifier; class and enum definitions give their name.
     */
    private String typeName(ASTNode spec) {
        // The first recognised child wins; a specifier with no type child, or none at all, gives
        // int.
        for (ASTNode child : children(spec)) {
            switch (child.getId()) {
            case JJTBUILTINTYPE:
                // VarType knows no ushort
                String type = child.getText();
                return "ushort".equals(type) ? "uint" : type;
            case JJTQUALIFIEDID:
                List<String> ids = ids(child);
                return ids.get(ids.size() - 1);
            case JJTCLASS:
                // An inline class definition's type is the class name under its head.
                return child(child(child, JJTCLASSHEAD), JJTID).getText();
            case JJTENUMDEFINITION:
                ASTNode name = child(child, JJTID);
                // An unnamed enum's variables are plain ints.
                return name == null ? "int" : name.getText();
            default:
                break;
            }
        }
        return "int";
    }

    /** The identifiers of a subtree, in order. */
    private List<String> ids(ASTNode node) {
        // Collects Id texts in pre-order, including Ids nested under other Ids.
        List<String> result = new ArrayList<String>();
        if (node == null) {
            return result;
        }
        if (node.getId() == JJTID) {
            result.add(node.getText());
        }
        for (ASTNode child : children(node)) {
            result.addAll(ids(child));
        }
        return result;
    }

    /** A Statement node's single inner node, or the node itself. */
    private ASTNode unwrapStatement(ASTNode node) {
        ASTNode[] nodes = children(node);
        return node.getId() == JJTSTATEMENT && nodes.length == 1 ? nodes[0] : node;
    }

    private static ASTNode[] children(ASTNode node) {
        // A null node is treated as a leaf, which lets the helpers chain child() calls without
        // null checks.
        return node == null ? new ASTNode[0] : node.getChildren();
    }

    /** First direct child with the id. */
    private static ASTNode child(ASTNode node, int id) {
        for (ASTNode child : children(node)) {
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    /** First node with the id in the subtree, depth first. */
    private static ASTNode find(ASTNode node, int id) {
        // Each child is checked before its subtree, so a match in an earlier branch wins over a
        // deeper one found later.
        for (ASTNode child : children(node)) {
            if (child.getId() == id) {
                return child;
            }
            ASTNode found = find(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Does not descend into a matching node, so a match nested inside another match is not
     * collected.
     */
    private static List<ASTNode> findAll(ASTNode node, int id) {
        List<ASTNode> result = new ArrayList<ASTNode>();
        for (ASTNode child : children(node)) {
            if (child.getId() == id) {
                result.add(child);
            } else {
                result.addAll(findAll(child, id));
            }
        }
        return result;
    }

    private FunctionContainer container(ClassDeclaration owner) {
        // Inside an import block, functions without an owner go to that import; otherwise to the
        // class, or to the file-level functions.
        if (owner == null && currentImportName != null) {
            return imports.get(currentImportName).getFunctionContainer();
        }
        return owner == null ? functions : owner.getFunctionContainer();
    }

    /* ---------------------------------------------------------------- lookups */

    /**
     * Resolves a name as seen from a function: its parameters and locals, then the members of its
     * class (or of the current class) and their bases, then the globals.
     */
    public VariableDeclaration findVariableDeclaration(String name, FunctionDeclaration scope) {
        if (name == null) {
            return null;
        }
        if (scope != null) {
            // Parameters and locals shadow members and globals.
            VariableDeclaration local = scope.findLocal(name);
            if (local != null) {
                return local;
            }
        }
        // Without a function scope the current class is used, so member initializers and similar
        // code resolve class members.
        ClassDeclaration cl = scope != null ? scope.getClassDeclaration()
                : currentClassName != null ? classes.get(currentClassName) : null;
        // Bases are searched depth first in declaration order and the first hit wins; visited
        // stops the search when parent links form a cycle.
        VariableDeclaration member = findMember(cl, name, new HashSet<ClassDeclaration>());
        if (member != null) {
            return member;
        }
        // Globals include enum entries, so an enum name resolves last.
        return globalVariables.get(name);
    }

    private VariableDeclaration findMember(ClassDeclaration cl, String name, Set<ClassDeclaration> visited) {
        if (cl == null || !visited.add(cl)) {
            return null;
        }
        VariableDeclaration member = cl.getVariable(name);
        if (member != null) {
            return member;
        }
        for (ClassDeclaration parent : cl.getParentClasses()) {
            member = findMember(parent, name, visited);
            if (member != null) {
                return member;
            }
        }
        return null;
    }

    /* ---------------------------------------------------------------- accessors */

    public JJTCPPParserState getJjtree() {
        return jjtree;
    }

    public void setJjtree(JJTCPPParserState jjtree) {
        this.jjtree = jjtree;
    }

    public ExternalEngine getEngine() {
        return engine;
    }

    public Map<String, VariableDeclaration> getGlobalVariables() {
        return globalVariables;
    }

    public FunctionContainer getFunctions() {
        return functions;
    }

    public Map<String, ClassDeclaration> getClasses() {
        return classes;
    }

    public Map<String, EnumDeclaration> getEnums() {
        return enums;
    }

    public Map<String, ImportDeclaration> getImports() {
        return imports;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Read by ASTNode's variable lookups, so setting it changes how identifiers resolve while
     * printing.
     */
    public FunctionDeclaration getCurrentFunction() {
        return currentFunction;
    }

    public void setCurrentFunction(FunctionDeclaration currentFunction) {
        this.currentFunction = currentFunction;
    }

    public String getCurrentClassName() {
        return currentClassName;
    }

    /**
     * Used by findVariableDeclaration when it is given no function scope.
     */
    public void setCurrentClassName(String currentClassName) {
        this.currentClassName = currentClassName;
    }

    public void setCurrentEnum(EnumDeclaration currentEnum) {
        this.currentEnum = currentEnum;
    }

    public void setCurrentImportName(String currentImportName) {
        this.currentImportName = currentImportName;
    }
}
