/*
 * Gives MQL5 code the shared account information calls and adds no members.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.IAccountInformation;

public interface IMql5AccountInformation extends IAccountInformation {

}
