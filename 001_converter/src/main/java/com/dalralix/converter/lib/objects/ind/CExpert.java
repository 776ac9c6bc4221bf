package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

/**
 * Expert; so far it has only the members of CExpertBase.
 */
public class CExpert extends CExpertBase {

	/**
	 * Only passes the connector on, so all settings start at the CExpertBase defaults.
	 */
	public CExpert(IMql5Functions connector) throws JFException {
		super(connector);
	}
}
