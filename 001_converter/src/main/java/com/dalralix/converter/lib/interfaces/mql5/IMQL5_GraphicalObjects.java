package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.lib.TimeWrapperMql;

/**
 * Graphical object operations; each ObjectCreate overload drops one more trailing time or price
 * parameter, so callers pass only the control points they use, between 1 and 3.
 */
public interface IMQL5_GraphicalObjects {
	/**
	 * Creates an object of the specified type on the given chart. Objects
	 * can have from 1 to 3 control points, which can be bound to time/price
	 * coordinates
	 * 
	 * @param chartId
	 * @param objectName
	 * @param objectType
	 * @param subWindow
	 * @param time1
	 * @param price1
	 * @param time2
	 * @param price2
	 * @param time3
	 * @param price3
	 * @return
	 */
	public boolean ObjectCreate(int chartId, String objectName,
			int objectType,
			int subWindow, TimeWrapperMql time1,
			double price1, TimeWrapperMql time2, double price2,
			TimeWrapperMql time3,
			double price3);

	/**
	 * Creates an object of the specified type on the given chart. Objects
	 * can have from 1 to 3 control points, which can be bound to time/price
	 * coordinates
	 * 
	 * @param chartId
	 * @param objectName
	 * @param objectType
	 * @param subWindow
	 * @param time1
	 * @param price1
	 * @param time2
	 * @param price2
	 * @param time3
	 * @return
	 */
	public boolean ObjectCreate(int chartId, String objectName,
			int objectType,
			int subWindow, TimeWrapperMql time1,
			double price1, TimeWrapperMql time2, double price2,
			TimeWrapperMql time3);

	/**
	 * Creates an object of the specified type on the given chart. Objects
	 * can have from 1 to 3 control points, which can be bound to time/price
	 * coordinates
	 * 
	 * @param chartId
	 * @param objectName
	 * @param objectType
	 * @param subWindow
	 * @param time1
	 * @param price1
	 * @param time2
	 * @param price2
	 * @return
	 */
	public boolean ObjectCreate(int chartId, String objectName,
			int objectType,
			int subWindow, TimeWrapperMql time1,
			double price1, TimeWrapperMql time2, double price2);

	/**
	 * Creates an object of the specified type on the given chart. Objects
	 * can have from 1 to 3 control points, which can be bound to time/price
	 * coordinates
	 * 
	 * @param chartId
	 * @param objectName
	 * @param objectType
	 * @param subWindow
	 * @param time1
	 * @param price1
	 * @param time2
	 * @return
	 */
	public boolean ObjectCreate(int chartId, String objectName,
			int objectType,
			int subWindow, TimeWrapperMql time1,
			double price1, TimeWrapperMql time2);

	/**
	 * Creates an object of the specified type on the given chart. Objects
	 * can have from 1 to 3 control points, which can be bound to time/price
	 * coordinates
	 * 
	 * @param chartId
	 * @param objectName
	 * @param objectType
	 * @param subWindow
	 * @param time1
	 * @param price1
	 * @return
	 */
	public boolean ObjectCreate(int chartId, String objectName,
			int objectType,
			int subWindow, TimeWrapperMql time1, double price1);

	/**
	 * Deletes the object with the specified name from the given chart.
	 * 
	 * @param chartId
	 * @param objectName
	 * @return
	 */
	public boolean ObjectDelete(int chartId, String objectName);

	/**
	 * Returns an int from the lookup of the named object.
	 */
	public int ObjectFind(int chartId, String objectName);

	/**
	 * Declared as taking the object name, a value and a line ID, and returning an int shift.
	 */
	public int ObjectGetShiftByValue(int chartId, String name, double value,
			int lineId);

	public double ObjectGetValueByTime(int chartId, String name,
			TimeWrapperMql time, int lineId);

	/**
	 * Moves the anchor point of the object to the specified value of time/price
	 * at the coordinates
	 * 
	 * @param chartId
	 * @param objectName
	 * @param pointIndex
	 * @param time
	 * @param value
	 * @return
	 */
	public boolean ObjectMove(int chartId, String objectName,
			int pointIndex, TimeWrapperMql time, double value);

	/**
	 * The extra overloads narrow the name lookup by subwindow and then by object type.
	 */
	public String ObjectName(int chartId, int objectNumber);

	public String ObjectName(int chartId, int objectNumber, int subWindow);

	public String ObjectName(int chartId, int objectNumber, int subWindow,
			int objectType);

	/**
	 * The overloads widen the deletion: subwindow and type, then subwindow, then every object on
	 * the chart; each returns an int.
	 */
	public int ObjectsDeleteAll(int chartId, int subWindow, int objectType);

	public int ObjectsDeleteAll(int chartId, int subWindow);

	public int ObjectsDeleteAll(int chartId);

	/**
	 * The index overloads address one element of multi-valued properties, such as a level among
	 * several; the shorter overloads take no index.
	 */
	public boolean ObjectSetDouble(int chartId, String objectName,
			int propertyId, int index, double value);

	public boolean ObjectSetInteger(int chartId, String objectName,
			int propertyId, int index, int value);

	public boolean ObjectSetString(int chartId, String objectName,
			int propertyId, int index, String value);

	public boolean ObjectSetDouble(int chartId, String objectName,
			int propertyId,
			double value);

	public boolean ObjectSetInteger(int chartId, String objectName,
			int propertyId,
			int value);

	public boolean ObjectSetString(int chartId, String objectName,
			int propertyId,
			String value);

	public double ObjectGetDouble(int chartId, String objectName, int propertyId, int index);

	public int ObjectGetInteger(int chartId, String objectName, int propertyId, int index);

	public String ObjectGetString(int chartId, String objectName, int propertyId, int index);

	public double ObjectGetDouble(int chartId, String objectName, int propertyId);

	public int ObjectGetInteger(int chartId, String objectName, int propertyId);

	public String ObjectGetString(int chartId, String objectName, int propertyId);

	/**
	 * Takes no chart ID, unlike the other object methods.
	 */
	public void ObjectsRedraw();

	/**
	 * Counts can be narrowed by subwindow and then by object type, matching the ObjectName
	 * overloads.
	 */
	public int ObjectsTotal(int chartId);

	public int ObjectsTotal(int chartId, int subWindow);

	public int ObjectsTotal(int chartId, int subWindow, int objectType);

}
