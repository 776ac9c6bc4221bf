/*
 * Holds a start offset and an end offset into searched source text.
 */
package com.dalralix.converter.comments;

class CodeBlock {
    
    int start;
    int end;
    
    CodeBlock(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
