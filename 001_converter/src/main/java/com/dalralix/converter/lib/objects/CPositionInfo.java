/*
 * Reads the position on one instrument, chosen with Select, and then restores the connector's
 * earlier position selection. Each connector-backed getter brackets its query between start() and
 * stop(). start records the symbol of the position the connector has selected and selects this
 * object's instrument, and stop selects the recorded symbol again. The instrument is the lasting
 * state, while oldSymbol is overwritten by every start. Until Select is called the instrument is
 * null, so start selects nothing and getters read whatever position the connector already has
 * selected.
 */
package com.dalralix.converter.lib.objects;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.helpers.mql5.IMql5Const;

public class CPositionInfo extends CObject implements IMql5Const {

	protected IMql5Functions connector;

	private Instrument instrument;
	/**
	 * Symbol recorded by the latest start(); null or empty means stop() restores nothing.
	 */
	private String oldSymbol;
	
	public CPositionInfo(IMql5Functions connector) {
		this.connector = connector;
	}

	
	public long     Time() throws JFException{
		start();
		// If the query throws, stop() is skipped and the connector stays on this object's
		// instrument.
		long result = connector.PositionGetInteger(POSITION_TIME);
		stop();
		return result;
	}
	public long     TimeMsc() throws JFException{
		start();
		long result = connector.PositionGetInteger(POSITION_TIME_MSC);
		stop();
		return result;
	}
	public long     TimeUpdate() throws JFException{
		start();
		long result = connector.PositionGetInteger(POSITION_TIME_UPDATE);
		stop();
		return result;
	}
	public long     TimeUpdateMsc() throws JFException{
		start();
		long result = connector.PositionGetInteger(POSITION_TIME_UPDATE_MSC);
		stop();
		return result;
	}
	public long     PositionType() throws JFException{
		start();
		long result = connector.PositionGetInteger(POSITION_TYPE);
		stop();
		return result;
	}
	public String   TypeDescription(){
		return "";
	}
	public long     Magic() throws JFException{
		start();
		long result = connector.PositionGetInteger(POSITION_MAGIC);
		stop();
		return result;
	}
	public long     Identifier() throws JFException{
		start();
		long result = connector.PositionGetInteger(POSITION_IDENTIFIER);
		stop();
		return result;
		
	}
	public double   Volume() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_VOLUME);
		stop();
		return result;
	}
	public double   PriceOpen() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_PRICE_OPEN);
		stop();
		return result;
	}
	public double   StopLoss() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_SL);
		stop();
		return result;
	}
	public double   TakeProfit() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_TP);
		stop();
		return result;
	}
	public double   PriceCurrent() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_PRICE_CURRENT);
		stop();
		return result;
	}
	public double   PriceCommission() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_COMMISSION);
		stop();
		return result;
	}
	public double   Swap() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_SWAP);
		stop();
		return result;
	}
	public double   Profit() throws JFException{
		start();
		double result = connector.PositionGetDouble(POSITION_PROFIT);
		stop();
		return result;
	}
	public String   Symbol(){
		return "";
	}
	public String   Comment() throws JFException{
		start();
		String result = connector.PositionGetString(POSITION_COMMENT);
		stop();
		return result;
	}
	
	public boolean  InfoInteger(int prop_id, ReferenceLong reference) throws JFException{
		// The return value is start()'s selection result, yet the property is read and written
		// into the reference even when that selection failed.
		final boolean result = start();
		final long prop = connector.PositionGetInteger(prop_id);
		reference.set(prop);
		stop();
		return result;
	}
	
	public boolean  InfoDouble(int prop_id, ReferenceDouble reference) throws JFException {
		final boolean result = start();
		final double prop = connector.PositionGetDouble(prop_id);
		reference.set(prop);
		stop();
		return result;
	}
	
	public boolean  InfoString(int prop_id, ReferenceString reference) throws JFException{
		final boolean result = start();
		final String prop = connector.PositionGetString(prop_id);
		reference.set(prop);
		stop();
		return result;
	}
	
	public boolean  Select(Instrument instrument) throws JFException{
		this.instrument = instrument;
		// Select runs start() without stop(), so the connector's selection is left on the new
		// instrument; the result is false for a null instrument.
		final boolean result = start();
		return result;
		
	}
	public boolean  SelectByIndex(int index){
		throw new RuntimeException("StoreState not supported");
	}
	public void StoreState() {
		throw new RuntimeException("StoreState not supported");
	}
	public boolean CheckState() {
		throw new RuntimeException("CheckState not supported");

	}
	
	// Запоминает текущую выбранную позицию и выбирает позицию по своему инструменту
	private boolean start() throws JFException{
		// Must be read before the new selection; read afterwards, it would record this object's
		// own instrument and stop() could not restore the earlier one.
		oldSymbol = connector.PositionGetString(POSITION_SYMBOL);
		boolean result = false;
		// With no instrument nothing is selected and false is returned.
		if (instrument != null){
			result = connector.PositionSelect(instrument);
		}
		return result;
	}
	// Восстанавливает ранее выбранную позицию
	private void stop() throws JFException{
		// The recorded name is turned back into an Instrument with valueOf before it is selected.
		if ((oldSymbol != null) && !oldSymbol.isEmpty()){
			connector.PositionSelect(Instrument.valueOf(oldSymbol));
		}
	}
}
