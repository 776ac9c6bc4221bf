/*
 * Fixed defaults for MQL4 market variables; Point 0.00001 matches Digits 5.
 */
package com.dalralix.converter.lib;

public interface IMql4Vars
{
	double Ask = 0;
	double Bid = 0;
	int Bars = 0;
	int Digits = 5;
	double Point = 0.00001;
	int indicator_buffers = 0;	
}
