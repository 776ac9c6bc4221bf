package com.dalralix.converter.parser.javacc;

import com.dalralix.converter.helpers.NodeHelper;
import com.dalralix.converter.parser.util.VarType;
import com.dalralix.converter.parser.util.VariableDeclaration;

/**
 * Parse tree node. Besides the tree it carries the rewrites the converter makes before printing:
 * a replacement text, the "cleared" mark (print only that text, not the children) and one-shot
 * flags. print() gives the Java text of the subtree.
 */
public class ASTNode implements Node, CPPParserTreeConstants {

    /**
     * One shared empty array serves every leaf. jjtAddChild always replaces it before writing,
     * because any index is at least its length of 0.
     */
    private static final ASTNode[] NO_CHILDREN = new ASTNode[0];

    protected Node parent;
    protected ASTNode[] children = NO_CHILDREN;
    protected int id;
    protected Token firstToken;
    protected Token lastToken;

    private String text;
    private boolean textSet;
    private boolean cleared;
    private boolean enhanced;
    private boolean comparisonsReplaced;
    private boolean toBoolAdded;

    /**
     * A node with only an id, as the parser makes it; also used as a pattern placeholder.
     */
    public ASTNode(int id) {
        this.id = id;
    }

    public void jjtOpen() {
    }

    public void jjtClose() {
    }

    public void jjtSetParent(Node n) {
        parent = n;
    }

    public Node jjtGetParent() {
        return parent;
    }

    public void jjtAddChild(Node n, int i) {
        // closeNodeScope adds children from the highest index down. The first call therefore sizes
        // the array for all of them, and the later calls only fill lower slots.
        if (i >= children.length) {
            ASTNode[] c = new ASTNode[i + 1];
            System.arraycopy(children, 0, c, 0, children.length);
            children = c;
        }
        children[i] = (ASTNode) n;
    }

    public Node jjtGetChild(int i) {
        return children[i];
    }

    public int jjtGetNumChildren() {
        return children.length;
    }

    public int getId() {
        return id;
    }

    /**
     * Children in source order; an empty array for leaves, never null.
     */
    public ASTNode[] getChildren() {
        return children;
    }

    public void jjtSetFirstToken(Token token) {
        firstToken = token;
    }

    public void jjtSetLastToken(Token token) {
        lastToken = token;
    }

    /**
     * First token of the node; null for a node that consumed no token.
     */
    public Token getBeginToken() {
        return hasTokens() ? firstToken : null;
    }

    /**
     * Last token of the node; null for a node that consumed no token.
     */
    public Token getEndToken() {
        return hasTokens() ? lastToken : null;
    }

    /**
     * When the parser opens a node it records the next token and when it closes it the last
     * consumed one, so for an empty node the last token comes right before the first.
     */
    private boolean hasTokens() {
        return firstToken != null && lastToken != null && lastToken.next != firstToken;
    }

    /**
     * The text set by setText; otherwise, for a leaf, its token text (a.b for a DotId) and null for
     * other nodes.
     */
    public String getText() {
        if (textSet) {
            return text;
        }
        // A node with children, or a leaf that consumed no token, has no own text unless setText
        // gave it one.
        if (children.length > 0 || !hasTokens()) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        // Walks from the first token through the last one inclusive. A space goes in only where
        // two tokens would run together, so "a", ".", "b" gives "a.b".
        for (Token t = firstToken; t != lastToken.next; t = t.next) {
            if (buf.length() > 0 && merges(buf.charAt(buf.length() - 1), t.image.charAt(0))) {
                buf.append(' ');
            }
            buf.append(t.image);
        }
        return buf.toString();
    }

    /**
     * Replaces what the node prints: a leaf prints it instead of its token, another node instead of
     * its children when the text is not blank or the node is cleared. (NodeHelper.clearDuplicatedNodeTexts
     * sets a blank text on declarator nodes that must still print their children.)
     */
    public void setText(String text) {
        this.text = text;
        this.textSet = true;
    }

    public boolean isCleared() {
        return cleared;
    }

