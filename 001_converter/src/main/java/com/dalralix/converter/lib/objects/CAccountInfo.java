/*
 * Exposes account figures through the connector given to the constructor. Getters that query it
 * pass a fixed property id to AccountInfoInteger, AccountInfoDouble or AccountInfoString and
 * return the answer as is, while the Info methods pass the caller's id through. TradeAllowed and
 * TradeExpert turn the integer answer into a boolean by comparing it with 1. The profit and margin
 * checks hand a ReferenceDouble to the connector's calculation call, which writes the figure into
 * it, and then read it back. Nothing is cached, so every call asks the connector again.
 */
package com.dalralix.converter.lib.objects;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.lib.IMql5Functions;

public class CAccountInfo extends CObject{
	/**
	 * Set by the constructor and used by every forwarding method; with a null connector each of
	 * them throws NullPointerException on first use.
	 */
	protected IMql5Functions connector;
	
	public CAccountInfo(IMql5Functions connector) {
		this.connector = connector;
	}
	
	public long 	Login() throws JFException{
		return connector.AccountInfoInteger(ACCOUNT_LOGIN);
	}
	public long 	TradeMode() throws JFException{
		return connector.AccountInfoInteger(ACCOUNT_TRADE_MODE);
	}
	public String 	TradeModeDescription(){
		return "";
	}
	public long 	Leverage() throws JFException{
		return connector.AccountInfoInteger(ACCOUNT_LEVERAGE);
	}
	public long 	MarginMode() throws JFException{
		return connector.AccountInfoInteger(44);
	}
	public String 	MarginModeDescription(){
		return "";
	}
	public boolean 	TradeAllowed() throws JFException{
		// Only an answer of exactly 1 gives true; 0 or any other integer gives false. TradeExpert
		// follows the same rule.
		return connector.AccountInfoInteger(ACCOUNT_TRADE_ALLOWED) == 1;
	}
	public boolean 	TradeExpert() throws JFException{
		return connector.AccountInfoInteger(ACCOUNT_TRADE_EXPERT) == 1;
	}
	public int 		LimitOrders(){
		return 0;
	}
	public double 	Balance() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_BALANCE);
	}
	public double 	Credit() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_CREDIT);
	}
	public double 	Profit() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_PROFIT);
	}
	public double 	Equity() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_EQUITY);
	}
	public double 	Margin() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_MARGIN);
	}
	public double 	FreeMargin() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_FREEMARGIN);
	}
	public double 	MarginLevel() throws JFException{
		return connector.AccountInfoDouble(ACCOUNT_MARGIN_LEVEL);
	}
	public double 	MarginCall(){
		return 0;
	}
	public double 	MarginStopOut(){
		return 0;
	}
	public String 	Name() throws JFException{
		return connector.AccountInfoString(ACCOUNT_NAME);
	}
	public String 	Server() throws JFException{
		return connector.AccountInfoString(ACCOUNT_SERVER);
	}
	public String 	Currency() throws JFException{
		return connector.AccountInfoString(ACCOUNT_CURRENCY);
	}
	public String 	Company() throws JFException{
		return connector.AccountInfoString(ACCOUNT_COMPANY);
	}
	/**
	 * Pass-through for ids that have no named getter; the id goes to the connector unchecked, and
	 * InfoDouble and InfoString work the same way.
	 */
	public long 	InfoInteger(int prop_id) throws JFException{
		return connector.AccountInfoInteger(prop_id);
	}
	public double 	InfoDouble(int prop_id) throws JFException{
		return connector.AccountInfoDouble(prop_id);
	}
	public String 	InfoString(int prop_id) throws JFException{
		return connector.AccountInfoString(prop_id);
	}
	
	public double OrderProfitCheck(Instrument symbol
		,int trade_operation
		,double volume
		,double price_open
		,double price_close) throws JFException{
		// Starts at 0, so if OrderCalcProfit leaves the holder untouched the method returns 0.
		ReferenceDouble rd = new ReferenceDouble(0);
		// The connector takes the operation before the symbol, the reverse of this method's
		// parameter order.
		connector.OrderCalcProfit(trade_operation, symbol, volume, price_open, price_close, rd);
		return rd.get();
	}
	
	public double 	MarginCheck(String symbol, int trade_operation, double volume, double price) {
		throw new RuntimeException("FreeMarginCheck not supported");
	}
	
	/**
	 * The free margin less the connector's order margin for the trade, written into rd (0 if
	 * nothing is written).
	 */
	public double 	FreeMarginCheck(Instrument symbol, int trade_operation, double volume,double price) throws JFException
	{
		ReferenceDouble rd = new ReferenceDouble(0);
		connector.OrderCalcMargin(trade_operation, symbol, volume, price, rd);
		// FreeMargin() is queried after the margin calculation; for example, free margin 1000 and
		// a required margin of 250 give 750, and a required margin above the free margin gives a
		// negative result.
		return FreeMargin() - rd.get();
	}
	
	public double 	MaxLotCheck(String symbol, int trade_operation, double volume) {
		// Без процента используется весь доступный объём
		return MaxLotCheck( symbol,  trade_operation,  volume, 100);
	}
	public double 	MaxLotCheck(String symbol, int trade_operation, double volume, double percent) {
		throw new RuntimeException("MaxLotCheck not supported");
	}
	
}
