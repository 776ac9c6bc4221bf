package com.dalralix.converter.lib.objects;

/**
 * Outcome of a pre-trade check. The CTrade getters fall back to 0.0 or an empty string when no
 * check result is present.
 */
public class MqlTradeCheckResult {
	/// Operation return code
	public int retcode;
	/// Balance in case of a successful order execution
	public double balance;
	/// Equity in case of a successful order execution
	public double equity;
	/// Floating profit in case of a successful order execution
	public double profit;
	/// Margin requirements in case of a successful order execution
	public double margin;
	/// Free margin remaining in case of a successful order execution
	public double margin_free;
	/// Margin level in case of a successful order execution
	public double margin_level;
	/// Comment to the reply code (description of error)
	public String comment;
}
