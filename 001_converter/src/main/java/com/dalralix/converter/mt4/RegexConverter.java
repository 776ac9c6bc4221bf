package com.dalralix.converter.mt4;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.parser.javacc.ParserCallback;
import com.dalralix.converter.properties.ConnectorProperties;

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
     * Included files are not inlined yet: "#include" lines, and "#import" blocks together with the
     * declarations between them, are blanked in the source (line breaks stay, so parse errors keep
     * their line numbers). Returns the text to insert before the source, so far nothing.
     */
    public static StringBuilder insertMqlImports(StringBuilder mqlSource, String currentDir, ExternalEngine engine) {
        String[] lines = mqlSource.toString().split("\n", -1);
        mqlSource.setLength(0);
        boolean inImportBlock = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            boolean isImport = line.startsWith("#import");
            if (isImport) {
                // '#import "name"' opens a block, a bare "#import" closes it
                inImportBlock = line.length() > "#import".length();
            }
            if (!isImport && !inImportBlock && !line.startsWith("#include")) {
                mqlSource.append(lines[i]);
            }
            if (i < lines.length - 1) {
                mqlSource.append("\n");
            }
        }
        return new StringBuilder();
    }

    /**
     * Each "#define NAME value" line is blanked and NAME is replaced by value as a whole word in the
     * code after it, outside string and char literals, as the C preprocessor does.
     */
    public static StringBuilder fixRegexPreParse(StringBuilder mqlSource, ExternalEngine engine) throws ConverterException {
        String src = mqlSource.toString();
        Matcher define = DEFINE_LINE.matcher(src);
        while (define.find()) {
            if (define.group(2) != null) {
                throw new ConverterException("#define with parameters is not supported: " + define.group(1));
            }
            int start = define.start();
            src = src.substring(0, start) + replaceInCode(src.substring(define.end()), define.group(1), define.group(3).trim());
            define = DEFINE_LINE.matcher(src);
            define.region(start, src.length());
        }
        return new StringBuilder(src);
    }

    /**
     * MQL's NULL becomes Java's null.
     */
    public static StringBuilder fixRegexPostParse(StringBuilder javaSrc, ExternalEngine engine, ParserCallback cb) {
        return new StringBuilder(replaceInCode(javaSrc.toString(), "NULL", "null"));
    }

    /**
     * The class extends the engine's connector class, which implements the lib function interface
     * of its MQL version; generated code calls library functions through the mqlConnector field.
     * For MQL4 the "MQL4" prefix is left out of the connector class name, because the launcher's
     * post-processing (ConverterManager.postProcessConverted) prefixes "ConnectorStrategy" and
     * "ConnectorIndicator" with it.
     */
    public static StringBuilder wrapInJavaClass(String className, StringBuilder body, ExternalEngine engine, ConnectorProperties connectorProperties) {
        String connectorClass = engine.isMql5() ? engine.getClassName() : engine.getClassName().substring("MQL4".length());
        StringBuilder result = new StringBuilder(IMPORTS);
        if (engine.isMql5()) {
            result.append(MQL5_IMPORTS);
        }
        result.append("\npublic class ").append(className).append(" extends ").append(connectorClass).append(" {\n");
        result.append("private final ").append(engine.isMql5() ? "IMql5Functions" : "IMql4Functions").append(" mqlConnector = this;\n");
        result.append(body);
        result.append("\n}\n");
        return result;
    }

    /**
     * Replaces the whole word name by value in code, leaving string and char literals as they are.
     */
    private static String replaceInCode(String code, String name, String value) {
        Pattern word = Pattern.compile("\\b" + Pattern.quote(name) + "\\b");
        String replacement = Matcher.quoteReplacement(value);
        StringBuilder result = new StringBuilder();
        Matcher literal = STRING_OR_CHAR_LITERAL.matcher(code);
        int index = 0;
        while (literal.find()) {
            result.append(word.matcher(code.substring(index, literal.start())).replaceAll(replacement)).append(literal.group());
            index = literal.end();
        }
        result.append(word.matcher(code.substring(index)).replaceAll(replacement));
        return result.toString();
    }
}
