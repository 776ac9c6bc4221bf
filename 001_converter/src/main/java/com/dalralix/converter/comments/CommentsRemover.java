package com.dalralix.converter.comments;

public class CommentsRemover {
    
    /**
     * Line comments are removed first, then block comments from that result. Each removed comment
     * leaves one newline in its place.
     */
    public StringBuilder replaceComments(StringBuilder src) {
        
        SearchCodeBlock lineCommentSearchCodeBlock = new SearchCodeBlock(src, "//", "[\\n\\r]");
        SearchCodeBlock blockCommentSearchCodeBlock = new SearchCodeBlock(src, "/\\*", "\\*/");
        
        StringBuilder sb = replaceComments(src, lineCommentSearchCodeBlock);
        sb = replaceComments(sb, blockCommentSearchCodeBlock);

        return sb;
    }

    private StringBuilder replaceComments(StringBuilder src, SearchCodeBlock commentSearch) {

        StringBuilder sb = new StringBuilder();

        // This appends to the caller's builder so that a line comment on the last line still finds
        // an end.
        src.append("\n");

        SearchCodeBlock stringSearch = new SearchCodeBlock(src, "\"", "\"");
        CodeBlock string = null;

        int index = 0;
        while (commentSearch.hasNext()) {
            CodeBlock comment = commentSearch.next();

            if (stringSearch.hasNext()) {
                string = getNextString(stringSearch, comment); // fast forward to the first string not ending before the comment
            }

            // A comment that starts strictly inside a quoted span is kept as code.
            if (string != null && isCommentInsideString(string, comment)) {
                // skip this comment, as its actually inside a running string
                continue;
            }
            
            // The string search restarts after the comment, so quotes inside the comment are not
            // paired with real strings.
            stringSearch.setIndex(comment.end+1);

            // The closing match is dropped along with the comment, which is why one "\n" is added
            // back.
            sb.append(src.substring(index, comment.start) + "\n");
            index = comment.end;
        }

        if (index <= src.length()) {
            sb.append(src.substring(index));
        }

        return sb;
    }

    private boolean isCommentInsideString(CodeBlock string, CodeBlock comment) {
        return string.start < comment.start && comment.start < string.end;
    }

    private CodeBlock getNextString(SearchCodeBlock searchString, CodeBlock comment) {
        CodeBlock string;

        if (!searchString.hasNext()) {
            return null;
        }

        string = searchString.getCurrentBlock();
        if (string == null) {
            string = searchString.next();
        }

        // Strings that close before the comment starts cannot contain it.
        while (string != null && string.end < comment.start) {
            string = searchString.next();
        } 

        return string;
    }

    
}
