package com.dalralix.converter.example;

import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.helpers.FileUtils;
import com.dalralix.converter.mt4.MainConverter;
import com.dalralix.converter.properties.IndicatorProperties;
import com.dalralix.converter.properties.StrategyProperties;

import java.io.File;

/**
 * Converts an MQL5 expert or indicator through the converter library (the program converts MQL4
 * only) and writes the Java class next to the .mq5 file. Arguments: the .mq5 path, then
 * "strategy" or "indicator".
 */
public class ConvertMql5 {

    public static void main(String[] args) throws Exception {
        // Exactly two arguments; matches tests the whole word, so "strategies" is refused.
        if (args.length != 2 || !args[1].matches("strategy|indicator")) {
            System.err.println("Usage: ConvertMql5 <file.mq5> strategy|indicator");
            System.exit(1);
        }
        File mqlFile = new File(args[0]);
        // The properties parse this builder while convert gets its own copy, so edits convert
        // makes to its text do not reach the properties.
        StringBuilder source = new StringBuilder(new String(FileUtils.readFile(mqlFile), MainConverter.ENCODING));
        boolean strategy = args[1].equals("strategy");
        String java = new MainConverter().convert(mqlFile, new StringBuilder(source),
                strategy ? ExternalEngine.MT5STRATEGY : ExternalEngine.MT5INDICATOR,
                strategy ? new StrategyProperties(source) : new IndicatorProperties(source));
        String path = mqlFile.getAbsolutePath();
        // Cuts at the last dot, e.g. /a/Expert.mq5 gives /a/Expert.java; a path without any dot
        // throws.
        File javaFile = new File(path.substring(0, path.lastIndexOf('.')) + ".java");
        FileUtils.writeFile(javaFile.getPath(), java.getBytes(MainConverter.ENCODING));
        System.out.println("Wrote " + javaFile);
    }
}
