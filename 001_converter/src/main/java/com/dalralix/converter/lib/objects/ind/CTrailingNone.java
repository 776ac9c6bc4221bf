/*
 * Trailing module that adds nothing to CExpertTrailing: it passes the connector to the parent and
 * has an empty finalize.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.IMql5Functions;

/**
 * Class CTrailingNone
 */
public class CTrailingNone extends CExpertTrailing {

	//! Default constructor.
	public CTrailingNone(IMql5Functions connector) throws JFException {
		super(connector);
	}

	//! Destructor.
	@Override
	protected void finalize() throws JFException {
		

	}
}
