package com.dalralix.converter.mt4;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.helpers.FileUtils;
import com.dalralix.converter.properties.StrategyProperties;

import java.io.File;

import org.junit.Test;

/**
 * The rules the MQL4 conversion rests on, through MainConverter as the program calls it.
 */
public class MainConverterTest {

    /**
     * The File's name, not its content, names the generated class: Rules.mq4 gives class Rules.
     */
    private static String convert(String name, String source) throws ConverterException {
        return new MainConverter().convert(new File(name), new StringBuilder(source), ExternalEngine.MT4STRATEGY,
                new StrategyProperties(new StringBuilder(source)));
    }

    @Test
    public void expressionsAndDeclarations() throws Exception {
        // toURI decodes the resource URL, so a path with spaces still opens; the resource must be
        // a plain file on the test classpath, not inside a jar.
        String source = new String(FileUtils.readFile(new File(getClass().getResource("/Rules.mq4").toURI())), "UTF-8");
        String java = convert("Rules.mq4", source);
        // Every check is an exact substring, spaces and parentheses included, so a change in the
        // printer's spacing fails them.
        assertTrue(java.contains("public class Rules extends ConnectorStrategy {"));
        // #define is substituted in code, not inside string literals
        assertTrue(java.contains("s = toStr(\"\"+(\"LEVEL\"));"));
        assertTrue(java.contains("boolean ok = toBool(toBool(!toBool((greaterThan(v, 2))))||toBool(equal(v, 5)));"));
        // a default parameter becomes an overload that passes the default on
        assertTrue(java.contains("public int f(int a, int b) throws JFException {"));
        assertTrue(java.contains("if(true)return f(a, toInt(5));"));
        // the comma form of a two-dimensional array
        assertTrue(java.contains("setValue(m, 1, 2, toInt(f(toInt(1))));"));
        assertTrue(java.contains("int v = toInt(getValue(m, 1, 2));"));
        assertTrue(java.contains("double d = toDouble(toBool(ok) ? 1.5 : 2.5);"));
        assertTrue(java.contains("v = toInt(v + toInt(3));"));
        // datetime and color literals
        assertTrue(java.contains("TimeWrapperMql t = toDateTimeObject(1622550600);"));
        assertTrue(java.contains("Color c = toColor(new Color(255,0,0));"));
        // a by-reference argument is written back before the break that ends the if body
        assertTrue(java.matches("(?s).*nRef\\.set\\(n\\);\\s*break;.*"));
        // a switch may end in an empty default
        assertTrue(java.contains("default :}"));
        // the conditional operator takes the whole && condition as its own
        assertTrue(java.contains("boolean r = toBool(toBool(greaterThan(n, 0))&&toBool(lessThan(n, 9))?true:false);"));
    }

    @Test
    public void syntaxErrorEndsInConverterExceptionNamingTheParseError() {
        try {
            convert("Broken.mq4", "int start() {\n   int x = 1\n   return(0);\n}\n");
            // fail() throws AssertionError, which the catch below does not take, so a conversion
            // that succeeds fails the test.
            fail();
        } catch (ConverterException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Parse exception Encountered"));
            assertTrue(e.getMessage(), e.getMessage().contains("at line 3, column 4"));
        }
    }
}
