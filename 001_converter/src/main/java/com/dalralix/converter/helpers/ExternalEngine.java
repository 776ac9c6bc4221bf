/*
 * Lists the four connector targets, each pairing the connector class name returned by getClassName
 * with whether it targets MQL5; both values are fixed per constant.
 */
package com.dalralix.converter.helpers;

public enum ExternalEngine  {
    MT4STRATEGY("MQL4ConnectorStrategy", false)
    , MT5STRATEGY("MQL5ConnectorStrategy", true)
    , MT4INDICATOR ("MQL4ConnectorIndicator", false)
    , MT5INDICATOR ("MQL5ConnectorIndicator", true);

    private final String className;
    private final boolean isMql5;

    ExternalEngine(String className, boolean isMql5) {
        this.className = className;
        this.isMql5 = isMql5;
    }

    public String getClassName() {
        return className;
    }

    public boolean isMql5() {
        return isMql5;
    }
}
