package com.dalralix.converter.mt4;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.helpers.CustomIndicatorHelper;
import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.helpers.FileUtils;
import com.dalralix.converter.parser.javacc.ParserCallback;
import com.dalralix.converter.properties.ConnectorProperties;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text steps around the parse: preprocessor lines are handled before it, the printed Java is fixed
 * and wrapped into the strategy or indicator class after it.
 */
public class RegexConverter {

    /**
     * Group 2 is set when the name is directly followed by "(", i.e. the macro takes parameters.
     */
    private static final Pattern DEFINE_LINE = Pattern.compile("^[ \\t]*#define[ \\t]+(\\w+)(\\()?([^\\r\\n]*)", Pattern.MULTILINE);

    /**
     * Matches a whole double- or single-quoted literal, including escaped quotes. For example,
     * "a\"b" is one match, so its inner quote does not end it.
     */
    private static final Pattern STRING_OR_CHAR_LITERAL = Pattern.compile("\"[^\"\\\\]*+(?:\\\\.[^\"\\\\]*+)*+\"|'[^'\\\\]*+(?:\\\\.[^'\\\\]*+)*+'");

    /**
     * Types the printed code names: the platform API, lib function interfaces and objects, and the
     * reference wrappers.
     */
    private static final String IMPORTS = "import com.dalralix.api.Instrument;\n" + "import com.dalralix.api.JFException;\n"
            + "import com.dalralix.api.Period;\n" + "import java.awt.Color;\n" + "import com.dalralix.converter.lib.*;\n"
            + "import com.dalralix.converter.lib.objects.*;\n" + "import com.dalralix.converter.helpers.ref.*;\n";

    private static final String MQL5_IMPORTS = "import com.dalralix.converter.lib.objects.arrays.*;\n"
            + "import com.dalralix.converter.lib.objects.ind.*;\n" + "import com.dalralix.converter.lib.objects.drawings.*;\n";

    /**
     * Group 1 is "<" or the opening quote, group 2 the file name.
     */
    private static final Pattern INCLUDE_LINE = Pattern.compile("^[ \\t]*#include[ \\t]*([<\"])([^>\"\\r\\n]+)[^\\r\\n]*", Pattern.MULTILINE);

    /**
     * Standard library includes whose classes and functions lib/ provides.
     */
    private static final Pattern LIB_INCLUDE = Pattern.compile("(?i)(Arrays|ChartObjects|Expert|Indicators|Trade)[\\\\/].+|(Object|stdlib|stderror|WinUser32)\\.mqh");

    /**
     * Each "#include" line is blanked (its line break stays) and the code of the included file,
     * after its own includes, is returned to be inserted before the source, so its functions,
     * globals and defines land in the class. A quoted name is looked up beside the including file
     * first; both forms are looked up in an Include folder beside the MQL file or beside its folder
     * (MQL4/Include next to MQL4/Experts). Includes that lib/ provides need no file, and a file is
     * included once. "#import" blocks are left to the parser.
     */
    public static StringBuilder insertMqlImports(StringBuilder mqlSource, String currentDir, ExternalEngine engine) throws ConverterException {
        StringBuilder imports = new StringBuilder();
        // At the top level the including folder and the MQL folder are the same. One set is shared
        // across the recursion, so each file is inlined once and include cycles end.
        String source = inlineIncludes(mqlSource.toString(), new File(currentDir), new File(currentDir), imports, new HashSet<File>());
        mqlSource.setLength(0);
        mqlSource.append(source);
        return imports;
    }

    /**
     * Appends the code of the files the source includes to imports and returns the source with its
     * include lines blanked.
     */
    private static String inlineIncludes(String source, File dir, File mqlDir, StringBuilder imports, Set<File> included) throws ConverterException {
        StringBuffer rest = new StringBuffer();
        Matcher include = INCLUDE_LINE.matcher(source);
        while (include.find()) {
            // The match stops before the line break, so blanking it keeps the line count. Includes
            // that lib/ provides are blanked as well.
            include.appendReplacement(rest, "");
            String name = include.group(2).trim();
            if (LIB_INCLUDE.matcher(name).matches()) {
                continue;
            }
            name = name.replace('\\', '/');
            // The Include folder beside the MQL file is tried before the one beside its parent
            // folder.
            List<File> candidates = new ArrayList<File>(Arrays.asList(new File(mqlDir, "Include/" + name), new File(mqlDir, "../Include/" + name)));
            if (include.group(1).equals("\"")) {
                // A quoted name is looked up beside the including file before either Include
                // folder.
                candidates.add(0, new File(dir, name));
            }
            try {
                File file = candidates.stream().filter(File::isFile).findFirst()
                        .orElseThrow(() -> new ConverterException("Included file not found: " + include.group(2))).getCanonicalFile();
                // add returns false for a file seen before, which skips duplicates and breaks
                // cycles.
                if (included.add(file)) {
                    // Nested includes are appended before the including file's code. If A includes
                    // B and B includes C, imports holds C and then B.
                    String code = inlineIncludes(new String(FileUtils.readFile(file), MainConverter.ENCODING), file.getParentFile(), mqlDir, imports, included);
                    imports.append(code).append("\n");
                }
            } catch (IOException e) {
                throw new ConverterException(e);
            }
        }
        include.appendTail(rest);
        return rest.toString();
    }

