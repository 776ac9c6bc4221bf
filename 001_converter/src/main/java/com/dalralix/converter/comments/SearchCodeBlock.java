/*
 * Walks the regions of a StringBuilder that begin at a literal start string and end at the first
 * match of an end regex after it. It looks one block ahead: the constructor and every next()
 * precompute the following block, so hasNext only checks that cached block. index holds the search
 * position, and -1 means the search is over.
 */
package com.dalralix.converter.comments;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchCodeBlock {

    private StringBuilder src;
    private String start;
    private int index;
    private Matcher endMatcher;
    
    private CodeBlock codeBlock = null;
    private CodeBlock nextCodeBlock = null;

    SearchCodeBlock(StringBuilder src, String start, String endRegex) {
        this.src = src;
        this.start = start;
        endMatcher = Pattern.compile(endRegex).matcher(src);
        index = 0;
        nextCodeBlock = findNextInternal();
    }

    private CodeBlock findNextInternal() {
        CodeBlock codeBlock = null;

        if (index < 0) {
            return null;
        }
        
        int sectionStart = src.indexOf(start, index);
        if (sectionStart < 0) {
            return null;
        }

        // The search starts one past the start offset, so the end match cannot begin on the start
        // text's first character. end() is exclusive, and the next search resumes there.
        if (endMatcher.find(sectionStart + 1)) {
            final int sectionEnd = endMatcher.end();
            index = sectionEnd;
            codeBlock = new CodeBlock(sectionStart, sectionEnd);
        }
        else { // end not found
            // A start without an end stops all further searches, even if later starts exist.
            index = -1;
        }

        return codeBlock;
    }

    CodeBlock next() {
        codeBlock = nextCodeBlock;
        nextCodeBlock = findNextInternal();
        return codeBlock;
    }

    boolean hasNext() {
        return nextCodeBlock != null;
    }
    
    CodeBlock getCurrentBlock() {
        return codeBlock;
    }

    /**
     * Restarts from the given offset. The current block becomes the first one found there, and
     * next() will return the one after it, not that first block.
     */
    public void setIndex(int index) {
        this.index = index;
        codeBlock = findNextInternal();
        nextCodeBlock = findNextInternal();
    }
}
