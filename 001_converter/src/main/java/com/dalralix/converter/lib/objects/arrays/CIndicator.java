package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;
import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceInteger;
import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.MqlParam;
import com.dalralix.converter.lib.objects.ind.CIndicatorBuffer;

/**
 * Wraps one indicator handle and owns one CIndicatorBuffer per indicator buffer. A handle of -1
 * means no indicator is attached, and most accessors check for it before touching data.
 */
public class CIndicator extends CSeries{  
    public int m_handle;
    public String m_status;
    public boolean m_full_release;
    public boolean m_redrawer;
    
    public CIndicator(IMql5Functions connector) throws JFException{
        super(connector);
        m_handle=connector.toInt(-1);
        m_status=connector.toStr("");
        m_full_release=connector.toBool(false);
        m_redrawer=connector.toBool(false);
    }
    
    /*
    set 'redraw later' flag
    */
    public void Redrawer(boolean flag) throws JFException{
        m_redrawer=connector.toBool(flag);
    }
    
    protected void Redrawer() throws JFException{
        this.Redrawer(connector.toBool(true));
    }
    
    /*
    auto release of the indicator handle at the moment when the object is being deleted
    */
    @Override
    protected void finalize() throws JFException{
        // Releasing happens only when full release was switched on and a handle is held. Resetting
        // the handle to -1 afterwards keeps a second pass from releasing it twice.
        if(connector.toBool(m_full_release)&&connector.notEqual(m_handle,-1)){
            connector.IndicatorRelease(connector.toInt(m_handle));
            m_handle=connector.toInt(-1);
        }
    }
    
    /*
    general initialization of the object (creation of indicator data buffers)
    */
    public boolean CreateBuffers(String symbol,int period,int buffers) throws JFException{
        //--- check
        boolean result=false;
        result=connector.toBool(true);
        // Without a handle there is nothing to fill the buffers from, so this reports user error 1
        // and creates no buffers.
        if(connector.equal(m_handle,-1)){
            connector.SetUserError(connector.toInt(1));
            return connector.toBool(false);
        }
        if(connector.equal(buffers,0)){
            return connector.toBool(false);
        }
        // Space for all the buffers is reserved before any is added. Zero buffers and a failed
        // reservation both return false without setting an error code.
        if(!connector.toBool(this.Reserve(connector.toInt(buffers)))){
            return connector.toBool(false);
        }
        for(int i=connector.toInt(0);connector.lessThan(i,buffers);i++){
            // The non-short-circuit & still attempts every Add after one has failed. The total is
            // recorded only if every Add succeeded.
            result=connector.toBool(result&connector.toBool(this.Add(new CIndicatorBuffer(connector))));
        }
        if(connector.toBool(result)){
            // m_buffers_total is the upper bound that the GetData, Maximum and Minimum range
            // checks compare buffer_num against.
            m_buffers_total=connector.toInt(buffers);
        }
        return connector.toBool(result);
    }
    
    /*
    getting of the indicator's handle
    */
    public int Handle() throws JFException{
        return connector.toInt(m_handle);
    }
    
    /*
    getting the indicator data value by the indicator buffer number and the time index
    */
    public double GetData(int buffer_num,int index) throws JFException{
        CIndicatorBuffer buffer;
        //--- check
        buffer=(CIndicatorBuffer)this.At(connector.toInt(buffer_num));
        // A missing buffer is reported as Integer.MAX_VALUE rather than an exception, so callers
        // must treat that value as "no data".
        if(connector.equal(buffer,null)){
            connector.Print("CIndicator::GetData: invalid buffer");
            return connector.toDouble(Integer.MAX_VALUE);
        }
        //--- get data 
        return connector.toDouble(buffer.At(connector.toInt(index)));
    }
    
