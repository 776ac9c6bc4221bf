/*
 * Declares account queries layered on IAccountInformation. All of them are no-argument getters
 * returning a double, an int or a String, and every one may throw JFException. The one exception
 * to the no-argument rule is the free-margin check, which takes an instrument, a command code and
 * a volume.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.IAccountInformation;

public interface IMql4AccountInformation extends IAccountInformation
{
    public double AccountBalance() throws JFException;

    public double AccountCredit() throws JFException;

    public String AccountCompany() throws JFException;

    public String AccountCurrency() throws JFException;

    public double AccountEquity() throws JFException;

    public double AccountFreeMargin() throws JFException;

    /**
     * This is the only method here with parameters. cmd is a plain int code and volume a double,
     * so the interface itself does nothing to limit their values.
     */
    public double AccountFreeMarginCheck(Instrument symbol, int cmd, double volume) throws JFException;

    public double AccountFreeMarginMode() throws JFException;

    public int AccountLeverage() throws JFException;

    public double AccountMargin() throws JFException;

    public String AccountName() throws JFException;

    public int AccountNumber() throws JFException;

    public double AccountProfit() throws JFException;

    public String AccountServer() throws JFException;

    /**
     * The stop-out level and mode both come back as int, unlike the margin amounts, which are
     * double.
     */
    public int AccountStopoutLevel() throws JFException;

    public int AccountStopoutMode() throws JFException;
}