    /**
     * Each "#define NAME value" line is blanked and NAME is replaced by value as a whole word in the
     * code after it, outside string and char literals, as the C preprocessor does.
     */
    public static StringBuilder fixRegexPreParse(StringBuilder mqlSource, ExternalEngine engine) throws ConverterException {
        String src = mqlSource.toString();
        Matcher define = DEFINE_LINE.matcher(src);
        while (define.find()) {
            // Macros with parameters are rejected rather than expanded.
            if (define.group(2) != null) {
                throw new ConverterException("#define with parameters is not supported: " + define.group(1));
            }
            int start = define.start();
            // Only the text after the define is rewritten, and the define itself is dropped but
            // its line break stays. For example, "#define N 5\nx=N;" becomes "\nx=5;".
            src = src.substring(0, start) + replaceInCode(src.substring(define.end()), define.group(1), define.group(3).trim());
            // The string has changed, so matching restarts on the new text from the removed line
            // onward. The replaced text after it is scanned for the next define.
            define = DEFINE_LINE.matcher(src);
            define.region(start, src.length());
        }
        return new StringBuilder(src);
    }

    /**
     * MQL's NULL becomes Java's null.
     */
    public static StringBuilder fixRegexPostParse(StringBuilder javaSrc, ExternalEngine engine, ParserCallback cb) {
        // Only whole words outside literals are replaced, so "NULL" inside a string stays as it
        // is.
        return new StringBuilder(replaceInCode(javaSrc.toString(), "NULL", "null"));
    }

    /**
     * The class extends the engine's connector class, which implements the lib function interface
     * of its MQL version; generated code calls library functions through the mqlConnector field.
     * For MQL4 the "MQL4" prefix is left out of the connector class name, because the launcher's
     * post-processing (ConverterManager.postProcessConverted) prefixes "ConnectorStrategy" and
     * "ConnectorIndicator" with it. The class is annotated with the chosen .jfx files of the
     * custom indicators and the non-system dlls (known once validateFilesAndFolders has run).
     */
    public static StringBuilder wrapInJavaClass(String className, StringBuilder body, ExternalEngine engine, ConnectorProperties connectorProperties) {
        // For an MQL4 engine class named MQL4X, the class extends X.
        String connectorClass = engine.isMql5() ? engine.getClassName() : engine.getClassName().substring("MQL4".length());
        StringBuilder result = new StringBuilder(IMPORTS);
        if (engine.isMql5()) {
            result.append(MQL5_IMPORTS);
        }
        Map<String, File> indFiles = new LinkedHashMap<String, File>(connectorProperties.getCustomIndFiles());
        // The filter works on a copy, so the map in connectorProperties is unchanged. The
        // insertion order of the indicators is kept.
        indFiles.values().removeIf(file -> !file.getName().endsWith(".jfx"));
        result.append("\n").append(CustomIndicatorHelper.getCustomIndicatorAnnotations(indFiles)).append(connectorProperties.getDllLibraryString());
        result.append("public class ").append(className).append(" extends ").append(connectorClass).append(" {\n");
        // Generated code reaches the library functions through this field, which refers to the
        // class itself.
        result.append("private final ").append(engine.isMql5() ? "IMql5Functions" : "IMql4Functions").append(" mqlConnector = this;\n");
        result.append(body);
        result.append("\n}\n");
        return result;
    }

    /**
     * Replaces the whole word name by value in code, leaving string and char literals as they are.
     */
    private static String replaceInCode(String code, String name, String value) {
        // \b limits replacement to whole words, and Pattern.quote makes the name match literally.
        Pattern word = Pattern.compile("\\b" + Pattern.quote(name) + "\\b");
        // quoteReplacement keeps any $ or \ in the value literal.
        String replacement = Matcher.quoteReplacement(value);
        StringBuilder result = new StringBuilder();
        Matcher literal = STRING_OR_CHAR_LITERAL.matcher(code);
        int index = 0;
        while (literal.find()) {
            // The text between literals is rewritten and each literal is copied as found. For
            // example, x="N"+N with N as 5 becomes x="N"+5.
            result.append(word.matcher(code.substring(index, literal.start())).replaceAll(replacement)).append(literal.group());
            index = literal.end();
        }
        result.append(word.matcher(code.substring(index)).replaceAll(replacement));
        return result.toString();
    }
}
