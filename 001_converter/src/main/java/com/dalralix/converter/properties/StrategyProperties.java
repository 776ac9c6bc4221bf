/*
 * Adds a script flag to the base properties, which reflection exports along with them.
 */
package com.dalralix.converter.properties;

public class StrategyProperties extends ConnectorProperties {

	@Property(connectorName = "connector_is_script", displayName = "Is script")
	public boolean isScript = false;
	

	public StrategyProperties(StringBuilder mqlSource) {
		super(mqlSource);
	}
}
