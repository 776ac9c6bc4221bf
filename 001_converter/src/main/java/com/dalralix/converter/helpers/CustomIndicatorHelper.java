/*
 * Finds iCustom calls in source text and collects the third argument of each as an indicator name,
 * and joins indicator file paths into a @CustomIndicators annotation line. getIndNames locates
 * each call with patternICustom and then cuts the name out of that match with
 * patternICustomIndName, so the two patterns must keep the same prefix and argument shape.
 */
package com.dalralix.converter.helpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomIndicatorHelper {
    private static Logger LOGGER = LoggerFactory.getLogger(CustomIndicatorHelper.class);

    /**
     * One argument; it may hold calls or parentheses one level deep, as in "Symbol()".
     */
    private static String arg = "(?:[^,()]|\\([^()]*\\))+";
    private static String comma = ",";
    private static String blank = "\\p{Blank}*";

    /**
     * Group 1 runs from any leading punctuation or blanks through the comma after the second
     * argument; the third argument follows, and group 2 takes the comma or parenthesis after it.
     */
    private static Pattern patternICustom = Pattern.compile(
            "(" + "[\\p{Punct}*" + blank + "]*iCustom" + blank + "\\(" + arg + comma + arg + comma +
                    ")" + arg + "([,\\)])", Pattern.DOTALL);
    private static Pattern patternICustomIndName = Pattern.compile(
            "[\\p{Punct}*\\p{Blank}*]*iCustom\\p{Blank}*\\(" + arg + comma + arg + comma + "(" + arg + ")[,\\)]",
            Pattern.DOTALL);


    public static List<String> getIndNames(String src) {
        List<String> custIndNames = new ArrayList<String>();
        Matcher matcher = patternICustom.matcher(src);

        while (matcher.find()) {
            // The whole match is rewritten through the second pattern so that its group 1, the
            // third argument, is all that is left.
            String indName = matcher.group().replaceFirst(patternICustomIndName.pattern(), "$1");
            LOGGER.debug("Found: " + matcher.group() + " ind name:" + indName);
            // Quotes are stripped, so iCustom(NULL,0,"MyInd",14,0,1) yields MyInd.
            custIndNames.add(indName.replace("\"", "").trim());
        }

        return custIndNames;
    }

    public static String getCustomIndicatorAnnotations(Map<String, File> indFileMap) {
        StringBuilder sb = new StringBuilder();
        String prefix = "";

        if (indFileMap.size() > 0)
            sb.append("@CustomIndicators(\"");

        for (File file : indFileMap.values()) {
            sb.append(prefix);
            // Backslashes are doubled so the path survives as a quoted string in the annotation;
            // paths are joined with ';' in map iteration order, and an empty map gives an empty
            // string.
            sb.append(file.getAbsolutePath().replace("\\", "\\\\"));
            prefix = ";";
        }

        if (indFileMap.size() > 0)
            sb.append("\")\n");

        return sb.toString();
    }

    public static String regex(String src, String regex, int group) {
        Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(src);
        if (matcher.find())
            return matcher.group(group);
        else
            return "";
    }
}
