/*
 * Builds small pattern trees of parser node ids and matches them against parsed ASTNode subtrees.
 * A pattern is assembled by chaining addChild, addSibling, addAltNode(s) and getParent, then
 * closed with getRoot. fillAndVerify walks the pattern and an ASTNode together and compares ids;
 * on success each pattern node holds the real ASTNode it matched. Matching writes into the pattern
 * in place, so the pattern getters are read after fillAndVerify has returned true.
 */
package com.dalralix.converter.helpers.tree;

import com.dalralix.converter.parser.javacc.ASTNode;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TreeNode {

    private static Logger LOGGER = LoggerFactory.getLogger(TreeNode.class);

    public static enum Option {
        IGNORE_CHILDREN,
        OPTIONAL,
        IGNORE_NEXT_SIBLINGS
    }

    public static TreeNode createTree(int rootId) {
        return new TreeNode(rootId);
    }

    /**
     * Placeholder built from the pattern id until fillAndVerify replaces it with the matched node.
     */
    ASTNode astNode;

    /**
     * Ordered pattern children; fillAndVerify matches them left to right against the AST node's
     * children.
     */
    List<TreeNode> childrenTreeNodes = new ArrayList<TreeNode>();

    /**
     * Alternative ids accepted in place of this node's own id. During matching only their id and
     * ignoreChildren flag are read, never their children or optional flag.
     */
    List<TreeNode> altAstNodes = new ArrayList<TreeNode>();

    final TreeNode parentTreeNode;

    /**
     * True until fillAndVerify is first called on this node, as reported by isASTNodeFake.
     */
    boolean isFakeAstNode = true;

    /**
     * When set, a match on this node stops after the id check and the AST node's children are not
     * inspected.
     */
    boolean ignoreChildren = false;
    /**
     * A failed optional child is skipped without consuming an AST child.
     */
    boolean isOptional = false;

    private TreeNode(int rootId) {
        this.astNode = new ASTNode(rootId);
        this.parentTreeNode = null;
    }

    private TreeNode(int rootId, TreeNode parent) {
        this.astNode = new ASTNode(rootId);
        this.parentTreeNode = parent;
    }

    public TreeNode addAltNode(int id) {
        return addAltNode(id, false);
    }

    /**
     * Unlike addChild, this returns this node rather than the new alternative, so a chain keeps
     * working on the node that owns the alternatives.
     */
    public TreeNode addAltNode(int id, boolean ignoreChildren) {
        TreeNode treeNode = new TreeNode(id, this);
        treeNode.ignoreChildren = ignoreChildren;
        altAstNodes.add(treeNode);
        return this;
    }

    public TreeNode addAltNode(int id, boolean ignoreChildren, boolean isOptional) {
        TreeNode treeNode = new TreeNode(id, this);
        treeNode.ignoreChildren = ignoreChildren;
        treeNode.isOptional = isOptional;
        altAstNodes.add(treeNode);
        return this;
    }

    /**
     * Adds one alternative per id, all sharing the same flags, and returns this node for chaining.
     */
    public TreeNode addAltNodes(boolean ignoreChildren, boolean isOptional, int... altIds) {
        TreeNode treeNode;
        for(int id : altIds) {
            treeNode = new TreeNode(id, this);
            treeNode.ignoreChildren = ignoreChildren;
            treeNode.isOptional = isOptional;
            altAstNodes.add(treeNode);
        }
        return this;
    }

    public TreeNode addChild(int id) {
        return addChild(id, false);
    }

    /**
     * Follows parent links up to the node with no parent; pattern chains end here to hand back the
     * whole tree.
     */
    public TreeNode getRoot() {
        if(getParent() == null) return this;
        return getParent().getRoot();
    }

    /**
     * Appends at the end of the children list and returns the new child, so further chained calls
     * build beneath it.
     */
    public TreeNode addChild(int id, boolean ignoreChildren) {
        TreeNode treeNode = new TreeNode(id, this);
        childrenTreeNodes.add(treeNode);
        treeNode.ignoreChildren = ignoreChildren;
        return treeNode;
    }

    public TreeNode addChild(int id, boolean ignoreChildren, boolean isOptional) {
        TreeNode treeNode = new TreeNode(id, this);
        childrenTreeNodes.add(treeNode);
        treeNode.ignoreChildren = ignoreChildren;
        treeNode.isOptional = isOptional;
        return treeNode;
    }

    /**
     * Inserts at pos and shifts later children right; pos must lie in 0..size, as List.add
     * requires.
     */
    public TreeNode insertChild(int id, int pos, boolean ignoreChildren) {
        TreeNode treeNode = new TreeNode(id, this);
        childrenTreeNodes.add(pos, treeNode);
        treeNode.ignoreChildren = ignoreChildren;
        return treeNode;
    }

    public TreeNode addSibling(int id) {
        return addSibling(id, false);
    }

    /**
     * Appends to the parent's children, so the new node lands after every existing sibling, not
     * directly after this one. The root has no parent and cannot take siblings.
     */
    public TreeNode addSibling(int id, boolean ignoreChildren) {
        TreeNode treeNode = getParent().addChild(id, ignoreChildren);
        return treeNode;
    }

    public TreeNode addSibling(int id, boolean ignoreChildren, boolean isOptional) {
        TreeNode treeNode = getParent().addChild(id, ignoreChildren, isOptional);
        return treeNode;

    }

    public TreeNode getParent() {
        return parentTreeNode;
    }

    /**
     * Returns the child tree node at the given index.
     */
    public TreeNode getChild(int i) {
        // Only the upper bound is checked here; a negative index reaches List.get, which also
        // throws.
        if (i >= childrenTreeNodes.size()) {
            throw new IndexOutOfBoundsException(String.format("%s > node children count %s", i, childrenTreeNodes.size()));
        }
        return childrenTreeNodes.get(i);
    }

    public int getChildrenCount() {
        return childrenTreeNodes.size();
    }

    public ASTNode getASTNode() {
        return astNode;
    }

    public boolean isASTNodeFake() {
        return isFakeAstNode;
    }

    private boolean ignoreChildren() {
        return ignoreChildren;
    }

    /**
     * Matches this pattern node against astNode and stores the matched nodes into the pattern. The
     * id must equal this node's id or that of an alternative; a matching alternative's
     * ignoreChildren replaces this node's. Children are then consumed with two cursors and no
     * backtracking. For pattern [A, B optional, C] and AST children [A, C]: A matches, B fails on
     * C and is skipped, C matches, both lists are exhausted, and the result is true.
     */
    public boolean fillAndVerify(ASTNode astNode) {
        this.isFakeAstNode = false;

        boolean isIgnoreChildren = ignoreChildren;
        LOGGER.debug("fill " + getASTNode() +  " full: " + this);
        // id -100 acts as a wildcard that matches any node
        if (this.astNode.getId() != astNode.getId() && this.astNode.getId() != -100) {
            boolean found = false;
            // Every alternative is checked; if several share the id, the last one's ignoreChildren
            // wins.
            for(TreeNode treeNode : altAstNodes) {
                if(treeNode.getASTNode().getId() == astNode.getId()) {
                    isIgnoreChildren = treeNode.ignoreChildren;
                    found = true;
                }
            }
            if(!found) {
                LOGGER.debug(String.format("fill is false, %s != %s", this.astNode, astNode));
                return false;
            }
        }
        // From here on the pattern node refers to the real AST node, which is what the pattern
        // getters return.
        this.astNode = astNode;


        if (!isIgnoreChildren) {
            // If both sides have no children, the match succeeds at once and skips the cursor
            // loop.
            if (getChildrenCount() == 0 && (astNode.getChildren() == null || astNode.getChildren().length == 0)) {
                return true;
            }
            TreeNode treeNode;
            int treeI = 0;
            int nodeI = 0;
            int nodeChildCount = astNode.getChildren() == null ? 0 : astNode.getChildren().length;
            while (treeI < getChildrenCount()) {
                treeNode = getChild(treeI);
                // A pattern child is only tried against the AST child at the same cursor. Once the
                // AST children run out, each remaining pattern child must be optional.
                if(nodeI < nodeChildCount && treeNode.fillAndVerify(astNode.getChildren()[nodeI])) {
                    treeI++;
                    nodeI++;
                } else {
                    if(!treeNode.isOptional) return false;
                    treeI++;
                }
            }
            // Leftover AST children mean the node has more children than the pattern allows, so
            // the match fails.
            if (nodeI < nodeChildCount){
                return false;
            }
        }
        LOGGER.debug(String.format("fill is true, for %s; %s", this.astNode, toString()));
        return true;
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        helpToString(this, string, 1);
        return string.toString();
    }

    /**
     * Appends each node's text and ignoreChildren flag in pre-order, with no markers for nesting
     * depth.
     */
    private void helpToString(TreeNode node, StringBuilder string, int level) {
        if (node == null) return;
        string.append(node.getASTNode().toString() + " - " + node.ignoreChildren() + " ");
        for (int i = 0; i < node.getChildrenCount(); i++) {
            helpToString(node.getChild(i), string, level + 1);
        }
    }
}
