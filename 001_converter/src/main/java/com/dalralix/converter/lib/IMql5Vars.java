/*
 * Interface fields are implicitly static final, so these MQL5 defaults never change.
 */
package com.dalralix.converter.lib;

public interface IMql5Vars
{
	int _Digits = 0;
	double _Point = 0.0;
	String _Symbol = null;
	boolean _StopFlag = false;
	int _UninitReason = 0;
	int _Period = 0;
	int PERIOD_CURRENT = 0;
}
