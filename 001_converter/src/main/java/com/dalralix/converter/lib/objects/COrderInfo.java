/*
 * Reads the properties of one order through the connector. Select or SelectByIndex asks the
 * connector to select an order and records its ticket here. Every property getter then queries the
 * connector without passing the ticket, so it reads whichever order the connector currently has
 * selected, and a selection made elsewhere between calls changes the answers. The description
 * methods turn the integer codes from the connector into short labels and return null for codes
 * their switch does not list.
 */
package com.dalralix.converter.lib.objects;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.helpers.ref.ReferenceLong;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.IMql5Functions;

public class COrderInfo extends CObject {
	protected IMql5Functions connector;

	public COrderInfo(IMql5Functions connector) {
		this.connector = connector;
	}

	/**
	 * Holds -1 until a select call stores a ticket; Ticket() returns this stored value without
	 * asking the connector.
	 */
	private int ticket = -1;

	public long Ticket() {
		return ticket;
	}

	/**
	 * Swaps the connector after construction; the stored ticket stays, and later queries go to the
	 * new connector.
	 */
	public void init(IMql5Functions connector) {
		
		this.connector = connector;

	}

	public boolean Select(long pTicket) throws JFException {
		// The ticket is stored before the select call, so it is kept even when OrderSelect returns
		// false; a ticket outside the int range is narrowed by the cast.
		this.ticket = (int) pTicket;
		return connector.OrderSelect(pTicket);
	}

	/**
	 * Selects by position and stores the ticket of the order at that position.
	 */
	public boolean SelectByIndex(int index) throws JFException {
		// The position index is turned into a ticket first, so the stored ticket and the selection
		// refer to the same order.
		long t = connector.OrderGetTicket(index);
		this.ticket = (int) t;
		return connector.OrderSelect(t);
	}

	public long TimeSetup() throws JFException {
		return connector.OrderGetInteger(ORDER_TIME_SETUP);
	}

	public long TimeSetupMsc() throws JFException {
		return connector.OrderGetInteger(ORDER_TIME_SETUP_MSC);
	}

	public long OrderType() throws JFException {
		return connector.OrderGetInteger(ORDER_TYPE);
	}

	public String TypeDescription() throws JFException {

		// Codes 0 to 5 have labels, for example 3 gives "sell limit"; any other code leaves type
		// null.
		int orderType = (int) OrderType();
		String type = null;
		switch (orderType) {
		case 0:
			type = "buy";
			break;
		case 1:
			type = "sell";
			break;
		case 2:
			type = "buy limit";
			break;
		case 3:
			type = "sell limit";
			break;
		case 4:
			type = "buy stop";
			break;
		case 5:
			type = "sell stop";
			break;
		}
		return type;

	}

	public long State() throws JFException {
		return connector.OrderGetInteger(ORDER_STATE);
	}

	public String StateDescription() throws JFException {
		// Reads ORDER_STATE directly instead of through State(); codes 0 to 9 are mapped, for
		// example 4 gives "filled", and anything else returns null.
		int orderType = (int) connector.OrderGetInteger(ORDER_STATE);
		String state = null;
		switch (orderType) {
		case 0:
			state = "started";
			break;
		case 1:
			state = "placed";
			break;
		case 2:
			state = "cancelled";
			break;
		case 3:
			state = "partial";
			break;
		case 4:
			state = "filled";
			break;
		case 5:
			state = "rejected";
			break;
		case 6:
			state = "expired";
			break;
		case 7:
			state = "request add";
			break;
		case 8:
			state = "request modify";
			break;
		case 9:
			state = "request cancel";
			break;
		}
		return state;

	}

	public long TimeExpiration() throws JFException {
		return connector.OrderGetInteger(ORDER_TIME_EXPIRATION);
	}

	public long TimeDone() throws JFException {
		return connector.OrderGetInteger(ORDER_TIME_DONE);
	}

	public long TimeDoneMsc() throws JFException {
		return connector.OrderGetInteger(ORDER_TIME_DONE_MSC);
	}

	public long TypeFilling() throws JFException {
		return connector.OrderGetInteger(ORDER_TYPE_FILLING);
	}

	public String TypeFillingDescription() throws JFException {
		int orderTypeFilling = (int) connector.OrderGetInteger(ORDER_TYPE_FILLING);
		String typeFilling = null;
		switch (orderTypeFilling) {
		case 0:
			typeFilling = "started";
			break;
		case 1:
			typeFilling = "placed";
			break;
		case 2:
			typeFilling = "cancelled";
			break;
		}
		return typeFilling;

	}

	public long TypeTime() throws JFException {
		return connector.OrderGetInteger(ORDER_TYPE_TIME);
	}

	public String TypeTimeDescription() throws JFException {
		// Codes 0 to 3 are mapped, for example 2 gives "specified"; other codes return null.
		int typeTime = (int) connector.OrderGetInteger(ORDER_TYPE_TIME);
		String typeTimeDescr = null;
		switch (typeTime) {
		case 0:
			typeTimeDescr = "gtc";
			break;
		case 1:
			typeTimeDescr = "day";
			break;
		case 2:
			typeTimeDescr = "specified";
			break;
		case 3:
			typeTimeDescr = "specified day";
			break;
		}
		return typeTimeDescr;

	}

	public long Magic() throws JFException {
		return connector.OrderGetInteger(ORDER_MAGIC);
	}

	public long PositionId() throws JFException {
		return connector.OrderGetInteger(ORDER_POSITION_ID);
	}

	public double VolumeInitial() throws JFException {
		return connector.OrderGetDouble(ORDER_VOLUME_INITIAL);
	}

	public double VolumeCurrent() throws JFException {
		return connector.OrderGetDouble(ORDER_VOLUME_CURRENT);
	}

	public double PriceOpen() throws JFException {
		return connector.OrderGetDouble(ORDER_PRICE_OPEN);
	}

	public double StopLoss() throws JFException {
		return connector.OrderGetDouble(ORDER_SL);
	}

	public double TakeProfit() throws JFException {
		return connector.OrderGetDouble(ORDER_TP);
	}

	public double PriceCurrent() throws JFException {
		return connector.OrderGetDouble(ORDER_PRICE_CURRENT);
	}

	public double PriceStopLimit() throws JFException {
		return connector.OrderGetDouble(ORDER_PRICE_STOPLIMIT);
	}

	public String Symbol() throws JFException {
		return connector.OrderGetString(ORDER_SYMBOL);
	}

	public String Comment() throws JFException {
		return connector.OrderGetString(ORDER_COMMENT);
	}

	/**
	 * Unlike the named getters, these return the connector's success flag and deliver the value
	 * through the reference holder.
	 */
	public boolean InfoInteger(int prop_id, ReferenceLong reference) throws JFException {
		return connector.OrderGetInteger(prop_id, reference);
	}

	public boolean InfoDouble(int prop_id, ReferenceDouble reference) throws JFException {
		return connector.OrderGetDouble(prop_id, reference);
	}

	public boolean InfoString(int prop_id, ReferenceString reference) throws JFException {
		return connector.OrderGetString(prop_id, reference);
	}

	/**
	 * Сохранение состояния объекта; здесь ничего не делает.
	 */
	public void StoreState() {

	}

	/**
	 * Контроль изменения состояния объекта; здесь ничего не делает.
	 */
	public void CheckState() {

	}

}
