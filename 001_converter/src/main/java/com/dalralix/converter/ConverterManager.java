/*
 * Turns one MQL source file into Java source text and saves it as a .java file. The conversion
 * engine is chosen from the file suffix and the strategy flag, and the work is handed to
 * MainConverter. Any failure, including a null result, comes back as a ConverterException.
 * writeConvertedToFile then builds a class name from the MQL file name and renames the first class
 * declaration to match. The output goes to javaSrcDir, or next to the source file when that is
 * null. A static print stream, shared by all calls, receives stack traces from failed conversions.
 */
package com.dalralix.converter;

import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.mt4.MainConverter;
import com.dalralix.converter.properties.ConnectorProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConverterManager {
    
    private static Logger LOGGER = LoggerFactory.getLogger(com.dalralix.converter.ConverterManager.class);

    /**
     * Defaults to standard output; setPrintStream replaces it for every later conversion, because
     * the field is static.
     */
    private static PrintStream printStream = System.out;
    
    public static void setPrintStream(PrintStream ps) {
        printStream = ps;
    }

    public static File convertToJavaFile(File mqlFile, boolean isStrategyConversion) throws ConverterException {
        return convertToJavaFile(mqlFile, isStrategyConversion, null);
    }

    public static File convertToJavaFile(File mqlFile, boolean isStrategyConversion, ConnectorProperties connectorProperties) throws ConverterException {
        return convertToJavaFile(mqlFile, isStrategyConversion, connectorProperties, null);
    }

    /**
     * Passing null for javaSrcDir writes the output beside the MQL file; connectorProperties is
     * handed through to MainConverter unchanged.
     */
    public static File convertToJavaFile(File mqlFile, boolean isStrategyConversion, ConnectorProperties connectorProperties, File javaSrcDir) throws ConverterException {

        String result = convert(mqlFile, isStrategyConversion, connectorProperties);

        String javaFilePath = writeConvertedToFile(result.toString(), mqlFile, javaSrcDir);
        
        LOGGER.info("Find the converted file at:\n" + javaFilePath);

        return new File(javaFilePath);
    }

    private static String convert(File mqlFile, boolean isStrategyConversion, ConnectorProperties connectorProperties) throws ConverterException {
        
        if (mqlFile == null) {
            throw new ConverterException("No MQL file found.");
        }
        
        ExternalEngine engine;
        // Only the exact, case-sensitive suffix ".mq5" selects an MT5 engine; any other path,
        // ".mq4" included, uses MT4.
        if (mqlFile.getPath().endsWith(".mq5")) {
            engine = (isStrategyConversion ? ExternalEngine.MT5STRATEGY : ExternalEngine.MT5INDICATOR);
        }
        else {
            engine = (isStrategyConversion ? ExternalEngine.MT4STRATEGY : ExternalEngine.MT4INDICATOR);
        }
        
        String result = null;
        try {
            result = new MainConverter().convert(mqlFile, engine, connectorProperties);
        } catch(Exception e) {
            e.printStackTrace(printStream);
            throw new ConverterException("Conversion failed! " + e);
        }
        
        if (result == null) {
            throw new ConverterException("Conversion result is null!");
        }
        LOGGER.info("Conversion successful.");
        
        return result;
    }

    public static String writeConvertedToFile(String content, File mqlFile, File javaSrcDir) throws ConverterException {
        
        FileWriter fstream = null;

        String fullPath =  mqlFile.getAbsolutePath();
        int dirSep = fullPath.lastIndexOf(File.separator);
        int extSep = fullPath.lastIndexOf(".");
        
        // The name runs from after the last separator to the last dot of the full path, e.g.
        // "/x/My EA.mq4" gives "My EA" and then the class "MyEA".
        String mqlFileName = fullPath.substring(dirSep + 1, extSep);
        
        String className = getJavaClassName(mqlFileName);
        String dirPath = (javaSrcDir == null ? mqlFile.getAbsolutePath().substring(0, dirSep) : javaSrcDir.getAbsolutePath());
        
        String javaFileName = className + ".java";
        String fileName = dirPath + File.separator + javaFileName;
        
        // Java needs the public class name to equal the file name. Because "." does not cross
        // newlines, the greedy regex only rewrites from the first "class " to the last " extends"
        // on that same line; text without that pattern is left unchanged.
        content = content.replaceFirst("class .+ extends", "class " + className + " extends");
        
        try {           
            // The append flag is false, so an existing file of the same name is overwritten.
            fstream = new FileWriter(fileName, false);
            BufferedWriter out = new BufferedWriter(fstream);
            out.append(content);
            out.flush();
            out.close();
        } catch (IOException e) {
            throw new ConverterException("Error while writing to " + javaFileName + " " + e);
        } 
        
        return fileName;
    }
    
    /**
     * Drops every character that is not an ASCII letter, digit or underscore, then adds "j" when
     * the result is empty or starts with a digit. For example, "3 Moving-Avg" becomes "3MovingAvg"
     * and then "j3MovingAvg", and "" becomes "j".
     */
    public static String getJavaClassName(String mqlFileName) {
        String javaClassName = mqlFileName.replaceAll("[^a-zA-Z0-9_]", "");
        if ((javaClassName.length() == 0) || javaClassName.substring(0, 1).matches("[0-9]")) {
            javaClassName = "j" + javaClassName;
        }
        return javaClassName;
    }

}
