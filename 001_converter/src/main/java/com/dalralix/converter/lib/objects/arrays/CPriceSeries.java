/*
 * Wraps one price buffer, always element 0 of the inherited collection, and answers value,
 * extreme-value and index queries against it. GetData, MinIndex and MaxIndex each fetch that
 * buffer through At(0) and return a sentinel when it is null: Integer.MAX_VALUE as a double for
 * values, -1 for indices. MinValue and MaxValue build on MinIndex and MaxIndex, turning the found
 * index back into a price and writing that index to the caller's reference. BufferResize and
 * Refresh act on the same buffer, so it must already be added before any of these calls can return
 * real data.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.JFException;
import com.dalralix.converter.helpers.ref.ReferenceInteger;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.objects.ind.CDoubleBuffer;

public class CPriceSeries extends CSeries{
    
    public CPriceSeries(IMql5Functions connector) throws JFException{
        super(connector);
    }
    
    /*-------------------
    getting the price data value by the index
    -------------------*/
    public double GetData(int index) throws JFException{
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        //---
        buff=(CDoubleBuffer)this.At(connector.toInt(0));
        if(connector.equal(buff,null)){
            connector.Print("CPriceSeries::GetData: invalid buffer");
            // The sentinel is Integer.MAX_VALUE widened to double, 2147483647.0, so callers must
            // compare against that value; it is not NaN.
            return(connector.toDouble(Integer.MAX_VALUE));
        }
        //---
        return(connector.toDouble(buff.At(connector.toInt(index))));
    }
    /*-------------------
    resizing the buffers created
    -------------------*/
    @Override
    public boolean BufferResize(int size) throws JFException{
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        //---
        if(connector.greaterThan(size,m_buffer_size)){
            // The base resize runs only when growing past m_buffer_size. A shrink, for example
            // from 1000 to 500, skips it and only resizes the buffer below.
            if(!connector.toBool(super.BufferResize(connector.toInt(size))))
                return(connector.toBool(false));
        }
        //---
        buff=((CDoubleBuffer)this.At(connector.toInt(0)));
        if(connector.equal(buff,null))
            return(connector.toBool(false));
        //---
        buff.Size(connector.toInt(size));
        //---
        return(connector.toBool(true));
    }
    /*-------------------
    refreshing of data in the buffers
    -------------------*/
    @Override
    public void Refresh(int flags) throws JFException{
        // A full refresh happens only when the caller's flags share a bit with m_timeframe_flags.
        // Otherwise the current bar is refreshed only if m_refresh_current is set, and with
        // neither, nothing is updated.
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        //---
        buff=((CDoubleBuffer)this.At(connector.toInt(0)));
        if(connector.equal(buff,null))
            return;
        //---
        if(connector.toBool(flags&m_timeframe_flags))
            buff.Refresh();
        else if(connector.toBool(m_refresh_current))
            buff.RefreshCurrent();
    }
    protected void Refresh() throws JFException{
        // every timeframe flag set
        this.Refresh(connector.toInt(2097151));
    }
    /*-------------------
    getting of the min value on the selected buffer in the range and time index
    -------------------*/
    public double MinValue(int start,int count,ReferenceInteger pos_minRef) throws JFException{
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        int idx=0;
        double res=0.0;
        // pos_min keeps the caller's value and is overwritten only when a minimum is found. After
        // a failed search the reference keeps its old contents and the returned value is the
        // MAX_VALUE sentinel.
        int pos_min=connector.toInt(pos_minRef.get());
        //---
        idx=connector.toInt(this.MinIndex(connector.toInt(start),connector.toInt(count)));
        res=connector.toDouble(Integer.MAX_VALUE);
        //---
        if(connector.notEqual(idx,-1)){
            buff=((CDoubleBuffer)this.At(connector.toInt(0)));
            res=connector.toDouble(buff.At(connector.toInt(idx)));
            pos_min=connector.toInt(idx);
        }
        //---
        pos_minRef.set(pos_min);
        return connector.toDouble(res);
    }
    /*-------------------
    getting of the max value on the selected buffer in the range and time index
    -------------------*/
    public double MaxValue(int start,int count,ReferenceInteger pos_maxRef) throws JFException{
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        int idx=0;
        double res=0.0;
        // As in MinValue, pos_max is left unchanged when MaxIndex returns -1.
        int pos_max=connector.toInt(pos_maxRef.get());
        //---
        idx=connector.toInt(this.MaxIndex(connector.toInt(start),connector.toInt(count)));
        res=connector.toDouble(Integer.MAX_VALUE);
        //---
        if(connector.notEqual(idx,-1)){
            buff=((CDoubleBuffer)this.At(connector.toInt(0)));
            res=connector.toDouble(buff.At(connector.toInt(idx)));
            pos_max=connector.toInt(idx);
        }
        //---
        pos_maxRef.set(pos_max);
        return connector.toDouble(res);
    }
    
    /*-------------------
    destructor
    -------------------*/
    @Override
    protected void finalize() throws JFException{}
    /*-------------------
    getting of the min value index on the selected buffer in the range
    -------------------*/
    public int MinIndex(int start,int count) throws JFException{
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        buff=((CDoubleBuffer)this.At(connector.toInt(0)));
        // A missing buffer yields -1, the same value MinValue treats as no result.
        if(connector.equal(buff,null))
            return(connector.toInt(-1));
        //---
        return(connector.toInt(buff.Minimum(connector.toInt(start),connector.toInt(count))));
    }
    /*-------------------
    getting of the max value index on the selected buffer in the range
    -------------------*/
    public int MaxIndex(int start,int count) throws JFException{
        CDoubleBuffer buff=new CDoubleBuffer(connector);
        //---
        buff=((CDoubleBuffer)this.At(connector.toInt(0)));
        // Mirrors MinIndex, passing the start and count search to the buffer's Maximum.
        if(connector.equal(buff,null))
            return(connector.toInt(-1));
        //---
        return(connector.toInt(buff.Maximum(connector.toInt(start),connector.toInt(count))));
    }
}
