package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

/**
 * Base of the trailing parts of an expert; subclasses such as CTrailingNone add the behaviour.
 */
public class CExpertTrailing extends CExpertBase {

	/**
	 * Only hands the connector to CExpertBase, so all settings start at the defaults there.
	 */
	public CExpertTrailing(IMql5Functions connector) throws JFException {
		super(connector);
	}
}
