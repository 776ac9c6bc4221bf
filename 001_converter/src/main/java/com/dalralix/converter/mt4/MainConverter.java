/*
 * Turns an MQL source file into Java source text in three stages. First the source is prepared:
 * imports are inserted at the start, comments are replaced, regex fixes are applied and a trailing
 * CRLF is added. Then it is parsed by the shared structurizer from ParserSingleton, and the parser
 * callback is read back from that same singleton. Finally the callback's tree is printed as Java,
 * fixed up by regex and wrapped in a class named after the file.
 */
package com.dalralix.converter.mt4;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.comments.CommentsRemover;
import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.helpers.FileUtils;
import com.dalralix.converter.helpers.NodePrintHelper;
import com.dalralix.converter.parser.javacc.JavaPrinter;
import com.dalralix.converter.parser.javacc.ParseException;
import com.dalralix.converter.parser.javacc.ParserCallback;
import com.dalralix.converter.parser.javacc.ParserSingleton;
import com.dalralix.converter.parser.javacc.ParserTest;
import com.dalralix.converter.parser.util.CacheInputStream;
import com.dalralix.converter.properties.ConnectorProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class MainConverter {
    /**
     * Taken from the encoding.codepage system property, or UTF-8 if that is unset; used to turn
     * the prepared source into the byte stream the parser reads.
     */
    public static final String ENCODING = System.getProperty("encoding.codepage", "UTF-8");

    public String convert(File mqlFile, StringBuilder mqlSource, ExternalEngine runner, ConnectorProperties connectorProperties)
                    throws ConverterException {
        StringBuilder result = new StringBuilder();
        try {
            // The insert inside prepareMqlSource changes the caller's builder in place before
            // later steps swap in new builders.
            mqlSource = prepareMqlSource(mqlSource, mqlFile, runner);
            ParserCallback cb = parse(mqlSource, runner);
            result =printJavaCode(mqlFile, runner, connectorProperties, cb);
        } catch (ParseException pxc) {
            pxc.printStackTrace();
            throw new ConverterException("Parse exception " + pxc.getMessage(), pxc);
        } catch (UnsupportedEncodingException e) {
            throw new ConverterException(e);
        } catch (Exception e) {
            ConverterException ce = new ConverterException(e.getMessage(), e);
            ce.setStackTrace(e.getStackTrace());
            throw ce;
        }
        return result.toString();
    }

    private StringBuilder prepareMqlSource(StringBuilder mqlSource, File mqlFile, ExternalEngine runner) throws Exception {
        String currentDir = getCurrentDirectory(mqlFile);
        StringBuilder imports = RegexConverter.insertMqlImports(mqlSource, currentDir, runner);
        // Inserting at offset 0 puts the imported code ahead of the file's own code.
        mqlSource.insert(0, imports);
        mqlSource = new CommentsRemover().replaceComments(mqlSource);
        mqlSource = RegexConverter.fixRegexPreParse(mqlSource, runner);
        // Ends the text with a line break, so the last source line is terminated when the parser
        // reads it.
        mqlSource.append("\r\n");
        return mqlSource;
    }

    private ParserCallback parse(StringBuilder mqlSource, ExternalEngine runner) throws IOException, ParseException, ConverterException {
        InputStream is = FileUtils.convertStringToStream(mqlSource.toString(), ENCODING);
        CacheInputStream cis = new CacheInputStream(is);
        ParserSingleton.getCStructurizer().parse(new ParserTest(cis), cis, runner);
        return ParserSingleton.getCStructurizer().getParserCallback();
    }

    private String getCurrentDirectory(File mqlFile) {
        // Strips the file name from the absolute path and keeps the trailing separator, e.g.
        // /src/Expert.mq4 gives /src/.
        return mqlFile.getAbsolutePath().substring(0, mqlFile.getAbsolutePath().length() - mqlFile.getName().length());
    }

    private StringBuilder printJavaCode(File mqlFile, ExternalEngine runner, ConnectorProperties connectorProperties, ParserCallback cb) throws Exception {
        String javaClassName = getJavaClassName(mqlFile);
        NodePrintHelper.printNodeTree(cb.getJjtree().getNodes());
        StringBuilder result = new StringBuilder();
        result.append(new JavaPrinter(cb).print(connectorProperties));
        result = RegexConverter.fixRegexPostParse(result, runner, cb);
        result = RegexConverter.wrapInJavaClass(javaClassName, result, runner, connectorProperties);
        return result;
    }

    private String getJavaClassName(File mqlFile) {
        // Drops the last four characters, e.g. Expert.mq4 gives Expert; a name shorter than four
        // characters throws StringIndexOutOfBoundsException.
        return mqlFile.getName().substring(0, mqlFile.getName().length() - 4);
    }
}
