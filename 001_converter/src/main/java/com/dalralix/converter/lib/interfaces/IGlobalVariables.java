package com.dalralix.converter.lib.interfaces;

import com.dalralix.converter.helpers.ref.ReferenceDouble;
import com.dalralix.converter.lib.TimeWrapperMql;

/**
 * Contract for named global variables of the terminal.
 */
public interface IGlobalVariables {

	boolean GlobalVariableCheck(String global_name);

	TimeWrapperMql GlobalVariableTime(String global_name);

	boolean GlobalVariableDel(String global_name);

	double GlobalVariableGet(String global_name);
	/**
	 * Returns status as a boolean and the value through the ReferenceDouble.
	 */
	boolean GlobalVariableGet(String global_name, ReferenceDouble result);

	String GlobalVariableName(int order_number);

	/**
	 * Returns a time value rather than a status.
	 */
	TimeWrapperMql GlobalVariableSet(String global_name, double global_value);

	void GlobalVariablesFlush();

	boolean GlobalVariableTemp(String global_name);

	/**
	 * The three values are the name, the new value and the old value the variable is compared
	 * with.
	 */
	boolean GlobalVariableSetOnCondition(String global_name, double global_value, double old_value);

	int GlobalVariablesDeleteAll();
	/**
	 * Deletes only the variables whose names begin with the prefix.
	 */
	int GlobalVariablesDeleteAll(String global_values_prefix);
    /**
     * A function for removing global variables of the client terminal by a list
     * and by time of the last access.
     * 
     * Returns the number of deleted variables in case of successful completion
     * or 0 - when execution is terminated. To get detailed information about
     * the error, call the GetLastError() function.
     * 
     *
     * @param global_values_prefix
     * @param limit_data_value
     *            Will be deleted all global variables that have not been
     *            accessed, after the time which less than limit_data_value
     *            value. If this parameter =0, all global variables will be
     *            deleted irrespective of the last access time.
     * @return
     */
    int GlobalVariablesDeleteAll(String global_values_prefix, TimeWrapperMql limit_data_value);

	/**
	 * Total count of global variables; GlobalVariableName takes an order number among them.
	 */
	int GlobalVariablesTotal();

}
