/*
 * The tests drive ConverterLauncher.main with "-name=value" arguments, the way the program is
 * started from the command line, and read the .java file it writes next to the MQL4 input. The
 * launcher keeps its options in static fields that outlive a call, so every test starts from the
 * same reset values. Together they cover a strategy, an indicator with #property lines, a bare
 * indicator without a connector jar, the class name for a file name without Latin letters, and the
 * errors for an unsupported version and a missing file.
 */
package com.dalralix.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Converts MQL4 files from the command line, as the README starts the program.
 */
public class ConverterLauncherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void resetOptions() {
        ConverterLauncher.mtVersion = 4;
        ConverterLauncher.isStrategy = true;
        ConverterLauncher.mqlPath = null;
        ConverterLauncher.connectorJarPath = null;
    }

    /**
     * The resource is streamed so this also works when resources come from a jar; a missing
     * resource leaves the stream null and the copy fails.
     */
    private File copy(String resource) throws Exception {
        File target = new File(tmp.getRoot(), resource);
        try (InputStream in = getClass().getResourceAsStream("/" + resource)) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return target;
    }

    @Test
    public void convertsStrategy() throws Exception {
        File mql = copy("MyExpert.mq4");
        File jar = tmp.newFile("connector.jar");
        // Concatenating a File inserts its path, giving e.g. "-mqlPath=/tmp/x/MyExpert.mq4".
        ConverterLauncher.main(new String[] {"-mqlPath=" + mql, "-isStrategy=true", "-connectorJarPath=" + jar});
        String java = new String(Files.readAllBytes(new File(tmp.getRoot(), "MyExpert.java").toPath()), StandardCharsets.UTF_8);

        assertTrue(java.contains("public class MyExpert extends MQL4ConnectorStrategy {"));
        // The jar path appears unescaped in the expected annotation.
        assertTrue(java.contains("@Library(\"" + jar.getAbsolutePath() + "\")"));
        assertTrue(java.contains("public double Lots = toDouble(0.1);"));
        assertTrue(java.contains("double[][] grid = new double[toInt(3)][toInt(4)];"));
        // by-reference argument through the wrappers
        assertTrue(java.contains("ReferenceInteger nRef1 = new ReferenceInteger(n);"));
        assertTrue(java.contains("public int countOrders(ReferenceInteger totalRef) throws JFException {"));
        // builtins on the connector
        assertTrue(java.contains("mqlConnector.iMA(toInstrument(null), toPeriod(0), toInt(MaPeriod)"));
        assertTrue(java.contains("toInt(mqlConnector.OrderSend("));
        // arrays, conditions, loops, switch, static local
        assertTrue(java.contains("setValue(grid, 1, 2, toDouble(getValue(prices, i)));"));
        assertTrue(java.contains("for(int i = toInt(0);toBool(lessThan(i, 10));i++){"));
        assertTrue(java.contains("while (toBool(lessThan(k, 3))) {"));
        assertTrue(java.contains("if (toBool(lessThan(ma, Close[0]))) {"));
        assertTrue(java.contains("switch (toInt(n)){"));
        assertTrue(java.contains("int start_calls = toInt(0);"));
        assertTrue(java.contains("public int deinit() throws JFException {"));
    }

    @Test
    public void convertsIndicator() throws Exception {
        File mql = copy("MyIndicator.mq4");
        File jar = tmp.newFile("connector.jar");
        ConverterLauncher.main(new String[] {"-mqlPath=" + mql, "-isStrategy=false", "-connectorJarPath=" + jar});
        String java = new String(Files.readAllBytes(new File(tmp.getRoot(), "MyIndicator.java").toPath()), StandardCharsets.UTF_8);

        // split with limit -1 keeps trailing empty pieces, so n occurrences give n + 1 pieces; the
        // class header must therefore appear exactly once.
        assertEquals(1, java.split("extends MQL4ConnectorIndicator", -1).length - 1);
        assertTrue(java.contains("public class MyIndicator extends MQL4ConnectorIndicator {"));
        // #property lines and the timezone in initProperties
        String init = java.substring(java.indexOf("public void initProperties() {"));
        // The slice runs from the start of initProperties to the first "\n}" after its first
        // setProperty call, so each property must come from that method and not from elsewhere in
        // the file. If either marker is missing, indexOf gives -1 and substring throws.
        init = init.substring(0, init.indexOf("\n}", init.indexOf("setProperty")));
        // Colours given as RGB stay as Java expression text, e.g. "new Color(255,128,0)", while
        // named colours stay plain names.
        for (String property : new String[] {"\"indicator_separate_window\",\"\"", "\"indicator_buffers\",\"2\"",
                "\"indicator_color1\",\"DodgerBlue\"", "\"indicator_color2\",\"new Color(255,128,0)\"",
                "\"indicator_level2\",\"-0.5\"", "\"connector_timezone\",\"GMT+3\""}) {
            assertTrue(property, init.contains("properties.setProperty(" + property + ");"));
        }
        assertTrue(java.contains("protected Color indicator_color2 = toColor(new Color(255,128,0));"));
        assertTrue(java.contains("protected int indicator_width1 = 2;"));
        // buffers, globals and functions
        assertTrue(java.contains("double[] Position = new double[0];"));
        assertTrue(java.contains("mqlConnector.SetIndexBuffer(toInt(1), (double[])(Signal));"));
        assertTrue(java.contains("int limit = toInt(Bars - mqlConnector.IndicatorCounted());"));
        assertTrue(java.contains("setValue(Position, i, toDouble((Close[i] - ma) / range));"));
    }

    @Test
    public void convertsIndicatorWithoutPropertiesOrConnectorJar() throws Exception {
        File mql = tmp.newFile("Bare.mq4");
        // A minimal source with no #property lines; with no jar argument there must be no @Library
        // line, yet the default connector_max_bars of 500 is still written.
        Files.write(mql.toPath(), "double Buf[];\nint start() { Buf[0] = Close[0]; return(0); }\n".getBytes(StandardCharsets.UTF_8));
        ConverterLauncher.main(new String[] {"-mqlPath=" + mql, "-isStrategy=false"});
        String java = new String(Files.readAllBytes(new File(tmp.getRoot(), "Bare.java").toPath()), StandardCharsets.UTF_8);
        assertTrue(java.contains("public class Bare extends MQL4ConnectorIndicator {"));
        assertTrue(java.contains("properties.setProperty(\"connector_max_bars\",\"500\");"));
        assertFalse(java.contains("@Library"));
    }

    @Test
    public void fileNameWithoutLatinLettersGivesClassJ() throws Exception {
        // The name is written as Unicode escapes and contains no Latin letters. No -isStrategy is
        // given, so the reset default of true makes the result a strategy.
        File mql = tmp.newFile("\u0420\u043e\u0431\u043e\u0442.mq4");
        Files.write(mql.toPath(), "int start() { return(0); }\n".getBytes(StandardCharsets.UTF_8));
        ConverterLauncher.main(new String[] {"-mqlPath=" + mql});
        String java = new String(Files.readAllBytes(new File(tmp.getRoot(), "j.java").toPath()), StandardCharsets.UTF_8);
        assertTrue(java.contains("public class j extends MQL4ConnectorStrategy {"));
    }

    @Test
    public void refusesOtherVersionsAndMissingFiles() {
        try {
            ConverterLauncher.main(new String[] {"-mtVersion=5"});
            fail();
        } catch (ConverterException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(" 5 not supported!"));
        }
        // The version from the first call is reset, so the second call fails only because of the
        // missing file.
        resetOptions();
        try {
            ConverterLauncher.main(new String[] {"-mqlPath=/no/such/file.mq4"});
            fail();
        } catch (ConverterException e) {
            // The message repeats the path exactly as it was given, not resolved to an absolute
            // path.
            assertEquals("MQL file not found: /no/such/file.mq4", e.getMessage());
        }
    }
}
