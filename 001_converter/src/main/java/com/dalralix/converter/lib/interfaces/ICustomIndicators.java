package com.dalralix.converter.lib.interfaces;

/**
 * Contract for binding indicator buffers and setting indicator properties.
 */
public interface ICustomIndicators {

    /**
     * Values of indices totally array for indicator buffers plotting on the chart. In terminal, the access to indicator
     * values is carried out not via parameters of the functions intended for calculation (int OnCalculate), but via
     * view buffers that could be dynamically formed in the memory using this function.
     * <p/>
     * Calling the SetIndexBuffer with one and the same index re-initializes an indicator buffer with a new array.
     * 
     * @param mql_index
     *            Index of an indicator buffer. Indexing of indices starts with zero.
     * @param array
     * @return
     */
    boolean SetIndexBuffer(int mql_index, double[] array);
    /**
     * Values of indices totally array for indicator buffers plotting on the chart. In terminal, the access to indicator
     * values is carried out not via parameters of the functions intended for calculation (int OnCalculate), but via
     * view buffers that could be dynamically formed in the memory using this function.
     * <p/>
     * Calling the SetIndexBuffer with one and the same index re-initializes an indicator buffer with a new array.
     * 
     * @param mql_index
     *            Index of an indicator buffer. Indexing of indices starts with zero.
     * @param array
     * @param mql_data_type
     *            From ENUM_INDEXBUFFER_TYPE 
     * @return
     */
    boolean SetIndexBuffer(int mql_index, double[] array, int mql_data_type);
    
    /**
     * The function sets the specified value to the appropriate indicator property. 
     * This function permits to set only one property within a single call, except for the erroneous use of this function.
     * 
     * @param mql_property_id
     * @param value
     * @return
     */
    boolean IndicatorSetDouble(int mql_property_id, double value);

    /**
     * The function sets the specified value to the appropriate indicator property. 
     * This function permits to set only one property within a single call, except for the erroneous use of this function. 
     * 
     * @param mql_prop_id
     * @param prop_modifier
     * @param value
     * @return
     */
    boolean IndicatorSetDouble(int mql_prop_id, int prop_modifier, double value);
    
    /**
     * The function sets the specified integer value to the appropriate indicator property. 
     * This function permits to set only one property within a single call, except for the erroneous use of this function.
     * 
     * @param mql_prop_id
     * @param value
     * @return
     */
    boolean IndicatorSetInteger(int mql_prop_id, int value);

    /**
     * The function sets the specified integer value to the appropriate indicator property. 
     * This function permits to set only one property within a single call, except for the erroneous use of this function.
     * 
     * @param mql_prop_id
     * @param prop_modifier
     * @param value
     * @return
     */
    boolean IndicatorSetInteger(int mql_prop_id, int prop_modifier, int value);
    
    /**
     * The function sets the specified string value to the appropriate indicator property. 
     * This function permits to set only one property within a single call, except for the erroneous use of this function. 
     * 
     * @param mql_prop_id
     * @param value
     * @return
     */
    boolean IndicatorSetString(int mql_prop_id, String value);

    /**
     * The function sets the specified string value to the appropriate indicator property. 
     * This function permits to set only one property within a single call, except for the erroneous use of this function.
     * 
     * @param mql_prop_id
     * @param prop_modifier
     * @param value
     * @return
     */
    boolean IndicatorSetString(int mql_prop_id, int prop_modifier, String value);

    
}
