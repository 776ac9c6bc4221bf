/*
 * Declares the accessor and buffer operations a series object must provide, and supplies English
 * descriptions of period codes. PeriodDescription maps each known code to text such as "1 hour" or
 * "2 hours" for 16386. Any unlisted code returns null.
 */
package com.dalralix.converter.lib.objects.arrays;

import com.dalralix.converter.lib.IMql5Functions;

public abstract class CSeries2 extends CArrayObj {
    protected CSeries2(IMql5Functions connector){
    super(connector);
    }
    
    public abstract String Name();

    public abstract int BuffersTotal();

    public abstract int Timeframe();

    public abstract String Symbol();

    public abstract int Period();

    public abstract String RefreshCurrent(boolean refresh);

    public abstract int BufferSize();

    public abstract void BufferResize(int  new_size);

    public abstract void Refresh(int flags);

    /**
     * Unlike the no-argument form in CSeries, this does not substitute a stored period: 0 always
     * yields "Current timeframe".
     */
    public String PeriodDescription() {
        return this.PeriodDescription(0);
    }

    public String PeriodDescription(int period) {
        switch(period)
        {
            case 0 : return "Current timeframe";
            case 1: return "1 minute";
            case 2: return "2 minutes";
            case 3: return "3 minutes";
            case 4: return "4 minutes";
            case 5: return "5 minutes";
            case 6: return "6 minutes";
            case 10: return "10 minutes";
            case 12: return "12 minutes";
            case 15: return "15 minutes";
            case 20: return "20 minutes";
            case 30: return "30 minutes";
            case 60: return "1 hour";
            case 240: return "4 hours";
            case 1440: return "1 day";
            case 10080: return "1 week";
            case 43200: return "1 month";
            case 16386: return "2 hours";
            case 16387: return "3 hours";
            case 16390: return "6 hours";
            case 16392: return "8 hours";
            case 16396: return "12 hours";
        }
        return null;
    }
    
}
