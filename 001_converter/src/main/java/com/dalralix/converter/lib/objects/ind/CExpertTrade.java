/*
 * Adds no members to CTrade; it only forwards the connector to the CTrade constructor.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.CTrade;

/**
 * Trade object of an expert.
 */
public class CExpertTrade extends CTrade {

	public CExpertTrade(IMql5Functions connector) {
		super(connector);
	}
}
