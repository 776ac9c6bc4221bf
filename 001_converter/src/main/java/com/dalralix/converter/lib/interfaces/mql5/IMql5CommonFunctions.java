/*
 * Adds the MQL5 tester withdrawal call to the shared common functions.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICommonFunctions;

public interface IMql5CommonFunctions extends ICommonFunctions {
    boolean TesterWithdrawal(double money);

}
