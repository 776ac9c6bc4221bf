/*
 * MQL5 checkup functions, inheriting all members from the common checkup contract.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICommonCheckup;

public interface IMQL5_Checkup extends ICommonCheckup {
}
