/*
 * Wraps a single spread buffer as a series over one symbol and period. Create records the symbol
 * and period and adds one CSpreadBuffer. Index reads, resizing and refreshing all reach that
 * buffer through At(0), so each of them degrades to 0, false or no action until Create has
 * succeeded. The range forms of GetData do not use the buffer; they pass the series' symbol and
 * period to connector.CopySpread and fill the caller's int array by position, by start time and
 * count, or between two times.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.arrays.CSeries;

public class CiSpread extends CSeries {
	/**
	 * Reads element 0 at index as an int, or prints a message and returns 0 when that element is
	 * absent, so 0 is ambiguous.
	 */
	public int GetData(int index) throws JFException
	{
		CSpreadBuffer buff=new CSpreadBuffer(connector);
        buff=(CSpreadBuffer)(At(connector.toInt(0)));
        if(connector.equal(buff,null))
        {
            connector.Print("CiSpread::GetData: invalid buffer");
            return(connector.toInt(0));
        }
        return(connector.toInt(buff.At(connector.toInt(index))));
	}
	
	    //--- access to values and to timeseries
    public int     GetData(int start_pos,int count,ReferenceArray buffer)  throws JFException
    {
    	       // The reference must hold an int[]; any other array type fails with
    	       // ClassCastException before CopySpread runs.
    	       int[] buffer_int = (int[])buffer.get();
    	       buffer.set(buffer_int);
        return connector.toInt(connector.CopySpread((Instrument) connector.toInstrument(m_symbol), (Period) connector.toPeriod(m_period), connector.toInt(start_pos),connector.toInt(count),buffer));
           }
    public int      GetData(TimeWrapperMql time_start,int count,ReferenceArray buffer) throws JFException
    {
    	       int[] buffer_int = (int[])buffer.get();
    	       buffer.set(buffer_int);
        // The start time goes through toIntTime and then toDateTimeObject before being handed to
        // CopySpread together with count.
        return connector.toInt(connector.CopySpread((Instrument)connector.toInstrument(m_symbol),(Period) connector.toPeriod(m_period),
        		connector.toDateTimeObject(connector.toIntTime(time_start)),connector.toInt(count),buffer));
    	
    }
    public int      GetData(TimeWrapperMql start_time,TimeWrapperMql stop_time,ReferenceArray buffer)  throws JFException
    {
    	       int[] buffer_int = (int[])buffer.get();
    	       buffer.set(buffer_int);
        // Both times are converted the same way, and no count is given, so the span alone bounds
        // the copy.
        return connector.toInt(connector.CopySpread((Instrument)connector.toInstrument(m_symbol),(Period)connector.toPeriod(m_period),connector.toDateTimeObject(connector.toIntTime(start_time)),connector.toDateTimeObject(connector.toIntTime(stop_time)),buffer));
    }

@Override
protected		void finalize() throws JFException
	{
	}
	/**
	 * Only m_name is set at construction; symbol, period and buffer come later from Create.
	 */
	public CiSpread(IMql5Functions linker) throws JFException{super(linker);m_name=connector.toStr("Spread");}			
		//------------------------------------------------------------------- BufferResize
	@Override
	public boolean BufferResize(int size) throws JFException
	{


     // Grows the parent only when size is greater than m_buffer_size, yet element 0 is always set
     // to size. For example, size 200 over m_buffer_size 100 first grows the parent, and returns
     // false if that growth fails.
     CSpreadBuffer buff=new CSpreadBuffer(connector);

   //--- checks
   if (connector.greaterThan(size, m_buffer_size))
      if (!connector.toBool(super.BufferResize(connector.toInt(size))))
         return(connector.toBool(false));
   buff=(CSpreadBuffer)At(connector.toInt(0));
  if (connector.equal(buff,null))
      return(connector.toBool(false));
   buff.Size(connector.toInt(size));

   return(connector.toBool(true));
		
	}


	//------------------------------------------------------------------- Create
	public boolean Create(String symbol,int period) throws JFException
	{

   CSpreadBuffer buff=new CSpreadBuffer(connector);
   //--- set data
   if (!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
      return(connector.toBool(false));
 
 //--- create new buffer
   buff=new CSpreadBuffer(connector);
   if (connector.equal(buff,null))
      return(connector.toBool(false));
   if (!connector.toBool(Add(buff)))
      return(connector.toBool(false));
   // The buffer receives the stored m_symbol and m_period, matching what the range forms of
   // GetData use.
   buff.SetSymbolPeriod(connector.toStr("" + m_symbol),connector.toInt(m_period));

   return(connector.toBool(true));
		
	}

  //------------------------------------------------------------------- Refresh
	@Override
	public void Refresh(int flags) throws JFException
	{


   CSpreadBuffer buff=new CSpreadBuffer(connector);
   buff=(CSpreadBuffer)At(connector.toInt(0));
    if (connector.equal(buff,null))
     return;
   // If flags and m_timeframe_flags share no bit, only RefreshCurrent may run, and only when
   // m_refresh_current is true. Any shared bit causes a full Refresh of element 0.
   if (!connector.toBool(flags & m_timeframe_flags))
      { if (connector.toBool(m_refresh_current))
            buff.RefreshCurrent();
      }
   else
      buff.Refresh();		
	}


protected void Refresh() throws JFException
	{
		// The mask has its low 21 bits set, so any timeframe flag in that range forces the full
		// refresh.
		Refresh(connector.toInt(0x1FFFFF));
	}




}
