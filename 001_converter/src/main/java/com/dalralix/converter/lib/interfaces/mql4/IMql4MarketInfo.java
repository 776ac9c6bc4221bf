/*
 * Declares a single lookup that returns a double for an Instrument and an int type code, and it
 * may throw JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.IMarketInfo;

public interface IMql4MarketInfo extends IMarketInfo
{
     double MarketInfo(Instrument instrument, int type) throws JFException;
}
