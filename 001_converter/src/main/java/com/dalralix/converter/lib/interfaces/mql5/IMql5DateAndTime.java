/*
 * Adds MQL5 trade server time to the shared date calls as a TimeWrapperMql. One overload also
 * takes an MqlDateTime struct.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.interfaces.IDateAndTime;
import com.dalralix.converter.lib.objects.MqlDateTime;

public interface IMql5DateAndTime extends IDateAndTime{
    TimeWrapperMql TimeTradeServer() throws JFException;

    TimeWrapperMql TimeTradeServer(MqlDateTime dt_struct) throws JFException;
}
