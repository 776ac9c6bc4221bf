package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;
import com.dalralix.converter.lib.interfaces.ICheckup;

/**
 * MQL4 environment and terminal checks layered on the shared checkup interface.
 */
public interface IMql4Checkup extends ICheckup
{
    /**
     * The boolean state checks declare no exceptions; only the terminal string queries throw
     * JFException.
     */
    public boolean IsConnected();

    public boolean IsDemo();

    public boolean IsDllsAllowed();

    public boolean IsExpertEnabled();

    public boolean IsLibrariesAllowed();

    public boolean IsOptimization();

    public boolean IsTesting();

    public boolean IsTradeAllowed();

    public boolean IsTradeContextBusy();

    public boolean IsVisualMode();

    public String TerminalCompany() throws JFException; //Get name of the company owning the client terminal

    public String TerminalName() throws JFException; //Get client terminal name

    public String TerminalPath() throws JFException; //Get directory, from which the client terminal has launched


    /**
     * Older names kept so existing code still resolves against this interface.
     */
    @Deprecated
    public String ClientTerminalName() throws JFException; //use TerminalName() instead

    @Deprecated
    public String CompanyName() throws JFException; //use TerminalCompany() instead

    @Deprecated
    public String ServerAddress() throws JFException;
}
