/*
 * Reports the properties of one instrument, set from symbol text by Name(String) through
 * CommonHelpers.toInstrument. Quote, level and lot getters pass that instrument and a property id
 * to the connector's SymbolInfoInteger or SymbolInfoDouble and return the answer, narrowing it to
 * int where the signature needs it. Currency getters read the instrument directly. Other getters
 * return fixed values or throw RuntimeException without asking the connector. Name(String) must be
 * called before any getter that uses the instrument, which is null until then.
 */
package com.dalralix.converter.lib.objects;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.helpers.CommonHelpers;

public class CSymbolInfo extends CObject {

	protected IMql5Functions connector;
	
	/**
	 * Null until Name(String) runs; before that, Name() and the currency getters throw
	 * NullPointerException, and connector queries receive null as the instrument.
	 */
	private Instrument instrument;
	public CSymbolInfo(IMql5Functions connector) {
		this.connector = connector;
	}
	
	/**
	 * Nothing is cached here, since every connector-backed getter queries on each call, so Refresh
	 * has nothing to update and RefreshRates always reports success.
	 */
	public void Refresh(){
		
	}
	public boolean RefreshRates(){
		return true;
	}
	/**
	 * Returns the stored instrument's toString, not the text that was passed to Name(String).
	 */
	public String Name(){
		return instrument.toString();
	} //name
	public boolean Name(String name){
		// True is returned in every case; the conversion result is stored unchecked, and later
		// getters pass it to the connector.
		instrument = CommonHelpers.toInstrument(name);
		return true;
	} //name
	
