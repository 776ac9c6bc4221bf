package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

/**
 * Base of the money parts of an expert; subclasses such as CMoneyFixedLot add the behaviour.
 */
public class CExpertMoney extends CExpertBase {

	/**
	 * Passes the connector to CExpertBase and adds no state of its own.
	 */
	public CExpertMoney(IMql5Functions connector) throws JFException {
		super(connector);
	}
}
