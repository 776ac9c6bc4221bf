/*
 * Serves tick volume for one symbol and period as a CSeries whose single element, at position 0,
 * is a CTickVolumeBuffer. Create validates the symbol and period, adds that buffer and then gives
 * it the series' symbol and period. GetData(index), BufferResize and Refresh all work through
 * buffer 0, and each returns early if Create has not added it. The three range forms of GetData
 * bypass the buffer and copy tick volumes straight from the connector into the caller's long
 * array, by start position, by start time or over a time interval.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.arrays.CSeries;

public  class CiTickVolume extends CSeries {
	//--- methods of access to data
	public long   GetData(int index) throws JFException 
	{
		CTickVolumeBuffer buff = new CTickVolumeBuffer(connector);
		//--- check pointer
		buff = (CTickVolumeBuffer)At(connector.toInt(0));
		// With no buffer at position 0, a message is printed and 0 is returned, so a result of 0
		// can mean either a missing buffer or a zero reading.
		if(connector.equal(buff,null))
		{
			connector.Print("CiSpread::GetData: invalid buffer");
			return(connector.toLong(0));
		}
		//--- return value of buffer
		return(connector.toLong(buff.At(connector.toInt(index))));
	}
	
	/**
	 * Copies count tick volumes for m_symbol and m_period, starting at bar position start_pos,
	 * into the array held by bufferRef. The result is whatever CopyTickVolume returns.
	 */
	public int    GetData(int start_pos,int count,ReferenceArray bufferRef) throws JFException 
	{
		long buffer[] = (long[])bufferRef.get();
		bufferRef.set(buffer);
		
		//--- get data to the buffer
		return(connector.toInt(connector.CopyTickVolume((Instrument)connector.toInstrument(m_symbol),(Period)connector.toPeriod(Integer.valueOf(m_period)),connector.toInt(Integer.valueOf(start_pos)),connector.toInt(Integer.valueOf(count)),bufferRef)));
	}	

	/**
	 * The start time goes through toIntTime and then back through toDateTimeObject before the
	 * copy, so the connector receives its own date-time form.
	 */
	public int GetData(TimeWrapperMql start_time, int count, ReferenceArray bufferRef) throws JFException 
	{
		long buffer[] = (long[])bufferRef.get();
		bufferRef.set(buffer);
		
		//--- get data to the buffer
		return(connector.toInt(connector.CopyTickVolume((Instrument)connector.toInstrument(m_symbol),(Period)connector.toPeriod(Integer.valueOf(m_period)),connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(start_time))),connector.toInt(Integer.valueOf(count)),bufferRef)));
	}	

	public int GetData(TimeWrapperMql start_time, TimeWrapperMql stop_time, ReferenceArray bufferRef) throws JFException 
	{
		long buffer[] = (long[])bufferRef.get();
		bufferRef.set(buffer);
		
		//--- get data to the buffer
		return(connector.toInt(connector.CopyTickVolume((Instrument)connector.toInstrument(m_symbol),(Period)connector.toPeriod(Integer.valueOf(m_period)),connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(start_time))),connector.toDateTimeObject(Integer.valueOf(connector.toIntTime(stop_time))),bufferRef)));
	}	

	public CiTickVolume(IMql5Functions connector) throws JFException {
		super(connector);
		m_name = connector.toStr("Volume");
	}

	@Override
	protected void finalize() throws JFException 
	{
	}

	//+------------------------------------------------------------------+
	//| Resize buffer                                                    |
	//+------------------------------------------------------------------+
	@Override
	public boolean BufferResize(int size) throws JFException {
		CTickVolumeBuffer buff = new CTickVolumeBuffer(connector);
		//--- check
		if(connector.greaterThan(size,m_buffer_size) && !connector.toBool(super.BufferResize(connector.toInt(size))))
			return(connector.toBool(false));
		//--- get buffer
		buff = (CTickVolumeBuffer)At(connector.toInt(0));
		if(connector.equal(buff,null))
			return(connector.toBool(false));

		//--- set new size
		buff.Size(connector.toInt(size));
		//---
		return(connector.toBool(true));
	}

	//--- method of creation
	public boolean Create(String symbol,int period) throws JFException {
		CTickVolumeBuffer buff = new CTickVolumeBuffer(connector);
		// check history
		if(!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
		{
			return(connector.toBool(false));
		}
		// create
		if(connector.equal((buff = new CTickVolumeBuffer(connector)),null))
			return(connector.toBool(false));
		
		// The buffer is added before it receives the symbol and period. If Add fails, Create
		// returns false and the new buffer is never configured.
		if(!connector.toBool(Add(buff)))
			return(connector.toBool(false));
		buff.SetSymbolPeriod(connector.toStr("" + m_symbol),connector.toInt(m_period));
		return(connector.toBool(true));
	}

	//+------------------------------------------------------------------+
	//| Refresh indicator buffer                                         |
	//+------------------------------------------------------------------+
	@Override
	public void Refresh(int flags) throws JFException 
	{
		CTickVolumeBuffer buff = new CTickVolumeBuffer(connector);
		 
		buff = (CTickVolumeBuffer)At(connector.toInt(0));
		if(connector.equal(buff,null))
			return;
		//---
		if(!connector.toBool(flags & m_timeframe_flags))
		{
			if(connector.toBool(m_refresh_current))
				buff.RefreshCurrent();
		}
		else
			buff.Refresh();
	}
	 
	// refresh for all timeframe flags
	protected void Refresh() throws JFException 
	{
		// 2097151 has its low 21 bits set, so any m_timeframe_flags within those bits makes the
		// test in Refresh(int) nonzero and forces a full refresh.
		Refresh(connector.toInt(Integer.valueOf(2097151)));
	}
}