	/**
	 * Both Select overloads return true without touching the connector or the stored instrument.
	 */
	public boolean Select(){
		return true;
	}
	public boolean Select(boolean doSelect){
		return true;
	}
	public boolean IsSynchronized(){
		return true;
	}
	/**
	 * VolumeLow, VolumeHigh and Volume return 0 without a connector call.
	 */
	public long VolumeLow(){
		return 0;
	}
	public long VolumeHigh(){
		return 0;
	}
	public long Volume(){
		return 0;
	}
	public long Time() throws JFException{
		// Read live on each call, like every connector-backed getter here, so two calls can return
		// different values.
		return connector.SymbolInfoInteger(instrument, SYMBOL_TIME);
	}
	public int Spread() throws JFException{
		// The long answer is narrowed to int; StopsLevel and FreezeLevel do the same.
		return (int) connector.SymbolInfoInteger(instrument, SYMBOL_SPREAD);
	}
	public boolean SpreadFloat(){
		return true;
	}
	public int StopsLevel() throws JFException{
		return (int) connector.SymbolInfoInteger(instrument, SYMBOL_TRADE_STOPS_LEVEL);	
	}
	public int FreezeLevel() throws JFException{
		return (int) connector.SymbolInfoInteger(instrument, SYMBOL_TRADE_FREEZE_LEVEL);
	}
	public double     Bid() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_BID);
	}
	public double     BidHigh() throws JFException{
		throw new RuntimeException("BidHigh not supported");
	}
	public double     BidLow() throws JFException{
		throw new RuntimeException("BidLow not supported");
	}
	public double     Ask() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_ASK);
	}
	public double     AskHigh() throws JFException{
		throw new RuntimeException("AskHigh not supported");
	}
	public double     AskLow() throws JFException{
		throw new RuntimeException("AskLow not supported");
	}
	public double     Last() throws JFException{
		return connector.SymbolInfoDouble(instrument, 4);	
	}
	public double     LastHigh() throws JFException{
		throw new RuntimeException("LastHigh not supported");
	}
	public double     LastLow() throws JFException{
		throw new RuntimeException("LastLow not supported");
	}
	public int TradeCalcMode(){
		return 0;
	}
	public String   TradeCalcModeDescription(){
		return "";
	}
	/**
	 * Subscription decides the result: 4 when subscribed and 0 otherwise; no other value is
	 * returned.
	 */
	public int TradeMode(){
		return (connector.isSubscribed(instrument)?4:0);
	}
	public String   TradeModeDescription(){
		return "";
	}
	public int TradeExecution(){
		return 1;
	}
	public String   TradeExecutionDescription(){
		return "";
	}
	public int SwapMode(){
		return 7;
	}
	public String   SwapModeDescription(){
		return "";
	}
	public int SwapRollover3days()
	{
		return 1;
	}
	public String    SwapRollover3daysDescription(){
		return "";
	}
	public double     MarginInitial(){
		throw new RuntimeException("MarginInitial not supported");
	}
	public double     MarginMaintenance(){
		throw new RuntimeException("MarginMaintenance not supported");
	}
	public double     MarginShort(){
		throw new RuntimeException("MarginShort not supported");
	}
	public double     MarginLimit(){
		throw new RuntimeException("MarginLimit not supported");
	}
	public double     MarginStop(){
		throw new RuntimeException("MarginStop not supported");
	}
	public double     MarginStopLimit(){
		throw new RuntimeException("MarginStopLimit not supported");
	}
	public int TradeTimeFlags(){
		return 0;
	}
	public double     TradeFillFlags(){
		throw new RuntimeException("TradeFillFlags not supported");
	}
	public double     Digits() throws JFException{
		// The integer digit count comes back as a double, for example 5 becomes 5.0.
		return connector.SymbolInfoInteger(instrument, SYMBOL_DIGITS);
	}
	public double     Point() throws JFException{
		// Point is its own connector property and is not computed from Digits here.
		return connector.SymbolInfoDouble(instrument, SYMBOL_POINT);
	}
	public double     TickValue() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_TRADE_TICK_VALUE);
	}	
	public double     TickValueProfit() throws JFException{
		throw new RuntimeException("TickValueProfit not supported");
	}
	public double     TicksBookDepth() throws JFException{
		throw new RuntimeException("TicksBookDepth not supported");
	}
	public double     TickSize() throws JFException{
		// TickSize and Point are separate connector properties and are not derived from each other
		// here.
		return connector.SymbolInfoDouble(instrument, SYMBOL_TRADE_TICK_SIZE);
	}
	public double     ContractSize() throws JFException{
		throw new RuntimeException("ContractSize not supported");
	}
	public double     LotsMin() throws JFException{
		// LotsMin, LotsMax, LotsStep and LotsLimit each forward their own property id; no rounding
		// or checking is applied to the answers.
		return connector.SymbolInfoDouble(instrument, SYMBOL_VOLUME_MIN);
	}
	public double     LotsMax() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_VOLUME_MAX);
	}
	public double     LotsStep() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_VOLUME_STEP);
	}
	public double     LotsLimit() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_VOLUME_LIMIT);
	}
	public double     SwapLong() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_SWAP_LONG);
	}
	public double     SwapShort() throws JFException{
		return connector.SymbolInfoDouble(instrument, SYMBOL_SWAP_SHORT);
	}
	/**
	 * CurrencyBase returns the primary currency, while CurrencyProfit and CurrencyMargin
	 * return the secondary one.
	 */
	public String   CurrencyBase() throws JFException{
		// Currencies come from the instrument itself rather than the connector, through toString
		// of the currency objects.
		return instrument.getPrimaryJFCurrency().toString();
	}
	public String   CurrencyProfit() throws JFException{
		return instrument.getSecondaryJFCurrency().toString();
	}
	public String   CurrencyMargin() throws JFException{
		return instrument.getSecondaryJFCurrency().toString();
	}
	/**
	 * Bank, Description and Path always return an empty string.
	 */
	public String   Bank() throws JFException{
		return "";
	}
	public String   Description() throws JFException{
		return "";
	}
	public String   Path() throws JFException{
		return "";
	}
	public long SessionDeals(){
		throw new RuntimeException("SessionDeals not supported");
	}
	public long SessionBuyOrders(){
		throw new RuntimeException("SessionBuyOrders not supported");
	}
	public long SessionSellOrders(){
		throw new RuntimeException("SessionSellOrders not supported");
	}
	public double SessionTurnover(){
		throw new RuntimeException("SessionTurnover not supported");
	}
	public double SessionInterest(){
		throw new RuntimeException("SessionInterest not supported");
	}
	public double SessionBuyOrdersVolume(){
		throw new RuntimeException("SessionBuyOrdersVolume not supported");
	}
	public double SessionSellOrdersVolume(){
		throw new RuntimeException("SessionSellOrdersVolume not supported");
	}
	public double SessionOpen(){
		throw new RuntimeException("SessionOpen not supported");
	}
	public double SessionClose(){
		throw new RuntimeException("SessionClose not supported");
	}
	public double SessionAW(){
		throw new RuntimeException("SessionAW not supported");
	}
	public double SessionPriceSettlement(){
		throw new RuntimeException("SessionPriceSettlement not supported");
	}
	public double SessionPriceLimitMin(){
		throw new RuntimeException("SessionPriceLimitMin not supported");
	}
	public double SessionPriceLimitMax(){
		throw new RuntimeException("SessionPriceLimitMax not supported");
	}
	public double  InfoInteger(int prop_id, ReferenceLong refLong){
		throw new RuntimeException("InfoInteger not supported");
	}
	public double  InfoDouble(int prop_id, ReferenceDouble ref){
		throw new RuntimeException("InfoDouble not supported");
	}
	public double  InfoString(int prop_id, ReferenceString refStr){
		throw new RuntimeException("InfoString not supported");
	}
	
	/**
	 * Uses the instrument set through Name() for the digit count. For example, 5 digits rounds
	 * 1.234567 to 1.23457.
	 */
	public double NormalizePrice(double price) throws JFException{
		// The digit count is read on every call, so it follows the instrument most recently set by
		// Name(String); the long is narrowed to int for NormalizeDouble.
		long points = connector.SymbolInfoInteger(instrument, SYMBOL_DIGITS);
		return connector.NormalizeDouble(price, (int)points)   ;
	}
	
}
