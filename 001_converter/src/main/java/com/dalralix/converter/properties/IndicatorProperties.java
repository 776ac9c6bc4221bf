/*
 * Adds indicator settings to the base properties. Reflection in ConnectorProperties picks up these
 * public tagged fields, so each one appears in every exported map and list.
 */
package com.dalralix.converter.properties;

public class IndicatorProperties extends ConnectorProperties {

    @Property(connectorName = "connector_calculate_once_per_bar", displayName = "Calculate once per bar")
    public boolean recalcOnNewBarOnly = true;

    @Property(connectorName = "connector_max_bars", displayName = "Maximum bar count")
    public int maxCalcBarCount = 500;

    @Property(connectorName = "connector_recalculate_all", displayName = "Recalculate all")
    public boolean recalcAll = true;

    public IndicatorProperties(StringBuilder mqlSource) {
        super(mqlSource);
    }
}
