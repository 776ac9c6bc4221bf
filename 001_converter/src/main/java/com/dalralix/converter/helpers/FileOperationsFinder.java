/*
 * Decides whether source text holds a FileOpen call with two to five arguments. Each occurrence of
 * the text FileOpen, even inside a longer name, is checked in turn: the commas in its argument
 * list are counted outside string literals and nested parentheses. If the count is out of range,
 * the search resumes after that call's closing parenthesis. The helpers report running out of text
 * by throwing, and hasFileOperations turns that into false.
 */
package com.dalralix.converter.helpers;

public class FileOperationsFinder {

  private static final boolean FOUND = true;
  private static final boolean NOT_FOUND = false;

  public static boolean hasFileOperations(StringBuilder contents) {
    try {
      return findFileOpen(contents);
    } catch (Exception e) {
      return NOT_FOUND;
    }
  }

  private static boolean findFileOpen(StringBuilder contents) throws Exception {
    int index = 0;
    char[] contentsArr = contents.toString().toCharArray();
    for (;;) {
      index = findFunctionParametersStartIndex(contents, index);
      int nParams = findNumberOfParameters(contentsArr, index);
      // Commas are counted, so nParams is one less than the number of arguments: 1 to 4 means 2 to
      // 5 arguments.
      if (1 <= nParams && nParams <= 4) {
        return FOUND;
      } else {
        index = findFunctionCallEndIndex(contentsArr, index);
        if (index < 0) {
          throw new Exception("Not found");
        }
        // Moving past the closing parenthesis keeps the same call from being scanned again.
        index++;
      }
    }
  }

  private static int findFunctionParametersStartIndex(StringBuilder contents, int index) throws Exception {
    index = contents.indexOf("FileOpen", index);
    if (index < 0) {
      throw new Exception("Not found");
    }
    index = contents.indexOf("(", index);
    if (index < 0) {
      throw new Exception("Not found");
    }
    // Returns the index just past the parenthesis, where the first argument begins.
    index++;
    return index;
  }

  private static int findNumberOfParameters(char[] contents, int startIndex) throws Exception {
    int nParam = 0;
    for (int i = startIndex; i < contents.length; i++) {
      switch (contents[i]) {
        // Skipping literals keeps a comma inside text from counting: FileOpen("a,b", FILE_READ)
        // yields 1.
        case '"':
          i++;
          i = skipQuotes(contents, i);
          break;
        case '(':
          i++;
          i = skipParentheses(contents, i);
          break;
        case ')':
          // A call with no comma gives 0, so calls with zero or one argument are not matched.
          return nParam;
        case ',':
          nParam++;
          break;
      }
    }
    throw new Exception("Not found");
  }

  private static int skipParentheses(char[] contents, int index) throws Exception {
    for (; index < contents.length; index++) {
      switch (contents[index]) {
        case '(':
          // Recursion handles deeper nesting; each level returns the index of its matching ')'.
          index = skipParentheses(contents, index + 1);
          if (index < 0) {
            return -1;
          }
          break;
        case ')':
          return index;
      }
    }
    throw new Exception("Not found");
  }

  private static int skipQuotes(char[] contents, int index) throws Exception {
    for (; index < contents.length; index++) {
      switch (contents[index]) {
        // A backslash skips the next character, so an escaped quote does not end the literal.
        case '\\':
          index++;
          break;
        case '"':
          return index;
      }
    }
    throw new Exception("Not found");
  }

  private static int findFunctionCallEndIndex(char[] contents, int startIndex) throws Exception {
    for (int i = startIndex; i < contents.length; i++) {
      switch (contents[i]) {
        case '"':
          i++;
          i = skipQuotes(contents, i);
          break;
        case '(':
          i++;
          i = skipParentheses(contents, i);
          break;
        case ')':
          return i;
      }
    }
    throw new Exception("Not found");
  }

}
