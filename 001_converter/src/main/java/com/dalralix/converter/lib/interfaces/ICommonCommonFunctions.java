package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.api.Period;

import java.awt.Color;

/**
 * The varargs methods accept any number of values of any type. Only ExpertRemove is declared to
 * throw JFException.
 */
public interface ICommonCommonFunctions {

    /**
     * Shows an alert in a dialog box containing information given in parameters.
     * @param object Parameters of arbitrary type separated by commas to be displayed.
     */
    void Alert(Object ... object);

    /**
     * Checks a pointer for validity.
     * @param obj object.
     * Pointer of a dynamically created object.
     * @return  Error code.
     */
    public int CheckPointer(Object obj);

    public void Comment(Object ... param);

    public void DebugBreak();

    public void ExpertRemove() throws JFException;

    /**
     * Returns a pointer to an object passed as a parameter.
     * @param object an object
     * @return a regular pointer
     */
    public Object GetPointer(Object object);

    public int GetTickCount();

    public int MessageBox(String text, String caption, int flags);

    public int MessageBox(String text, String caption);

    public int MessageBox(String text);

    public int PeriodSeconds(Period directionofTheChart);

    public int PeriodSeconds();

    public boolean PlaySound(String fileName);

    public void Print(Object ... param);

    public String PrintFormat(String format, Object ... param);

    public String printf(String format, Object ... param);

    public void ResetLastError();

    public boolean ResourceCreate(String resourceName, String fileName);

    public boolean ResourceCreate(String resourceName, Color[] buffer, int width, int height, int datashift, int almask, int trans_color, int type);

    public boolean ResourceFree(String resourceName);

    public boolean ResourceReadImage(String resourceName, int[] data, int width, int height);

    public boolean ResourceSave(String resourceName, String fileName);

    public void SetUserError(int code);

    public boolean SendFTP(String filename);

    public boolean SendFTP(String filename, String ftp_path);

    public boolean SendMail(String subject, String some_text);

    public boolean SendNotification(String text);

    public void Sleep(int milliseconds);

    public boolean TerminalClose(int code);

    public double TesterStatistics(int type);

    public void ZeroMemory(Object variable);

    /**
     * hasFailed and Fail are extra entries alongside the MQL function set.
     */
    public boolean hasFailed();

    public void Fail(Object... param);

}
