package com.dalralix.converter.lib.objects;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.drawings.IMqlChartObject;
import com.dalralix.converter.lib.helpers.mql5.IMql5Const;

/**
 * Базовый класс объектов библиотеки: хранит ссылки на предыдущий и последующий
 * элементы списка и даёт доступ к свойствам объекта графика.
 */
public class CObject implements Comparable<CObject> , IMql5Const{
	
	/* Поля */
	private CObject next;
	private CObject prev;

	/**
	 * Both links start null, so a fresh object is an unlinked node.
	 */
	public CObject(){
		
	}
	
	/**
	 * Setters only assign this side of the link; keeping prev and next consistent across two nodes
	 * is the caller's job.
	 */
	public void 	Prev(CObject prev) {
		this.prev = prev;
	}
	
	public void 	Next(CObject next) {
		this.next = next;
	}

	public CObject 	Prev() {
		return prev;
	}
	
	public CObject 	Next() {
		return next;
	}
	
	public boolean 	Compare(CObject cObject) {	
		return Compare(cObject,0);
	}
	
	/**
	 * The mode argument is ignored; comparison is plain equals, which is identity unless a
	 * subclass overrides it.
	 */
	public boolean 	Compare(CObject cObject, int mode) {	
		return this.equals(cObject);
	}
	
	/**
	 * Save and Load do nothing with the handle and always report success.
	 */
	public boolean 	Save(int file_handle) {
		return true;
	}
	
	public boolean 	Load(int file_handle) {
		return true;
	}
	public int Type() throws JFException{
		return 0;
	}
	
	
	/**
	 * Every pair compares as equal, so sorting by this order leaves relative order unchanged.
	 */
	@Override
	public int compareTo(CObject o) {
		
		return 0;
	}
	/* 
	 * MQL5
	 */
	private IMqlChartObject chartObject;
	
	
	/**
	 * chartObject is never assigned in this class; a chart object (CChartObject) reads and writes
	 * these properties through the connector instead.
	 */
	public long GetInteger(int propId, int modifier) {
		return chartObject.getIntMQL5(propId, modifier);
	}

	public String GetString(int propId, int modifier) {
		return chartObject.getStringMQL5(propId, modifier);
	}

	public double GetDouble(int propId, int modifier) {
		return chartObject.getDoubleMQL5(propId, modifier);
	}

	/**
	 * The setters always return true whatever the chart object does with the value.
	 */
	public boolean SetInteger(int propId, int modifier, int value) {
		chartObject.setIntMQL5(propId, modifier, value);
		return true;
		
	}
	
	public boolean SetString(int propId, int modifier, String value) {
		chartObject.setStringMQL5(propId, modifier, value);
		return true;
	}

	public boolean SetDouble(int propId, int modifier, double value) {
		chartObject.setDoubleMQL5(propId, modifier, value);
		return true;
	}
}
