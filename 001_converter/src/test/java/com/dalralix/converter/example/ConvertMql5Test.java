package com.dalralix.converter.example;

import static org.junit.Assert.assertTrue;

import com.dalralix.converter.helpers.FileUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MQL5 programs converted through the example, as the README runs it.
 */
public class ConvertMql5Test {

    /**
     * A fresh folder per test, deleted afterwards, so a file written by one test can never satisfy
     * another test's checks.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The resource name doubles as the file name, so it must sit at the classpath root; the output
     * name is derived from it, e.g. "Expert5.mq5" gives "Expert5.java". Turning the resource URL
     * into a File only works while resources are plain files, not entries inside a jar.
     */
    private String convert(String resource, String kind) throws Exception {
        File mq5 = new File(folder.getRoot(), resource);
        Files.copy(new File(getClass().getResource("/" + resource).toURI()).toPath(), mq5.toPath());
        // The second argument is the program kind; these tests pass "strategy" or "indicator".
        ConvertMql5.main(new String[] {mq5.getPath(), kind});
        File java = new File(folder.getRoot(), resource.replace(".mq5", ".java"));
        return new String(FileUtils.readFile(java), "UTF-8");
    }

    private static void assertHas(String java, String line) {
        // The expected line is also the failure message, so a failing run reports exactly which
        // text was missing.
        assertTrue(line, java.contains(line));
    }

    @Test
    public void expertWithClassesStructEnumAndLibraryBases() throws Exception {
        String java = convert("Expert5.mq5", "strategy");
        assertHas(java, "public class Expert5 extends MQL5ConnectorStrategy {");
        assertHas(java, "Properties properties = getProperties();");
        assertHas(java, "public static final int SIGNAL_BUY = 5;");
        assertHas(java, "public class SLevel {");
        assertHas(java, "SLevel m_level = new SLevel();");
        // constructor arguments, the base initializer as super call, then the member initializer
        assertHas(java, "child = (CChild)(new CChild(Period1, 2.0));");
        assertHas(java, "public class CChild extends CBase {");
        assertHas(java, "public CChild(int period, double factor) throws JFException {super(period);");
        assertHas(java, " m_factor = toDouble(factor); ");
        assertHas(java, "if(true)return toDouble(super.Weight() * m_factor);");
        // library bases and members
        assertHas(java, "public CPrices() throws JFException {super(mqlConnector);}");
        assertHas(java, "public class CNode extends CObject {\r\nint id = 0;\r\npublic CNode() throws JFException {}");
        assertHas(java, "CTrade trade = new CTrade(mqlConnector);");
        assertHas(java, "trade.Buy(toDouble(Lots), toStr(\"\"+(_Symbol)), toDouble(price), toDouble(0), toDouble(0), toStr(\"\"+(\"buy\")));");
        // a static member lives outside its class
        assertHas(java, "int s_instances = toInt(0);");
    }

    @Test
    public void indicatorWithTwoBuffers() throws Exception {
        String java = convert("Indicator5.mq5", "indicator");
        assertHas(java, "public class Indicator5 extends MQL5ConnectorIndicator {");
        assertHas(java, "mqlConnector.SetIndexBuffer(toInt(1), (double[])(SlowBuffer), toInt(INDICATOR_DATA));");
        assertHas(java, "public int OnCalculate(int rates_total, int prev_calculated, int begin, ReferenceArray priceRef) throws JFException {");
        assertHas(java, "setValue(FastBuffer, i, toDouble(getValue(price, i)));");
    }
}
