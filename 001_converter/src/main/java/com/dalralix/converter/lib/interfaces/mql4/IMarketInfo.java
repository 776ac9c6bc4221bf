/*
 * Adds one lookup to ICommonMarketInfo: a double for an Instrument chosen by an int type code,
 * which may throw JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.ICommonMarketInfo;

public interface IMarketInfo extends ICommonMarketInfo{
    public abstract double MarketInfo(Instrument instrument, int type) throws JFException;
}
