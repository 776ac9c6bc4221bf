/*
 * Declares constants named after MQL5 predefined variables and PERIOD_CURRENT; being final, each
 * keeps its null, zero or false initializer.
 */
package com.dalralix.converter.lib;

public interface IMQL5_Vars {
    public final static String _Symbol = null;
    public final static double _Point = 0;
    public final static int _Digits = 0;
    public final static boolean _StopFlag = false;
    public final static int _UninitReason = 0;
    public final static int _Period = 0;
    public final static int PERIOD_CURRENT = 0;
}