    /*
    getting the indicator data values by the indicator buffer number, time index and number of values
    */
    public int GetData(int start_pos,int count,int buffer_num,ReferenceArray bufferRef) throws JFException{
        // The array is written back on every path so the caller's reference always holds the same
        // array it passed in. Error code 1 means no handle and 2 means buffer_num is out of range.
        // Both return -1.
        double[] buffer = (double[])bufferRef.get();
        //--- check
        if(connector.equal(m_handle,-1)){
            connector.SetUserError(connector.toInt(1));
            bufferRef.set(buffer);
            return connector.toInt(-1);
        }
        // Only the upper bound is checked here, so a negative buffer_num passes through to
        // CopyBuffer.
        if(connector.greaterThanOrEqualTo(buffer_num,m_buffers_total)){
            connector.SetUserError(connector.toInt(2));
            bufferRef.set(buffer);
            return connector.toInt(-1);
        }
        //--- get data
        bufferRef.set(buffer);
        // CopyBuffer receives the reference itself, and its count result is returned unchanged.
        return connector.toInt(connector.CopyBuffer(connector.toInt(m_handle),connector.toInt(buffer_num),connector.toInt(start_pos),connector.toInt(count),bufferRef));
    }
    
    /*
    getting the indicator data values by the indicator buffer number, start time and number of values
    */
    public int GetData(TimeWrapperMql start_time,int count,int buffer_num,ReferenceArray bufferRef) throws JFException{
        double[] buffer = (double[])bufferRef.get();
        //--- check
        if(connector.equal(m_handle,-1)){
            connector.SetUserError(connector.toInt(1));
            bufferRef.set(buffer);
            return connector.toInt(-1);
        }
        if(connector.greaterThanOrEqualTo(buffer_num,m_buffers_total)){
            connector.SetUserError(connector.toInt(2));
            bufferRef.set(buffer);
            return connector.toInt(-1);
        }
        //--- get data
        bufferRef.set(buffer);
        // The start time is converted to an int before it reaches the same CopyBuffer call, so
        // position and time requests share a single call shape.
        return connector.toInt(connector.CopyBuffer(connector.toInt(m_handle),connector.toInt(buffer_num),connector.toInt(connector.toIntTime(start_time)),connector.toInt(count),bufferRef));
    }
    
    /*
    getting the indicator data values by the indicator buffer number and the data range
    */
    public int GetData(TimeWrapperMql start_time,TimeWrapperMql stop_time,int buffer_num,ReferenceArray bufferRef) throws JFException{
        double[] buffer = (double[])bufferRef.get();
        //--- check
        if(connector.equal(m_handle,-1)){
            connector.SetUserError(connector.toInt(1));
            bufferRef.set(buffer);
            return connector.toInt(-1);
        }
        if(connector.greaterThanOrEqualTo(buffer_num,m_buffers_total)){
            connector.SetUserError(connector.toInt(2));
            bufferRef.set(buffer);
            return connector.toInt(-1);
        }
        //--- get data
        bufferRef.set(buffer);
        // Both range ends are converted to int time. The stop time goes in the slot that the count
        // overload uses for count.
        return connector.toInt(connector.CopyBuffer(connector.toInt(m_handle),connector.toInt(buffer_num),connector.toInt(connector.toIntTime(start_time)),connector.toInt(connector.toIntTime(stop_time)),bufferRef));
    }
    
    /*
    add an indicator after the indicator handle is obtained either by the indicator constructor or by methods Create/Initialize)
    */
    public boolean AddToChart(long chart,int subwin) throws JFException{
        //--- check
        if(connector.toBool(connector.ChartIndicatorAdd(connector.toInt(chart),connector.toInt(subwin),connector.toInt(m_handle)))){
            // The name is read from the last indicator in the subwindow, at index total-1, because
            // the one just added is taken to be last. DeleteFromChart later relies on this stored
            // name.
            m_name=connector.toStr(""+connector.ChartIndicatorName(connector.toLong(chart),connector.toInt(subwin),
            connector.toInt(connector.ChartIndicatorsTotal(connector.toLong(chart),connector.toInt(subwin))-1)));
            return(connector.toBool(true));
        }
        return(connector.toBool(false));
    }
    
