package com.dalralix.converter.lib.interfaces.mql5;

/**
 * Indicator buffer and property setup for converted MQL5 custom indicators; it does not extend a
 * shared interface.
 */
public interface IMQL5_CustomIndicators {
	/**
	 * Binds indicator buffer to a 1-dimensional array of type
	 * double[], which will be used in the calculations, using
	 * default indicator buffer type.
	 * 
	 * @param buffAbsoluteNumber Absolute number of buffer to bind
	 * @param buffer Buffer to bind
	 * @return True if successful, False otherwise
	 */
	public boolean SetIndexBuffer(int buffAbsoluteNumber,
			double[] buffer);
	/**
	 * Binds indicator buffer to a 1-dimensional array of type
	 * double[], which will be used in the calculations, indicating
	 * buffer's type
	 * @param buffAbsoluteNumber Absolute number of buffer to bind
	 * @param buffer Buffer to bind
	 * @param dataType Buffer data type
	 * @return
	 */
	public boolean SetIndexBuffer(int buffAbsoluteNumber,
			double[] buffer, int dataType);
	/**
	 * The modifier overloads address one element of a multi-valued property, for example one level
	 * line among several.
	 */
	public boolean IndicatorSetInteger(int propertyId, int value);
	public boolean IndicatorSetInteger(int propertyId, int modifier, int value);
	public boolean IndicatorSetDouble(int propertyId, double value);
	public boolean IndicatorSetDouble(int propertyId, int modifier, double value);
	public boolean IndicatorSetString(int propertyId, String value);
	public boolean IndicatorSetString(int propertyId, int modifier, String value);
	/**
	 * plotIndex counts plots, which is not the same numbering as the absolute buffer numbers used
	 * by SetIndexBuffer.
	 */
	public boolean PlotIndexSetInteger(int plotIndex, int propertyId, int value);
	public boolean PlotIndexSetInteger(int plotIndex, int propertyId, int modifier,int value);
	public boolean PlotIndexSetString(int plotIndex, int propertyId, String value);
	public boolean PlotIndexSetString(int plotIndex, int propertyId,int modifier, String value);
	public boolean PlotIndexSetDouble(int plotIndex, int propertyId, double value);
	public boolean PlotIndexSetDouble(int plotIndex, int propertyId, int modifier, double value);
	/**
	 * Returns the property as int, so a value that does not fit into 32 bits cannot be
	 * represented.
	 */
	public int PlotIndexGetInteger(int plotIndex, int propertyId);
	public int PlotIndexGetInteger(int plotIndex, int propertyId, int modifier);
}
