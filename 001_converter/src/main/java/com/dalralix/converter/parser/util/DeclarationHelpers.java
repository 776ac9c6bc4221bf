package com.dalralix.converter.parser.util;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.parser.javacc.ASTNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for printing declarations: method headers, switch expressions, datetime literals.
 */
public class DeclarationHelpers {

    /**
     * Both patterns are used with find, so only the first date-like and the first time-like part
     * of the literal count.
     */
    private static final Pattern DATE = Pattern.compile("(\\d{1,4})\\.(\\d{1,2})\\.(\\d{1,4})");

    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?");

    /**
     * Java method header without default parameter values and without a terminator, e.g.
     * "public double calc(int period, ReferenceDouble resultRef)". For a DLL function it is a method
     * of a JNA interface: no visibility, parameters passed as plain Java types.
     */
    public static String functionOriginalClearDefParam(FunctionDeclaration fun, boolean isDll) {
        StringBuilder buf = new StringBuilder();
        if (!isDll) {
            buf.append(fun.getVisibility()).append(" ");
        }
        if (!fun.isConstructor()) {
            // Constructors get no return type in Java.
            buf.append(fun.getVarType().getTypeName()).append(" ");
        }
        buf.append(fun.getName()).append("(");
        List<VariableDeclaration> params = fun.getParams();
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) {
                buf.append(", ");
            }
            VariableDeclaration param = params.get(i);
            // JNA interface parameters carry only type and name; ordinary methods use the
            // parameter's own text.
            buf.append(isDll ? param.getJavaType() + " " + param.getName() : param.getParamText());
        }
        return buf.append(")").toString();
    }

    /**
     * Header of the method printed for an imported function; the body follows.
     */
    public static String printFunSignature(FunctionDeclaration fun) {
        return functionOriginalClearDefParam(fun, false);
    }

    /**
     * Java text of the switch expression.
     */
    public static String getAssignmentExpression(ASTNode node) {
        return node.print().toString();
    }

    /**
     * A datetime literal such as D'2004.01.01 00:00' becomes its value in seconds since 1970, the
     * numeric form datetime values have in expressions. A missing date part means the current day,
     * a missing time part midnight.
     */
    public static String getDatetimeInitializerExpression(ASTNode node) throws ConverterException {
        // The token text is preferred; the full text is used when it is null or empty.
        String text = node.getText() != null && node.getText().length() > 0 ? node.getText() : node.getFullText();
        int quote = text.indexOf('\'');
        int lastQuote = text.lastIndexOf('\'');
        // Needs two distinct quotes: D'2004.01.01 passes only if a closing quote follows.
        if (quote < 0 || lastQuote <= quote) {
            throw new ConverterException("Invalid datetime constant: " + text);
        }
        String value = text.substring(quote + 1, lastQuote).trim();
        // Defaults to today from the system clock in the default zone, so a date-less literal's
        // value depends on the day of conversion.
        LocalDate date = LocalDate.now();
        int hour = 0, minute = 0, second = 0;
        Matcher dateMatcher = DATE.matcher(value);
        Matcher timeMatcher = TIME.matcher(value);
        boolean hasDate = dateMatcher.find();
        boolean hasTime = timeMatcher.find();
        // D'' passes through: today at midnight.
        if (!hasDate && !hasTime && !value.isEmpty()) {
            throw new ConverterException("Invalid datetime constant: " + text);
        }
        try {
            if (hasDate) {
                int a = Integer.parseInt(dateMatcher.group(1));
                int b = Integer.parseInt(dateMatcher.group(2));
                int c = Integer.parseInt(dateMatcher.group(3));
                // yyyy.mm.dd, or dd.mm.yyyy
                date = dateMatcher.group(1).length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
            }
            if (hasTime) {
                hour = Integer.parseInt(timeMatcher.group(1));
                minute = Integer.parseInt(timeMatcher.group(2));
                second = timeMatcher.group(3) == null ? 0 : Integer.parseInt(timeMatcher.group(3));
            }
            // Always UTC, whatever the machine's zone: D'1970.01.02 00:00' gives 86400.
            long seconds = LocalDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), hour, minute, second)
                    .toEpochSecond(ZoneOffset.UTC);
            return String.valueOf(seconds);
        } catch (RuntimeException e) {
            throw new ConverterException("Invalid datetime constant: " + text, e);
        }
    }

    /**
     * Converts the expression text to the given type.
     */
    public static String makeTypedExpression(String expression, VarType varType) {
        return varType.getTypedValue(expression);
    }
}
