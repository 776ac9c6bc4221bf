/*
 * Each test instance loads LibExpert.mq4 once and converts it with MainConverter as an MT4
 * strategy, passing StrategyProperties built from the same text. The first two tests check that
 * code from the include file and from the dll import ends up in the class. The third follows the
 * parameter-dialog flow: validation asks for a .jfx file until one is set for the custom
 * indicator, and only then does the conversion emit the annotation and the related properties. The
 * last test covers only the indicator-name scan of StrategyProperties.
 */
package com.dalralix.converter.mt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.helpers.FileUtils;
import com.dalralix.converter.properties.StrategyProperties;

import java.io.File;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * #include files, #import of dll functions and custom indicators, through MainConverter as the
 * program calls it, on mql4/Experts/LibExpert.mq4 (its include is in mql4/Include).
 */
public class IncludesImportsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File mqlFile;

    private final String source;

    public IncludesImportsTest() throws Exception {
        // The resource is opened as a File because convert receives the file itself as well as its
        // text, so it must be a plain file on disk under its mql4/Experts path.
        mqlFile = new File(getClass().getResource("/mql4/Experts/LibExpert.mq4").toURI());
        source = new String(FileUtils.readFile(mqlFile), "UTF-8");
    }

    private String convert(StrategyProperties properties) throws Exception {
        // Each call gets a new converter and its own StringBuilder, so nothing carries over
        // between conversions in one test.
        return new MainConverter().convert(mqlFile, new StringBuilder(source), ExternalEngine.MT4STRATEGY, properties);
    }

    @Test
    public void includedFunctionGlobalAndDefineLandInTheClass() throws Exception {
        String java = convert(new StrategyProperties(new StringBuilder(source)));
        assertTrue(java.contains("libCounter = toInt(3);"));
        assertTrue(java.contains("if(true)return toDouble((value * 2));"));
        assertTrue(java.contains("double v = toDouble(LibScale(toDouble(1.5)) + libCounter);"));
    }

    @Test
    public void dllFunctionIsCalledThroughItsJnaInterface() throws Exception {
        String java = convert(new StrategyProperties(new StringBuilder(source)));
        // The expected texts mix line endings ("\n" here, "\r\n" in the interface check), so each
        // check pins the line ending that its part of the output uses.
        assertTrue(java.contains("private void loadDlls() {\nuser32 = (user32) com.sun.jna.Native.loadLibrary(\"user32\", user32.class);"));
        assertTrue(java.contains("public interface user32 extends com.sun.jna.Library {\r\n int MessageBoxW(int hWnd, String lpText, String lpCaption, int uType);"));
        assertTrue(java.contains("public int MessageBoxW(int hWnd, String lpText, String lpCaption, int uType){return user32.MessageBoxW(hWnd, lpText, lpCaption, uType);}"));
        // the call is resolved to the imported function, so its arguments are converted
        assertTrue(java.contains("MessageBoxW(toInt(0), toStr(\"\"+(\"Signal\")), toStr(\"\"+(\"LibExpert\")), toInt(0));"));
    }

    @Test
    public void chosenIndicatorFileIsAnnotatedAndSetAsProperty() throws Exception {
        StrategyProperties properties = new StrategyProperties(new StringBuilder(source));
        // No file has been chosen yet, so validation fails and the conversion writes no
        // annotation.
        assertTrue(properties.validateFilesAndFolders(false).startsWith("Please select the compiled .jfx indicator files"));
        assertFalse(convert(properties).contains("@CustomIndicators"));

        File jfx = folder.newFile("MyInd.jfx");
        Map<Object, Object> values = properties.getValueMapForParamDialog();
        // The indicator name from the source is the dialog key, with the current directory as its
        // placeholder value.
        assertEquals(new File("."), values.get("MyInd"));
        values.put("MyInd", jfx.getPath());
        values.put("Timezone for string to time conversions", "GMT+0");
        values.put("Dll folder", folder.getRoot().getPath());
        properties.setValueMap(values);
        assertFalse(properties.validateFilesAndFolders(false).contains(".jfx"));
        String java = convert(properties);
        // Backslashes are doubled as inside a Java string literal, e.g. C:\t\MyInd.jfx becomes
        // C:\\t\\MyInd.jfx; with "/" separators the replace changes nothing.
        assertTrue(java.contains("@CustomIndicators(\"" + jfx.getAbsolutePath().replace("\\", "\\\\") + "\")\n"));
        // The annotation must come before the class declaration.
        assertTrue(java.indexOf("@CustomIndicators") < java.indexOf("public class LibExpert"));
        assertTrue(java.contains("properties.setProperty(\"custom_indicator_MyInd\",\"MyInd\");"));
        assertTrue(java.contains("static String timeZone = \"GMT+0\";"));
        assertTrue(java.contains("properties.setProperty(\"connector_dll_path\",\"" + folder.getRoot().getPath().replace("\\", "\\\\") + "\");"));
    }

    @Test
    public void indicatorNameIsFoundWhenEarlierArgumentsAreCalls() {
        // The scan has to step past the calls Symbol() and Period() to reach the third argument,
        // the indicator name.
        StrategyProperties properties = new StrategyProperties(new StringBuilder("double c = iCustom(Symbol(), Period(), \"MyInd\", 14, 0, 1);"));
        assertEquals("[MyInd]", properties.getCustomIndFiles().keySet().toString());
    }
}
