/*
 * Wraps a single real-volume buffer as a series for one symbol and period. Create stores the
 * symbol and period and adds one CRealVolumeBuffer. GetData(int), BufferResize and Refresh all
 * fetch that buffer with At(0), so Create must succeed first; otherwise they return 0 or false, or
 * do nothing. The three range forms of GetData bypass the buffer and copy real volume through
 * connector.CopyRealVolume into the caller's reference array, selected by position, by start time
 * and count, or by two times.
 */
package com.dalralix.converter.lib.objects.ind;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.arrays.CSeries;

public class CiRealVolume extends CSeries {
	/**
	 * Reads element 0 at the given index and widens the value to long. When element 0 is missing
	 * it prints a message and returns 0, so a zero result can also mean that no buffer exists.
	 */
	public long GetData(int index) throws JFException
	{
		CRealVolumeBuffer buff = new CRealVolumeBuffer(connector); 
        buff = (CRealVolumeBuffer)At(connector.toInt(0));
        if(connector.equal(buff, null))
        {
            connector.Print("CiSpread::GetData: invalid buffer");
            return connector.toLong(0);
        }
        return connector.toLong(buff.At(connector.toInt(index)));
	}
	
	    //--- access to values and to timeseries
    public int GetData(int start_pos,int count,ReferenceArray buffer) throws JFException
    {
        // The reference must hold a long[]; any other array type throws ClassCastException here,
        // before the copy starts.
        long[] buffer_double = (long[])buffer.get();
        buffer.set(buffer_double);
        // Returns CopyRealVolume's result as an int, using the series' m_symbol and m_period
        // rather than the buffer's.
        return connector.toInt(connector.CopyRealVolume((Instrument) connector.toInstrument(m_symbol),(Period) connector.toPeriod(m_period),connector.toInt(start_pos),connector.toInt(count),buffer));
    }

    public int GetData(TimeWrapperMql time_start,int count,ReferenceArray buffer) throws JFException
    {
        long[] buffer_double = (long[])buffer.get();
        buffer.set(buffer_double);
        return connector.toInt(connector.CopyRealVolume((Instrument) connector.toInstrument(m_symbol),(Period) connector.toPeriod(m_period),connector.toDateTimeObject(connector.toIntTime(time_start)),connector.toInt(count),buffer));
    }

    public int GetData(TimeWrapperMql start_time,TimeWrapperMql stop_time,ReferenceArray buffer) throws JFException
    {
        long[] buffer_double = (long[])buffer.get();
        buffer.set(buffer_double);
        // No count is passed here; the two converted times alone bound the copy.
        return connector.toInt(connector.CopyRealVolume((Instrument) connector.toInstrument(m_symbol),(Period) connector.toPeriod(m_period),connector.toDateTimeObject(connector.toIntTime(start_time)),connector.toDateTimeObject(connector.toIntTime(stop_time)),buffer));

    }

@Override
protected		void finalize() throws JFException
	{
	}
		//------------------------------------------------------------------- BufferResize
	@Override
	public boolean BufferResize(int size) throws JFException
	{


     // The parent is grown only when size exceeds m_buffer_size, but element 0 is resized either
     // way. For example, m_buffer_size 100 and size 50 leave the parent alone and set element 0 to
     // 50.
     CRealVolumeBuffer buff=new CRealVolumeBuffer(connector);

   //--- checks
   if (connector.greaterThan(size, m_buffer_size))
      if (!connector.toBool(super.BufferResize(connector.toInt(size))))
         return(connector.toBool(false));
   buff=(CRealVolumeBuffer)At(connector.toInt(0));
  if (connector.equal(buff,null))
      return(connector.toBool(false));
   buff.Size(connector.toInt(size));

   return(connector.toBool(true));
		
	}


	//------------------------------------------------------------------- Create
	public boolean Create(String symbol,int period) throws JFException
	{

   CRealVolumeBuffer buff=new CRealVolumeBuffer(connector);
   //--- set data
   if (!connector.toBool(SetSymbolPeriod(connector.toStr("" + symbol),connector.toInt(period))))
      return(connector.toBool(false));
 
 //--- create new buffer
   buff=new CRealVolumeBuffer(connector);
   if (connector.equal(buff,null))
      return(connector.toBool(false));
   if (!connector.toBool(Add(buff)))
      return(connector.toBool(false));
   // The new buffer takes the stored m_symbol and m_period, not the raw arguments.
   buff.SetSymbolPeriod(connector.toStr("" + m_symbol),connector.toInt(m_period));

   return(connector.toBool(true));
		
	}

  //------------------------------------------------------------------- Refresh
	@Override
	public void Refresh(int flags) throws JFException
	{


   CRealVolumeBuffer buff=new CRealVolumeBuffer(connector);
   buff=(CRealVolumeBuffer)At(connector.toInt(0));
    if (connector.equal(buff,null))
     return;
   // A zero AND means no requested timeframe bit is shared. In that case only RefreshCurrent may
   // run, and only when m_refresh_current is set. For example, flags 0x4 with m_timeframe_flags
   // 0x6 gives 0x4, which leads to a full Refresh.
   if (!connector.toBool(flags & m_timeframe_flags))
      { if (connector.toBool(m_refresh_current))
            buff.RefreshCurrent();
      }
   else
      buff.Refresh();
		
	}


protected void Refresh() throws JFException
	{
		// 0x1FFFFF sets the low 21 bits, so any m_timeframe_flags bit in that range takes the
		// full-refresh path.
		Refresh(connector.toInt(0x1FFFFF));
	}

public CiRealVolume(IMql5Functions linker) throws JFException{super(linker);m_name=connector.toStr("RealVolume");}			
}
