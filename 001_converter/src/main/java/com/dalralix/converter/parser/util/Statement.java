/*
 * Base for statement declarations. It holds the parse node where the statement begins, an optional
 * expression node that subclasses render from, and a flag for whether the statement carries a
 * declaration list. The setters accept any value, including null.
 */
package com.dalralix.converter.parser.util;

import com.dalralix.converter.parser.javacc.ASTNode;

/**
 * Statement
 */
public abstract class Statement extends Declaration {
        boolean hasDeclarationList = false;

        protected ASTNode startNode;
        /**
         * Optional, and may be null. SwitchStatement picks a different rendering path depending on
         * whether it is set.
         */
        protected ASTNode expressionNode;

        public ASTNode getStartNode() {
                return startNode;
        }

        public void setStartNode(ASTNode startNode) {
                this.startNode = startNode;
        }

        public ASTNode getExpressionNode() {
                return expressionNode;
        }

        public void setExpressionNode(ASTNode expressionNode) {
                this.expressionNode = expressionNode;
        }

        public boolean isHasDeclarationList() {
                return hasDeclarationList;
        }

        public void setHasDeclarationList(boolean hasDeclarationList) {
                this.hasDeclarationList = hasDeclarationList;
        }
}
