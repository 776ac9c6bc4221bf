/*
 * MQL5 account information functions, adding nothing to the common account contract.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICommonAccountInformation;

public interface IMQL5_AccountInformation extends ICommonAccountInformation {
}
