/*
 * Pulls DLL names from #import directives, and writes resolved DLL file paths into quoted strings
 * that end with a toString call on a DLL's key.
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

public class DllHelper {

    private static Logger LOGGER = LoggerFactory.getLogger(DllHelper.class);

    private static String arg = "[^,]*";
    private static String comma = ",";

    private static Pattern pattern = Pattern.compile("#import\\p{Blank}*\\\"(.*?)\\\"", Pattern.DOTALL);

    public static List<String> getDllNames(String src) {
        List<String> dllNames = new ArrayList<String>();
        Matcher matcher = pattern.matcher(src);

        while (matcher.find()) {
            String dllName = matcher.group(1);
            // The dll suffix test ignores letter case.
            if (!dllName.toLowerCase().endsWith("dll")) {
                // .tlb - Component Library...
                // or .mqh and other non-dll imports
                continue;
            }

            // Directory and extension are cut off, so lib\Foo.dll gives Foo; with no separator,
            // start stays -1 and the name begins at index 0.
            int start = dllName.lastIndexOf('\\');
            if (start == -1)
                start = dllName.lastIndexOf('/');

            int end = dllName.lastIndexOf('.');
            if (end == -1)
                end = dllName.length();

            dllNames.add(dllName.substring(start + 1, end));
        }

        return dllNames;
    }


    public static String replaceDllNames(Map<String, File> dllFileMap, String src) {
        for (Map.Entry<String, File> entry : dllFileMap.entrySet()) {
            // The replacement keeps the inner text, drops the surrounding quotes and appends the
            // quoted path: "x toString(Foo)" becomes x toString(Foo)"C:/dir/Foo.dll".
            Pattern pattern = Pattern.compile(
                    "\\\"(.*?toString\\(" + entry.getKey() + "\\))\\\"", Pattern.DOTALL);
            Matcher matcher = pattern.matcher(src);
            // Forward slashes also keep replaceAll from reading the path's separators as escapes
            // in the replacement text.
            String path = entry.getValue().getAbsolutePath().replaceAll("\\\\", "/");
            src = matcher.replaceAll("$1\"" + path + "\"");
        }

        return src;
    }
}
