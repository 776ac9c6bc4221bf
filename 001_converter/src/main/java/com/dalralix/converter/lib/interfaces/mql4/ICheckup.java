/*
 * Declares environment checks on top of ICommonCheckup: boolean queries that declare no checked
 * exception, and String descriptions of the terminal that may throw JFException.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.ICommonCheckup;

public interface ICheckup extends ICommonCheckup{
    public abstract boolean IsConnected();

    public abstract boolean IsDemo();

    public abstract boolean IsDllsAllowed();

    public abstract boolean IsExpertEnabled();

    public abstract boolean IsLibrariesAllowed();

    public abstract boolean IsOptimization();

    public abstract boolean IsTesting();

    public abstract boolean IsTradeAllowed();

    public abstract boolean IsTradeContextBusy();

    public abstract boolean IsVisualMode();

    public abstract String TerminalCompany() throws JFException;

    public abstract String TerminalName() throws JFException;

    public abstract String TerminalPath() throws JFException;

    /**
     * ClientTerminalName, CompanyName and ServerAddress are deprecated and, like the Terminal
     * getters above, return String and declare JFException.
     */
    @Deprecated
    public abstract String ClientTerminalName() throws JFException;

    @Deprecated
    public abstract String CompanyName() throws JFException;

    @Deprecated
    public abstract String ServerAddress() throws JFException;
}