    /*
    removing an indicator added to a window by the specified handle
    */
    public boolean DeleteFromChart(long chart,int subwin) throws JFException{
        // Deletion is by the stored m_name, not by the handle, so it only works after a successful
        // AddToChart.
        return(connector.toBool(connector.ChartIndicatorDelete(connector.toInt(chart),connector.toInt(subwin),connector.toStr(""+m_name))));
    }
    
    /*
    status text of the indicator
    */
    public String Status() throws JFException{
        //--- result
        return connector.toStr(""+m_status);
    }
    
    public String[] CIndicator_MethodDescription__m_str = {
        "SMA","EMA","SMMA","LWMA"
    };

    public String[] CIndicator_PriceDescription__a_str = {
        "Close","Open","High","Low","Median","Typical","Weighted"
    };

    public String[] CIndicator_VolumeDescription__v_str = {
        "None","Tick","Real"
    };
    
    /*
    get method description (translation into human language)
    */
    public String MethodDescription(int val) throws JFException{
        String str="";
        // Negative values give "ERROR". Values 0 to 3 index the four-entry method table, and 4 to
        // 9 give "METHOD_UNKNOWN=n". Values of 10 and above leave str empty.
        if(connector.lessThan(val,0))
            return(connector.toStr("ERROR"));
    
        if(connector.lessThan(val,4))
            str=connector.toStr(""+connector.getValue(CIndicator_MethodDescription__m_str,val));
        else if(connector.lessThan(val,10))
            str=connector.toStr(""+"METHOD_UNKNOWN="+connector.IntegerToString(connector.toInt(val)));
        return(connector.toStr(""+str));
    }
    
    /*
    get volume type description (translation into human language)
    */
    public String VolumeDescription(int val) throws JFException{
        String str="";
        // Values below 3 index the volume table. Values of 10 and above are shown as a handle; for
        // example, 12 gives "AppliedHandle=12".
        if(connector.lessThan(val,0))
            return(connector.toStr("Unknown"));
        
        if(connector.lessThan(val,3))
            str=connector.toStr(""+connector.getValue(CIndicator_VolumeDescription__v_str,val));
        else if(connector.lessThan(val,10))
            str=connector.toStr(""+"VolumeUnknown="+connector.IntegerToString(connector.toInt(val)));
        else
            str=connector.toStr(""+"AppliedHandle="+connector.IntegerToString(connector.toInt(val)));
        return(connector.toStr(""+str));
    }
    