    /**
     * A cleared node prints only its text, not its children.
     */
    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }

    public boolean isComparsionsReplaced() {
        return comparisonsReplaced;
    }

    public void setComparisonsReplaced() {
        comparisonsReplaced = true;
    }

    public boolean isToBoolAdded() {
        return toBoolAdded;
    }

    public void setToBoolAdded() {
        toBoolAdded = true;
    }

    public StringBuilder print() {
        return print(false);
    }

    /**
     * Java text of the subtree. The first call runs NodeHelper.enhanceAndFix on the node (once),
     * children are fixed when they are printed in turn.
     *
     * @param isLeftSideExpression true for the target of an assignment
     */
    public StringBuilder print(boolean isLeftSideExpression) {
        if (!enhanced) {
            enhanced = true;
            NodeHelper.enhanceAndFix(this, isLeftSideExpression);
        }
        return new StringBuilder(buildText(true, isLeftSideExpression));
    }

    /**
     * Current text of the subtree with all rewrites made so far, without fixing anything.
     */
    public String getFullText() {
        return buildText(false, false);
    }

    /**
     * Own tokens and children in source order, joined with a space where the source had one or
     * where two words or operators would run together.
     */
    private String buildText(boolean print, boolean isLeftSideExpression) {
        // A cleared node prints its text even when that text is blank, or "" when it is null. A
        // blank text on a node that is not cleared falls through, so its children still print.
        if (cleared || (textSet && text != null && !text.trim().isEmpty())) {
            return text == null ? "" : text;
        }
        if (children.length == 0) {
            String leafText = getText();
            return leafText == null ? "" : leafText;
        }
        StringBuilder buf = new StringBuilder();
        // end is the token after this node. For a node without tokens both values stay null, and
        // only the children are printed.
        Token end = hasTokens() ? lastToken.next : null;
        Token token = hasTokens() ? firstToken : null;
        Token previous = null;
        for (int i = 0; i < children.length; i++) {
            ASTNode child = children[i];
            if (child.hasTokens()) {
                // Copies this node's own tokens that lie before the child, such as brackets and
                // operators that have no node of their own. Then it skips past the child's tokens.
                for (; token != null && token != end && token != child.firstToken; token = token.next) {
                    previous = append(buf, token.image, previous, token, token);
                }
                token = child.lastToken.next;
            }
            // An inner Expression is never an assignment target, even inside one (the index in
            // a[i] = x). The first child of an assignment whose second child is an assign operator
            // is the target.
            boolean flag = isLeftSideExpression;
            if (child.id == JJTEXPRESSION) {
                flag = false;
            } else if (id == JJTASSIGNMENTEXPRESSION && i == 0 && children.length > 1 && isAssignOperator(children[1])) {
                flag = true;
            }
            // print fixes each child once. getFullText only reads the rewrites made so far.
            String piece = print ? child.print(flag).toString() : child.getFullText();
            previous = append(buf, piece, previous, child.getBeginToken(), child.getEndToken());
        }
        for (; token != null && token != end; token = token.next) {
            previous = append(buf, token.image, previous, token, token);
        }
        return buf.toString();
    }

    private static Token append(StringBuilder buf, String piece, Token previous, Token first, Token last) {
        if (piece.length() > 0) {
            // Example: "x" ends at column 5 and the next piece begins at column 7, which is a
            // source gap, so a space is added. Pieces from adjacent tokens only get a space if
            // merges says they would join.
            if (buf.length() > 0 && (sourceGap(previous, first) || merges(buf.charAt(buf.length() - 1), piece.charAt(0)))) {
                buf.append(' ');
            }
            buf.append(piece);
        }
        // A piece from a node without tokens leaves previous as the reference for the next
        // source-gap check.
        return last != null ? last : previous;
    }

    private static boolean sourceGap(Token previous, Token next) {
        // Token columns are inclusive. Adjacent tokens therefore have beginColumn == endColumn +
        // 1, and anything further apart, or on another line, counts as a gap.
        return previous != null && next != null
                && (next.beginLine != previous.endLine || next.beginColumn > previous.endColumn + 1);
    }

    private static boolean merges(char a, char b) {
        // Keeps "+" "+" from reading as "++", "/" "/" or "/" "*" from starting a comment, and two
        // identifiers or literals from joining into one word.
        return (isWordChar(a) && isWordChar(b)) || (a == b && "+-&|<>=/".indexOf(a) >= 0) || (a == '/' && b == '*');
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '\'' || c == '"';
    }

    private static boolean isAssignOperator(ASTNode node) {
        // Treats every id from JJTASSIGNEQUAL through JJTBITWISEOREQUAL as an assign operator, so
        // those ids must stay in one contiguous range.
        return node.id >= JJTASSIGNEQUAL && node.id <= JJTBITWISEOREQUAL;
    }

    /**
     * Type of the expression: from a literal, a declared variable, a function's return type or
     * the operators; null when it cannot be told.
     */
    public VarType getType() {
        switch (id) {
            case JJTID:
                // Looks up the identifier as written, because setText may have changed what the
                // node prints.
                return variableType(name());
            case JJTCHARASTERCONSTANT:
            case JJTOCTALINT:
            case JJTUNSIGNEDOCTALINT:
            case JJTZERODECIMALINT:
            case JJTDECIMALINT:
            case JJTUNSIGNEDDECIMALINT:
            case JJTHEXADECIMALINT:
            case JJTUNSIGNEDHEXADECIMALINT:
                return VarType._int;
            case JJTOCTALLONG:
            case JJTUNSIGNEDOCTALLONG:
            case JJTDECIMALLONG:
            case JJTUNSIGNEDDECIMALLONG:
            case JJTHEXADECIMALLONG:
            case JJTUNSIGNEDHEXADECIMALLONG:
                return VarType._long;
            case JJTFLOATONE:
            case JJTFLOATTWO:
                return VarType._double;
            case JJTSTRINGCONSTANT:
                return VarType._string;
            case JJTTRUEKEYWORD:
            case JJTFALSEKEYWORD:
                return VarType._bool;
            case JJTDATETIMEINITIALIZER:
                return VarType._datetime;
            case JJTCOLORINITIALIZER:
                return VarType._color;
            case JJTEXPRESSION:
            case JJTCONSTANTEXPRESSION:
                // For a comma expression, the value and its type come from the last part.
                return children.length > 0 ? children[children.length - 1].getType() : null;
            case JJTCASTEXPRESSION:
                return castExpressionType();
            case JJTASSIGNMENTEXPRESSION:
                return assignmentExpressionType();
            default:
                return null;
        }
    }

    private VarType castExpressionType() {
        int n = children.length;
        ASTNode first = children[0];
        if (n == 1) {
            // In an old-style cast the type name is the second child of the OldCastType node.
            if (first.id == JJTOLDCASTTYPE && first.children.length > 1) {
                return VarType.valueOf(first.children[1].getText());
            }
            return first.getType();
        }
        if (first.id == JJTUNARYOPERATOR) {
            // "!" always yields bool. Other unary operators keep the operand's type.
            return first.children.length > 0 && first.children[0].id == JJTNOT ? VarType._bool : children[1].getType();
        }
        if (first.id == JJTPLUSPLUS || first.id == JJTMINUSMINUS) {
            return children[1].getType();
        }
        // "( e )" has the type of e.
        if (first.id == JJTLPARENTHESIS && n == 3) {
            return children[1].getType();
        }
        if (n == 2 && (children[1].id == JJTPLUSPLUS || children[1].id == JJTMINUSMINUS)) {
            return first.getType();
        }
        // A call ends with ")". Its type is the return type of the matching signature.
        if (children[n - 1].id == JJTRPARENTHESIS) {
            if (isDiscarded()) {
                return null;
            }
            FunctionSignature signature = NodeHelper.findFunctionSignature(this);
            return signature != null ? signature.getReturnType() : null;
        }
        // "a[i]" gets the declared type of a.
        if (first.id == JJTID && children[1].id == JJTLSQUAREBRACKET && children[n - 1].id == JJTRSQUAREBRACKET) {
            VariableDeclaration var = findVariable(first.name());
            return var != null ? VarType.valueOf(var.getType()) : null;
        }
        return null;
    }

    /**
     * True for the whole expression of an expression statement, "f(x);": its value is not used,
     * so it has no type (a bool result must not be turned into an int there).
     */
    private boolean isDiscarded() {
        ASTNode assignment = (ASTNode) parent;
        if (assignment == null || assignment.id != JJTASSIGNMENTEXPRESSION || assignment.children.length != 1) {
            return false;
        }
        ASTNode expression = (ASTNode) assignment.parent;
        if (expression == null || expression.id != JJTEXPRESSION || expression.children.length != 1) {
            return false;
        }
        return expression.parent != null && ((ASTNode) expression.parent).id == JJTSTATEMENT;
    }

    private VarType assignmentExpressionType() {
        // An assignment has the type of its target.
        if (children.length > 1 && isAssignOperator(children[1])) {
            return children[0].getType();
        }
        VarType result = null;
        for (int i = 0; i < children.length; i++) {
            ASTNode child = children[i];
            // For "c ? x : y" the type is taken from x, the operand right after "?".
            if (child.id == JJTQUESTIONMARK) {
                return i + 1 < children.length ? children[i + 1].getType() : null;
            }
            // Ids from JJTOR through JJTGREATERTHANOREQUALTO, minus the three bitwise operators,
            // are logical, equality or relational operators, so the result is bool.
            if (child.id >= JJTOR && child.id <= JJTGREATERTHANOREQUALTO && child.id != JJTBITWISEOR
                    && child.id != JJTBITWISEXOR && child.id != JJTAMPERSAND) {
                return VarType._bool;
            }
        }
        // Otherwise the operands decide: a string operand makes the whole a string, a double wins
        // over other types, and else the first typed operand counts. Example: int + double gives
        // double, and int + string gives string.
        for (ASTNode child : children) {
            if (child.id != JJTCASTEXPRESSION) {
                continue;
            }
            VarType type = child.getType();
            if (type == null) {
                continue;
            }
            if (type.equals(VarType._string)) {
                return type;
            }
            if (result == null || type.equals(VarType._double)) {
                result = type;
            }
        }
        return result;
    }

    /**
     * The identifier as written, even after setText changed what the node prints.
     */
    private String name() {
        return hasTokens() ? firstToken.image : getText();
    }

    private static VarType variableType(String name) {
        VariableDeclaration var = findVariable(name);
        return var != null ? var.getVarType() : null;
    }

    private static VariableDeclaration findVariable(String name) {
        ParserCallback callback = CPPParser.fgCallback;
        // Before a callback is set, no variable can be found, so identifiers have no type.
        if (callback == null || name == null) {
            return null;
        }
        return callback.findVariableDeclaration(name, callback.getCurrentFunction());
    }

    /**
     * The node name, or the bare id for ids outside the table such as the pattern wildcard -100.
     */
    @Override
    public String toString() {
        return id >= 0 && id < jjtNodeName.length ? jjtNodeName[id] : String.valueOf(id);
    }
}
