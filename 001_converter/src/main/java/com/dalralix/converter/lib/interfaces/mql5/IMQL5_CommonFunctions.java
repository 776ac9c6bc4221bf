/*
 * Common MQL5 functions, adding only a tester withdrawal of a given amount.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICommonCommonFunctions;

public interface IMQL5_CommonFunctions extends ICommonCommonFunctions {

	boolean TesterWithdrawal(double amount);

}
