/*
 * Parses name=value command-line arguments into static settings, checks them, then hands the MQL
 * file and optional connector jar to ConverterManager.convert, with the clipboard copy off and no
 * indicator property text. Arguments are read in order. A -help or -guiMode argument ends the loop
 * and returns from main, so no validation or conversion runs, and arguments after it are ignored.
 * With -guiMode the window takes over, and the values parsed so far are not passed to it. A
 * missing MQL file or any version other than 4 ends the run with a ConverterException. A missing
 * jar only prints a notice.
 */
package com.dalralix.converter;

import com.dalralix.converter.client.ClientForm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ConverterLauncher {

    public static int mtVersion = 4;
    public static boolean isStrategy = true;
    public static String mqlPath = null;
    public static String connectorJarPath = null;

    /**
     * Option descriptions printed by -help; since this is a HashMap, the print order is not fixed.
     */
    static Map<String, String> paramMap = new HashMap<String, String>() {
        {
            put("-mtVersion", "MetaTrader version (4 or 5)");
            put("-isStrategy", "true for strategy conversion, false - for indicator conversion");
            put("-mqlPath", "Path to convertable mql file. Please supply multi-name directories with \\\", e.g. C:\\My Documents\\MyStrategy.mq4 as C:\\\\\"My Documents\\\\\"MyStrategy.mq4 ");
            put("-connectorJarPath", "Path to convertable connector jar file, if not assigned, then the source is usable with JForex client platform connector");
        }
    };

    public static void main(String args[]) throws ConverterException {

        // parse args
        for (String arg : args) {
            // The value is the text after the last '=', so "-mqlPath=C:\a=b.mq4" yields "b.mq4".
            // Without '=' the value is null, but every branch that reads it also requires '='.
            String rightSide = arg.contains("=") ? arg.substring(arg.lastIndexOf("=") + 1, arg.length()) : null;

            // MetaTrader version
            if (arg.contains("-mtVersion") && arg.contains("=")) {
                // A value that is not an integer, e.g. "-mtVersion=four", leaves the default of 4
                // in place.
                if (isInteger(rightSide)) {
                    mtVersion = getInteger(rightSide);
                }
            }
            // Indicator or Strategy
            if (arg.contains("-isStrategy") && arg.contains("=")) {
                // Only "true" in any letter case gives true; "yes" or "1" selects indicator
                // conversion.
                isStrategy = getBoolean(rightSide);
            }
            // MQL file path
            if (arg.contains("-mqlPath") && arg.contains("=")) {
                mqlPath = rightSide;
            }
            // Connector jar file path
            if (arg.contains("-connectorJarPath") && arg.contains("=")) {
                connectorJarPath = rightSide;
            }
            // Help
            if (arg.contains("-help")) {
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    System.out.println(entry.getKey() + " - " + entry.getValue());
                }
                return;
            }
            // Gui mode
            if (arg.contains("-guiMode")) {
                ClientForm form = new ClientForm();
                // launch only schedules the window on the event thread and returns at once, so
                // main ends while the window stays open.
                form.launch(null);
                return;
            }
        }

        // check MetaTrader version
        if (mtVersion != 4) {
            throw new ConverterException("MetaTrader " + mtVersion + " not supported!");
        }
        // check for mql file
        if (mqlPath == null || !new File(mqlPath).exists()) {
            throw new ConverterException("MQL file not found: " + mqlPath);
        }
        // check for connector jar file
        if (connectorJarPath == null || !new File(connectorJarPath).exists()) {
            // A missing jar is not fatal; the field is reset to null so the call below passes no
            // jar.
            System.out.println("Connector file not found: " + connectorJarPath + ". " + "The source will be usable with JForex client platform connector.");
            connectorJarPath = null;
        }

        // convert
        ConverterManager converterManager = new ConverterManager(System.out);
        // false turns off the clipboard copy, and "" means no indicator property lines are
        // inserted.
        converterManager.convert(new File(mqlPath), connectorJarPath == null ? null : new File(connectorJarPath), isStrategy, false, "");
    }

    /**
     * Tests whether the text parses as an int; null also fails, since Integer.parseInt throws
     * NumberFormatException for it.
     */
    private static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        }
        catch (NumberFormatException nfe) {
            return false;
        }
    }

    private static int getInteger(String str) {
        try {
            return Integer.parseInt(str);
        }
        catch (NumberFormatException nfe) {
            return -1;
        }
    }

    /**
     * Wraps Boolean.parseBoolean, which returns false for null or any text other than "true".
     */
    private static boolean getBoolean(String str) {
        return Boolean.parseBoolean(str);
    }
}