    /*
    get price description (translation into human language)
    */
    public String PriceDescription(int val) throws JFException{
        String str="";
        if(connector.lessThan(val,0))
            return(connector.toStr("Unknown"));

        // Values below 7 index the price table and 7 to 9 are unknown prices. For example, 4 gives
        // "Median" and 15 gives "AppliedHandle=15".
        if(connector.lessThan(val,7))
            str=connector.toStr(""+connector.getValue(CIndicator_PriceDescription__a_str,val));
        else if(connector.lessThan(val,10))
            str=connector.toStr(""+"PriceUnknown="+connector.IntegerToString(connector.toInt(val)));
        else
            str=connector.toStr(""+"AppliedHandle="+connector.IntegerToString(connector.toInt(val)));
        return(connector.toStr(""+str));
    }
    /*
    general initialization of the object (setting symbol, period and number of required buffers)
    */
    public boolean Create(String symbol,int period,int type,int num_params, ReferenceArray paramsRef) throws JFException{
        // The order is: set symbol and period, create the handle, then initialize. A failure at
        // any step returns false.
        MqlParam[] params = (MqlParam[])paramsRef.get();
            //--- check
        if(!connector.toBool(this.SetSymbolPeriod(connector.toStr(""+symbol),connector.toInt(period)))){
            paramsRef.set(params);
            return connector.toBool(false);
        }
        //--- check handle
        paramsRef.set(params);
        m_handle=connector.toInt(connector.IndicatorCreate((Instrument)connector.toInstrument(symbol),(Period)connector.toPeriod(period),connector.toInt(type),connector.toInt(num_params),paramsRef));
        // The params array is re-read after each call that receives the reference, because that
        // call may have replaced the array.
        params = (MqlParam[])paramsRef.get();
        if(connector.equal(m_handle,-1)){
            paramsRef.set(params);
            return connector.toBool(false);
        }
        //--- initialize object
        paramsRef.set(params);
        if(!connector.toBool(this.Initialize(connector.toStr(""+symbol),connector.toInt(period),connector.toInt(num_params),paramsRef))){
            //--- failed
            params = (MqlParam[])paramsRef.get();
            // A failed Initialize releases the handle just created and resets it to -1, so the
            // object is not left holding a half-built indicator.
            connector.IndicatorRelease(connector.toInt(m_handle));
            m_handle=connector.toInt(-1);
            paramsRef.set(params);
            return connector.toBool(false);
        }
        //--- succeeded
        params = (MqlParam[])paramsRef.get();
        paramsRef.set(params);
        return(connector.toBool(true));
    }
    /*
    getting of the max value on the selected buffer in the range and time index
    */
    public double MaxValue(int buffer_num,int start,int count,ReferenceInteger indexRef) throws JFException{
        // index keeps its incoming value whenever no maximum is found.
        int idx=0,index=connector.toInt(indexRef.get());
        double res=0.0;
        //---
        idx=connector.toInt(this.Maximum(connector.toInt(buffer_num),connector.toInt(start),connector.toInt(count)));
        // Integer.MAX_VALUE is the "not found" result returned when Maximum yields -1.
        res=connector.toDouble(Integer.MAX_VALUE);
        if(connector.notEqual(idx,-1)){
            //---
            CIndicatorBuffer buffer=(CIndicatorBuffer)this.At(connector.toInt(buffer_num));
            res=connector.toDouble(buffer.At(connector.toInt(idx)));
            index=connector.toInt(idx);
        }
        //---
        indexRef.set(index);
        return connector.toDouble(res);
    }
    /*
    full release of the indicator handle at the moment when the object is being deleted
    */
    public void FullRelease(boolean flag) throws JFException{
        m_full_release=connector.toBool(flag);
    }
    
    protected void FullRelease() throws JFException{
        this.FullRelease(connector.toBool(true));
    }
    
    /*
    getting the number of calculated data by the attached indicator
    */
    public int BarsCalculated() throws JFException{
        //--- check handle
        if(connector.equal(m_handle,-1)){
            return connector.toInt(-1);
        }
        return(connector.toInt(connector.BarsCalculated(connector.toInt(m_handle))));
    }
    
