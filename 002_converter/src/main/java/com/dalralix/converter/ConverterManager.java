package com.dalralix.converter;

import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.helpers.FileUtils;
import com.dalralix.converter.mt4.MainConverter;
import com.dalralix.converter.properties.IndicatorProperties;
import com.dalralix.converter.properties.StrategyProperties;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the MQL-to-Java conversion, rewrites the result and writes it next to the MQL file,
 * reporting to the given stream.
 */
public class ConverterManager {

    private PrintStream printStream;

    public ConverterManager (PrintStream printStream){
        this.printStream = printStream;
    }

    public void convert (File mqlFile, File connectorJarFile, boolean isStrategyConvertation, boolean copyPathToClipboard, String indicatorPropertyString) throws ConverterException {
        // Only a notice; without a jar postProcessConverted writes no @Library annotation.
        if (connectorJarFile == null){
            print("No connector jar found, the converted java class will use the platform library.");
        }
        if (mqlFile == null) {
            throw new ConverterException("No MQL file found.");
        }

        // Converting
        ExternalEngine engine = isStrategyConvertation ? ExternalEngine.MT4STRATEGY : ExternalEngine.MT4INDICATOR;
        // Both branches are identical; only the engine chosen above differs.
        String result = isStrategyConvertation ? convert (mqlFile, engine) : convert (mqlFile, engine);
        if (result == null){
            throw new ConverterException("convertation result is null!");
        } else if (result != null){
            // Post-processing order matters: class names are fixed, imports inserted, then the
            // class name rewritten from the text that follows.
            String resultPostProcessed = postProcessConverted(result.toString(), connectorJarFile, indicatorPropertyString);
            String javaFilePath = writeConvertedToFile(resultPostProcessed, mqlFile);
            print("Convertation successful. Find the converted file at:\n" + javaFilePath);
            if (copyPathToClipboard) {
                StringSelection data = new StringSelection(javaFilePath);
                Clipboard clipboard = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
                // The selection serves as both contents and clipboard owner.
                clipboard.setContents(data, data);
            }
        }
    }

    /**
     * Converts using logger/printStream supplied to the constructor
     * @param file input  mql file
     * @param engine ExternalEngine.MT4STRATEGY or ExternalEngine.MT4INDICATOR
     * @return converted java class as a strig
     */
    private String convert (File file, ExternalEngine engine) {
        try {
            StringBuilder mqlSource = new StringBuilder(new String(FileUtils.readFile(file), MainConverter.ENCODING));
            return new MainConverter().convert(file, mqlSource, engine, engine == ExternalEngine.MT4STRATEGY
                    ? new StrategyProperties(mqlSource) : new IndicatorProperties(mqlSource));
        }  catch (Exception e){
            // Conversion errors go to the caller's stream and become a null result, which
            // convert(...) above turns into an exception.
            e.printStackTrace(printStream);
            return null;
        }
    }

    private void print (Object o){
        printStream.println(o);
    }

