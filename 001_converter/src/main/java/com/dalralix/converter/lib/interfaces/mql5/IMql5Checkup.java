/*
 * Adds MQL5 program property queries keyed by an int id, one returning int and one returning
 * String.
 */
package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.interfaces.ICheckup;

public interface IMql5Checkup extends ICheckup {
    int MQL5InfoInteger(int property_id);

    String MQL5InfoString(int property_id);
}