    /*
    resizing all the homogeneous buffers created
    */
    @Override
    public boolean BufferResize(int size) throws JFException{
        // The base class resizes only when the buffers grow. Every indicator buffer still gets
        // Size(size), even when it shrinks.
        if(connector.greaterThan(size,m_buffer_size)){
            if(!connector.toBool(super.BufferResize(connector.toInt(size))))
                return(connector.toBool(false));
        }
        //---
        int total=connector.toInt(this.Total());
        //---
        for(int i=connector.toInt(0);connector.lessThan(i,total);i++){
            CIndicatorBuffer buff=(CIndicatorBuffer)this.At(connector.toInt(i));
            // A null entry stops the loop with false, and buffers at later positions keep their
            // old size.
            if(connector.equal(buff,null))
                return(connector.toBool(false));
            //---
            buff.Size(connector.toInt(size));
        }
        //---
        return(connector.toBool(true));
    }
       /*
    refreshing of the indicator data in the buffers
    */
    @Override
    public void Refresh(int flags) throws JFException{
        CIndicatorBuffer buff;
        //---
        int i=0;
        // The checks run in priority order. The redraw flag forces a full refresh. Otherwise a
        // matching timeframe flag triggers one, and failing both, only the current value is
        // refreshed if current refresh is enabled.
        for(i=connector.toInt(0);connector.lessThan(i,this.Total());i++){
            buff=(CIndicatorBuffer)this.At(connector.toInt(i));
        //---
            if(connector.toBool(m_redrawer))
                buff.Refresh(m_handle,i);
            else if(connector.toBool(flags&m_timeframe_flags))
                buff.Refresh(m_handle,i);
            else if(connector.toBool(m_refresh_current))
                buff.RefreshCurrent(m_handle,i);
        }
    }
    /**
     * 2097151 is 2^21-1, meaning the low 21 bits are all set, so the flags test passes for any
     * timeframe flag within those bits.
     */
    protected void Refresh() throws JFException{
        // every timeframe flag set
        this.Refresh(connector.toInt(2097151));
    }
    /*
    getting of the min value on the selected buffer in the range and time index
    */
    public double MinValue(int buffer_num, int start, int count, ReferenceInteger indexRef) throws JFException{
        int idx=0,index=connector.toInt(indexRef.get());
        double res=0.0;
        //---
        idx=connector.toInt(this.Minimum(connector.toInt(buffer_num),connector.toInt(start),connector.toInt(count)));
        // Integer.MAX_VALUE is the "not found" result, and in that case index stays as passed in.
        res=connector.toDouble(Integer.MAX_VALUE);
        if(connector.notEqual(idx,-1)){
            //---
            CIndicatorBuffer buffer=(CIndicatorBuffer)this.At(connector.toInt(buffer_num));
            res=connector.toDouble(buffer.At(connector.toInt(idx)));
            index=connector.toInt(idx);
        }
        //---
        indexRef.set(index);
        return connector.toDouble(res);
    }
    
    /*
    getting of the max value index on the selected buffer in the range
    */
    public int Maximum(int buffer_num,int start,int count) throws JFException{
        // Error codes match GetData: 1 means no handle and 2 means buffer_num is at or past
        // m_buffers_total. The result is an index into the buffer, or -1.
        if(connector.equal(m_handle,-1)){
            connector.SetUserError(connector.toInt(1));
            return(connector.toInt(-1));
        }
        //---
        if(connector.greaterThanOrEqualTo(buffer_num,m_buffers_total)){
            connector.SetUserError(connector.toInt(2));
            return(connector.toInt(-1));
        }
        //---
        CIndicatorBuffer buffer=(CIndicatorBuffer)this.At(connector.toInt(buffer_num));
        if(connector.equal(buffer,null))
            return(connector.toInt(-1));
        //---
        return(connector.toInt(buffer.Maximum(connector.toInt(start),connector.toInt(count))));
    }
        
    /*
    getting of the min value index on the selected buffer in the range
    */
    public int Minimum(int buffer_num,int start,int count) throws JFException{
        if(connector.equal(m_handle,-1)){
            connector.SetUserError(connector.toInt(1));
            return(connector.toInt(-1));
        }
        //---
        if(connector.greaterThanOrEqualTo(buffer_num,m_buffers_total)){
            connector.SetUserError(connector.toInt(2));
            return(connector.toInt(-1));
        }
        //---
        CIndicatorBuffer buffer=(CIndicatorBuffer)this.At(connector.toInt(buffer_num));
        if(connector.equal(buffer,null))
            return(connector.toInt(-1));
        //---
        return(connector.toInt(buffer.Minimum(connector.toInt(start),connector.toInt(count))));
    }
    
    /*
    data initialization before calculation
    This is a virtual method. If it is not overridden in the derived class, the method of the base class will be used.
    */
    public boolean Initialize(String symbol,int period,int num_params, ReferenceArray paramsRef) throws JFException{
        // The base version always fails, so Create on an object that does not override Initialize
        // releases its handle and returns false.
        MqlParam[] params = (MqlParam[])paramsRef.get();
        //--- result
        paramsRef.set(params);
        return(false);
    }
}
