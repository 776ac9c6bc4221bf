package com.dalralix.converter.parser.javacc;

import java.util.ArrayList;
import java.util.List;

/**
 * Node stack the parser builds the tree on (JJTree's state class, kept in the sources to add
 * getNodes). After a successful parse the stack holds only the TranslationUnit root.
 */
public class JJTCPPParserState {
    private List<Node> nodes;
    private List<Integer> marks;

    /** number of nodes on the stack */
    private int sp;
    /** current mark */
    private int mk;

    public JJTCPPParserState() {
        nodes = new ArrayList<Node>();
        marks = new ArrayList<Integer>();
        sp = 0;
        mk = 0;
    }

    /**
     * The nodes on the stack, bottom first.
     */
    public List<Node> getNodes() {
        return nodes;
    }

    /**
     * Called by the parser's ReInit.
     */
    public void reset() {
        nodes.clear();
        marks.clear();
        sp = 0;
        mk = 0;
    }

    public Node rootNode() {
        // Throws when the stack is empty, for example before any parse.
        return nodes.get(0);
    }

    public void pushNode(Node n) {
        nodes.add(n);
        ++sp;
    }

    public Node popNode() {
        // Once the stack drops below the current mark, the enclosing scope's mark is restored.
        if (--sp < mk) {
            mk = marks.remove(marks.size() - 1);
        }
        return nodes.remove(nodes.size() - 1);
    }

    /**
     * Number of children on the stack in the current node scope.
     */
    public int nodeArity() {
        return sp - mk;
    }

    public void clearNodeScope(Node n) {
        while (sp > mk) {
            popNode();
        }
        mk = marks.remove(marks.size() - 1);
    }

    public void openNodeScope(Node n) {
        // Saves the enclosing mark. nodeArity then counts only nodes pushed after this point.
        marks.add(mk);
        mk = sp;
        n.jjtOpen();
    }

    /**
     * Pops num nodes, makes them the children of n and pushes n.
     */
    public void closeNodeScope(Node n, int num) {
        // The mark is restored first, so the pops below stay at or above the enclosing scope's
        // mark.
        mk = marks.remove(marks.size() - 1);
        while (num-- > 0) {
            Node c = popNode();
            c.jjtSetParent(n);
            // Nodes come off last first, so num counts down and child 0 is the earliest pushed
            // node.
            n.jjtAddChild(c, num);
        }
        n.jjtClose();
        pushNode(n);
    }

    /**
     * If the condition holds, all nodes pushed since n was opened become its children and n is
     * pushed; otherwise they stay on the stack.
     */
    public void closeNodeScope(Node n, boolean condition) {
        if (condition) {
            closeNodeScope(n, nodeArity());
        } else {
            mk = marks.remove(marks.size() - 1);
        }
    }
}
