package com.dalralix.converter.lib.interfaces;

import com.dalralix.api.JFException;
import com.dalralix.api.Period;

import java.awt.Color;

/**
 * Contract for general runtime services such as output, messages, resources, timing and error
 * state.
 */
public interface ICommonFunctions {

    /**
     * Takes any number of values of any type to build one message.
     */
    void Alert(Object... mqlCalls);

    int CheckPointer(Object pointer);

    void Comment(Object... mqlCalls);

    void DebugBreak();

    void ExpertRemove() throws JFException;

    Object GetPointer(Object object);

    int GetTickCount();

    int MessageBox(String mqlCall);

    int MessageBox(String mqlCall, String mqlCall2);

    int MessageBox(String mqlCall, String mqlCall2, int mqlCall3);

    int PeriodSeconds();

    int PeriodSeconds(Period period);

    boolean PlaySound(String filename);

    void Print(Object... mqlCalls);

    /**
     * Returns the formatted String; the trailing params fill the format in mqlCall.
     */
    String printf(String mqlCall, Object... params);

    String PrintFormat(String mqlCall, Object... methodParam);

    void ResetLastError();

    /**
     * The function creates a graphical resource from the MQL5 program.
     */
    boolean ResourceCreate(String resource_name, String filename);

    /**
     * The function creates a graphical resource from the data array obtained or from several arrays of ARGB layout. The
     * data_array is passed as an array of type uint containing the color in ARGB layout, where each component has one
     * byte. In the image resource created, alpha channel is ignored. However, the image is drawn on the chart with a
     * partially transparent color, if the transparent color property is set for the resource.
     * 
     * @param resource_name
     * @param colorArray
     * @param imageWidth
     * @param imageHeight
     * @param data_xoffset
     * @param data_yoffset
     * @param total_width
     * @param color_format
     * @return
     */
    boolean ResourceCreate(String resource_name, Color[] colorArray, int imageWidth, int imageHeight,
            int data_xoffset, int data_yoffset, int total_width, int color_format);

    /**
     * The function removes an application own resource and frees RAM.
     */
    boolean ResourceFree(String resource_name);

    /**
     * Writes the image pixels into dataArray; width and height give the expected size of the
     * image.
     */
    boolean ResourceReadImage(String resource_name, int[] dataArray, int width, int height);

    boolean ResourceSave(String resource_name, String symbol_or_filename);

    void SetUserError(int mqlError);

    boolean SendFTP(String filename);

    boolean SendFTP(String filename, String repeat);

    /**
     * Send push notification to the mobile terminal. You could send text up to 255 characters long. Parameters: Text of
     * notification. Returns TRUE if the notification is successfully passed in the sending queue, otherwise returns
     * FALSE. The function works both on real and demo accounts.
     * 
     * @param mqlCall
     * @return
     */
    boolean SendNotification(String mqlCall);

    /**
     * Send an e-mail. Function SendMail() sends email with the specified subject to address that is specified in the
     * section of email settings of the terminal.
     * 
     * @param subject
     * @param mqlCall
     * @return
     */
    boolean SendMail(String subject, String mqlCall);

    /**
     * Sleep is a function of suspending a thread. The suspension time is timeout in milliseconds. Time can be specified
     * with greater precision, but given the thread scheduling specificity, uncertainty should be considered when
     * specifying timeout values smaller than 1 - 10 milliseconds. If during the timeout there is a need to handle a
     * trade event or when the sleeping time is over, the function execution will terminate. The Sleep function is used
     * in scripts only. The function is similar to the standard function ::Sleep(). The minimum amount of time that a
     * process can sleep, which is equal to appr. 10 ms. It depends on the multimedia timer state.
     * 
     * @param milliseconds
     */
    void Sleep(int milliseconds);

    /**
     * Forcibly shut down a terminal. The function can be called in the functions of user interface, also it can be used
     * in scripts executed on the client terminal. When the function is called in scripts, it performs asynchronous
     * (i.e. signal) shutdown of a terminal, and when called in Expert Advisors - synchronous (i.e. unconditional) one.
     * Parameters: result program end result (returned terminal code).
     * 
     * @param result
     * @return
     */
    boolean TerminalClose(int result);

    /**
     * Returns a value of the corresponding statistic parameters after custom optimization test finish. The
     * function is used for obtaining a value of the corresponding statistic parameter not only in the statistic
     * parameters group, but in the custom optimization criterion group as well. It makes possible to use the custom
     * optimization criterion in genetic testing mode.
     * 
     * @param statistic_id
     * @return
     */
    double TesterStatistics(int statistic_id);

    void ZeroMemory(Object object);

    /**
     * Reports whether Fail has been called, so callers can check a failure without an exception.
     */
    boolean hasFailed();

    /**
     * Marks the run as failed; hasFailed reports the result of it.
     */
    void Fail(Object... mqlCalls);

    /**
     * Maps a trade server return code to text.
     */
    String TradeServerReturnCodeDescription(int return_code);

    /**
     * Same idea as TradeServerReturnCodeDescription but for error codes, and it may throw
     * JFException.
     */
    String ErrorDescription(int error) throws JFException;

}
