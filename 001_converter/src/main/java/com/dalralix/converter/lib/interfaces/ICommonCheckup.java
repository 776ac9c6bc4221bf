package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;

/**
 * The integer property getters return 0 when the property is a string. The string getters return
 * null when the property is not a string.
 */
public interface ICommonCheckup {

    /**
     * Returns the error code from the last operation.
     *
     * @return Error code
     */
    public int GetLastError();

    /**
     * Returns the indication of forced program stop.
     *
     * @return true If the program should be forcibly stopped, otherwise false.
     */
    public boolean IsStopped();

    /**
     * Returns the code of program uninitialization reason.
     *
     * @return A variable of REASON type is stored here
     */
    public int UninitializeReason();

    /**
     * Returns an integer value corresponding to a specified property of the running client terminal.
     *
     * @param prop_id Property identifier. Can be one of The ENUM_TERMINAL_INFO_INTEGER enumeration values.
     * @return Returns a corresponding property or 0, if the value type is a string
     */
    public int TerminalInfoInteger(int prop_id);

    /**
     * Returns a string value corresponding to a specified property of the running client terminal.
     *
     * @param prop_id Property identifier. Can be one of The ENUM_TERMINAL_INFO_STRING enumeration values.
     * @return Returns a corresponding property or NULL, if the value type is not a string
     */
    public String TerminalInfoString(int prop_id) throws JFException;

    /**
     * Returns an integer value corresponding to a specified property of the running MQL5 program.
     *
     * @param prop_id Property identifier. Can be one of The ENUM_MQL_INFO_INTEGER enumeration values.
     * @return Returns a corresponding property or 0, if the value type is a string
     */
    public int MQLInfoInteger(int prop_id);

    /**
     * Returns a string value corresponding to a specified property of the running MQL5 program.
     *
     * @param prop_id Property identifier. Can be one of The ENUM_MQL_INFO_STRING enumeration values.
     * @return Returns a corresponding property or NULL, if the value type is not a string.
     */
    public String MQLInfoString(int prop_id);

    /**
     * Unlike the constants in the Vars interfaces, these accessors can report the live chart
     * settings.
     */
    public String Symbol();

    public int Period();

    public int Digits();

    public double Point();

    public int MQL5InfoInteger(int type);

}
