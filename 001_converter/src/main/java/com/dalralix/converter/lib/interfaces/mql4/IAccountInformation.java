/*
 * Declares the account queries of the MQL4-style API on top of ICommonAccountInformation. Every
 * member here may throw JFException, and all but one are argument-free getters returning a double,
 * int or String.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.ICommonAccountInformation;

public interface IAccountInformation extends ICommonAccountInformation{
    public abstract double AccountBalance() throws JFException;

    public abstract double AccountCredit() throws JFException;

    public abstract String AccountCompany() throws JFException;

    public abstract String AccountCurrency() throws JFException;

    public abstract double AccountEquity() throws JFException;

    public abstract double AccountFreeMargin() throws JFException;

    /**
     * Only query here that takes inputs: an instrument, an int cmd code and a double volume. Its
     * result therefore varies with those arguments and not with account state alone.
     */
    public abstract double AccountFreeMarginCheck(Instrument instrument, int cmd, double volume) throws JFException;

    public abstract double AccountFreeMarginMode() throws JFException;

    public abstract int AccountLeverage() throws JFException;

    public abstract double AccountMargin() throws JFException;

    public abstract String AccountName() throws JFException;

    public abstract int AccountNumber() throws JFException;

    public abstract double AccountProfit() throws JFException;

    public abstract String AccountServer() throws JFException;

    public abstract int AccountStopoutLevel() throws JFException;

    public abstract int AccountStopoutMode() throws JFException;
}
