/*
 * Declares status and environment queries: the last error code, a stop flag, terminal and program
 * properties looked up by integer id, and the current symbol, period and precision.
 */
package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;

public interface ICheckup {
	int GetLastError() ;
	boolean IsStopped();
	int UninitializeReason();
	int TerminalInfoInteger(int property_id);
	/**
	 * This is the only member here that declares JFException.
	 */
	String TerminalInfoString(int property_id) throws JFException;
	int MQLInfoInteger(int property_id);
	String MQLInfoString(int property_id);
	String Symbol();
	int Period();
	int Digits();
	double Point();
	Instrument Instrument();
}