    /**
     * Helper function, that adds libraries import to converted source class
     */
    public static String postProcessConverted (String convertedStr, File connectorJarfile, String indicatorPropertyString) throws ConverterException {
        // -- correct Strategy class name
        boolean isStrategy = convertedStr.contains("ConnectorStrategy");
        if (isStrategy){
            convertedStr = convertedStr.replace("ConnectorStrategy", "MQL4ConnectorStrategy");
        } else {
            convertedStr = convertedStr.replace("ConnectorIndicator", "MQL4ConnectorIndicator");
        }
        // -- end corrections

        // -- paste libraries
        int classDeclPos = convertedStr.indexOf("public class ");
        // Backslashes become '/' so the path stays a valid Java string literal inside the
        // annotation.
        String mql4FileName = connectorJarfile == null ? null : connectorJarfile.getAbsolutePath().replace("\\", "/");
        String importStr = "\nimport com.dalralix.connector.engine.*; " +
                "\nimport com.dalralix.connector.engine.Properties; " +
                "\nimport com.dalralix.connector.engine.IndicatorBuffer;";
        String libStr = "\n\n@RequiresFullAccess \n" + (mql4FileName == null ? "" : "@Library(\""+mql4FileName+"\")\n");
        // The character just before "public class " is dropped and replaced by the imports and
        // annotations.
        convertedStr = convertedStr.substring(0, classDeclPos-1) +
                importStr + libStr +
                convertedStr.substring(classDeclPos);
        // -- correct class name over all source
        int classDeclPosEnd = convertedStr.indexOf("public class") + "public class".length();
        // The first "extends" in the whole text is used, so it must follow the class declaration.
        int extendsPos = convertedStr.indexOf("extends");
        // The name between "public class " and " extends" is cleaned into a valid identifier, e.g.
        // "my-ind" becomes "myind".
        String javaClassName = getJavaClassName(convertedStr.substring(classDeclPosEnd+1, extendsPos-1));
        convertedStr = convertedStr.substring(0,classDeclPosEnd+1) +
                javaClassName +
                convertedStr.substring(extendsPos-1);
        // -- end correction

        // -- correct indicators' properties
        if (!isStrategy) {
            // The printer's defaults for the keys given here would come later and win, so they go.
            Matcher givenKey = Pattern.compile("setProperty\\(\"(\\w+)\"").matcher(indicatorPropertyString);
            while (givenKey.find()) {
                convertedStr = convertedStr.replaceAll("properties\\.setProperty\\(\"" + givenKey.group(1) + "\",\"[^\"]*\"\\);\\s*", "");
            }
            // printProperties always writes the connector_* settings, so a setProperty call exists.
            int firstPropertyPos = convertedStr.indexOf("properties.setProperty");
            // The extra string goes before the first setProperty call, replacing one preceding
            // character.
            convertedStr = convertedStr.substring (0, firstPropertyPos - 1) +
                    indicatorPropertyString + // empty string if creator is launched from #main
                    convertedStr.substring (firstPropertyPos);
        }
        // end -- correct indicators' properties

        // -- delete dublicate empty lines
        convertedStr= convertedStr.replaceAll("\r\n\r\n", "\r\n");
        convertedStr = convertedStr.replaceAll("\n\n", "\n");
        // -- end delete

        return  convertedStr;
    }

    /**
     * Creates .java file in the same folder as input mql file, named after source mql file:
     * if mql file is "c:\my sources\my strategy.mq4", then java class file
     * "c:\my sources\mystrategy.java" will be created
     * @param content converted java class as a String
     * @param mqlFile input mql file
     * @return path of the written java file
     */
    public static String writeConvertedToFile (String content, File mqlFile) throws ConverterException {
        FileWriter fstream = null;

        String fullPath = mqlFile.getAbsolutePath();
        // A directory holding a dot with a file name without one makes extSep fall before dirSep
        // and the substring throws.
        int dirSep = fullPath.lastIndexOf(File.separator);
        int extSep = fullPath.lastIndexOf(".");
        String mqlFileName = fullPath.substring(dirSep+1, extSep);
        // The class name uses the same sanitizing as postProcessConverted, so file and public
        // class names match.
        String className = getJavaClassName(mqlFileName);
        String dirPath = mqlFile.getAbsolutePath().substring(0, dirSep);
        String javaFileName = className+".java";
        String fileName = dirPath + File.separator + javaFileName;
        try {
            // false overwrites an existing .java file of the same name.
            fstream = new FileWriter(fileName, false);
            BufferedWriter out = new BufferedWriter(fstream);
            out.append(content);
            out.flush();
            // The writer is not closed if append or flush throws.
            out.close();
            return fileName;
        } catch (IOException e) {
            throw new ConverterException("Error while writing to "+ javaFileName + " " + e);
        }
    }

    /**
     * Corrects file name to java class name
     */
    public static String getJavaClassName(String mqlFileName) {
        // Drops every character outside ASCII letters, digits and '_', e.g. "2 my strategy"
        // becomes "2mystrategy".
        String javaClassName =  mqlFileName.replaceAll("[^a-zA-Z0-9_]", "");
        // An empty result, e.g. a name of only spaces, also gets the prefix below.
        if (javaClassName.isEmpty() || javaClassName.substring(0, 1).matches("[0-9]")){
            // Identifiers cannot start with a digit, so "2mystrategy" becomes "j2mystrategy".
            javaClassName = "j"+javaClassName;
        }
        return javaClassName;
    }
}
