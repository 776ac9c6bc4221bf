/*
 * Represents one chart object and passes its property reads and writes to the IMql5Functions
 * connector. The object is identified by the chart_id and name that init stores. Each accessor
 * pair uses one property constant: the getter calls an ObjectGet method and the setter an
 * ObjectSet method, returning the connector's boolean. Create/init must run before any accessor,
 * because until then calls go out with chart id 0 and a null name. Subclasses assign type in their
 * constructors and call ObjectCreate in their own Create.
 */
package com.dalralix.converter.lib.objects.drawings;

import com.dalralix.converter.lib.IMql5Functions;
import com.dalralix.converter.lib.TimeWrapperMql;
import com.dalralix.converter.lib.objects.CObject;

public class CChartObject extends CObject {
    
    /**
     * Name of the object on the chart, sent with chart_id in every connector call, so changing it
     * after creation points later calls at a different object.
     */
    protected String    name;
    /**
     * Separate from numPoints: init only sets numPoints, which NumPoints() reads; this field is
     * never assigned and so stays 0.
     */
    private int         NumPoints;

    /**
     * Chart id sent in every connector call; it is 0 until init runs.
     */
    protected int       chart_id;
    /**
     * Subwindow index that the subclasses pass to ObjectCreate; the accessors in this class don't
     * read it.
     */
    protected int       window;
    /**
     * Point count stored by init and returned by NumPoints; the shown subclasses pass 1.
     */
    protected int       numPoints;
    
    /**
     * Object type id returned by Type(). It stays 0 here and is overwritten by subclass
     * constructors, for example 21 for text and 23 for label.
     */
    protected int       type;

    /**
     * Receives every property read and write; it is stored as given and not checked for null.
     */
    protected IMql5Functions connector;

    public CChartObject(IMql5Functions connector) {
        this.connector = connector;
    }

    /**
     * Only records the identity; this method creates no object on the chart.
     */
    protected void Create(int chart_id, String name, int window, int numPoints) {
        init(chart_id, name, window, numPoints);
    }

    /**
     * Overwrites all four identity fields without validation. The subclasses call it before
     * ObjectCreate, so the fields hold the new identity even when creation fails.
     */
    protected void init(int chart_id, String name, int window, int numPoints) {
        this.name = name;
        this.chart_id = chart_id;
        this.window = window;
        this.numPoints = numPoints;
    }

    public int ChartId() {
        return this.chart_id;
    }

    public int Window() {
        return window;
    }

    public String Name() {
        return this.name;
    }

    public int NumPoints() {
        return this.numPoints;
    }
    
    public boolean Attach(int chart_id, String name, int window, int points) {
        // TODO real implementation is needed.
        return true;
    }

    /**
     * Sets the price first and returns at once if that fails. So false means either nothing
     * changed, or the price changed and the time did not. For SetPoint(1, t, 1500) anchor 1 gets
     * price 1500.0 (the int widened to double) before its time is set.
     */
    public boolean SetPoint(int point, int newTime, int newPrice) {
        boolean result = connector.ObjectSetDouble(chart_id, name, OBJPROP_PRICE, point, newPrice);
        if (!result) {
            return result;
        }
        result = connector.ObjectSetInteger(chart_id, name, OBJPROP_TIME, point, newTime);
        return result;
    }

    public boolean Delete() {
        // The fields are left as they are, so later accessors still address the deleted name.
        return connector.ObjectDelete(chart_id, name);
    }

    public boolean Detach() {
        return true;
    }

    /**
     * Always moves anchor 0; use the overload below for other anchors.
     */
    public boolean ShiftObject(TimeWrapperMql d_time, double d_price) {
        return connector.ObjectMove(chart_id, name, 0, d_time, d_price);
    }

    /**
     * Moves the anchor given by the point argument.
     */
    public boolean ShiftObject(int point, TimeWrapperMql d_time, double d_price) {
        return connector.ObjectMove(chart_id, name, point, d_time, d_price);
    }

    public boolean ShiftPoint(int point, TimeWrapperMql d_time, double d_price) {
        return true;
    }

    /**
     * The index selects the anchor point.
     */
    public Object Time(int point) {
        // The connector's integer result comes back boxed as Object, so callers have to cast it.
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_TIME, point);
    }

    /**
     * Takes the time as an int, the same type SetPoint passes for its time.
     */
    public boolean Time(int point, int newTime) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_TIME, point, newTime);
    }

    /**
     * The anchor index goes to the connector unchanged; no range check is made here.
     */
    public double Price(int point) {
        return connector.ObjectGetDouble(chart_id, name, OBJPROP_PRICE, point);
    }

    public boolean Price(int point, double newPrice) {
        return connector.ObjectSetDouble(chart_id, name, OBJPROP_PRICE, point, newPrice);
    }

    /**
     * Color is read through the integer getter and written through the integer setter.
     */
    public double Color() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_COLOR);
    }

    public boolean Color(int newColor) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_COLOR, newColor);
    }

    public int Style() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_STYLE);
    }

    public boolean Style(int newStyle) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_STYLE, newStyle);
    }

    public int Width() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_WIDTH);
    }

    public boolean Width(int newWidth) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_WIDTH, newWidth);
    }

    public boolean BackGround() {
        // Reads true only when the stored value is exactly 1, matching the setter below, which
        // writes 1 or 0. Selected and Selectable follow the same rule.
        return 1 == connector.ObjectGetInteger(chart_id, name, OBJPROP_BACK);
    }

    public boolean BackGround(boolean newBackground) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_BACK, newBackground ? 1L : 0L);
    }

    public boolean Selected() {
        return 1 == connector.ObjectGetInteger(chart_id, name, OBJPROP_SELECTED);
    }

    public boolean Selected(boolean selected) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_SELECTED, selected ? 1L : 0L);
    }

    public boolean Selectable() {
        return 1 == connector.ObjectGetInteger(chart_id, name, OBJPROP_SELECTABLE);
    }

    public boolean Selectable(boolean selected) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_SELECTABLE, selected ? 1L : 0L);
    }

    public String Description() {
        return connector.ObjectGetString(chart_id, name, OBJPROP_TEXT);
    }

    public boolean Description(String text) {
        return connector.ObjectSetString(chart_id, name, OBJPROP_TEXT, text);
    }

    public String Tooltip() {
        return connector.ObjectGetString(chart_id, name, OBJPROP_TOOLTIP);
    }

    public boolean Tooltip(String newTooltip) {
        return connector.ObjectSetString(chart_id, name, OBJPROP_TOOLTIP, newTooltip);
    }

    public int Timeframes() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_TIMEFRAMES);
    }

    public boolean Timeframes(int newTimeframes) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_TIMEFRAMES, newTimeframes);
    }

    public int Z_Order() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_ZORDER);
    }

    public boolean Z_Order(int newTimeframes) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_ZORDER, newTimeframes);
    }

    public long CreateTime() {
        return 0;
    }

    public int LevelsCount() {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_LEVELS);
    }

    public boolean LevelsCount(int levels) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_LEVELS, levels);
    }

    /**
     * The level properties take the level index.
     */
    public Object LevelsColor(int level) {
        // Level color, style and width come back boxed as Object from the integer getter, while
        // LevelValue returns a plain double.
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_LEVELCOLOR, level);
    }

    public boolean LevelsColor(int level, int newColor) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_LEVELCOLOR, level, newColor);
    }

    public Object LevelStyle(int level) {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_LEVELSTYLE, level);
    }

    public boolean LevelStyle(int level, int style) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_LEVELSTYLE, level, style);
    }

    public Object LevelWidth(int level) {
        return connector.ObjectGetInteger(chart_id, name, OBJPROP_LEVELWIDTH, level);
    }

    public boolean LevelWidth(int level, int newWidth) {
        return connector.ObjectSetInteger(chart_id, name, OBJPROP_LEVELWIDTH, level, newWidth);
    }

    public double LevelValue(int level) {
        return connector.ObjectGetDouble(chart_id, name, OBJPROP_LEVELVALUE, level);
    }

    public boolean LevelValue(int level, double newValue) {
        return connector.ObjectSetDouble(chart_id, name, OBJPROP_LEVELVALUE, level, newValue);
    }

    public String LevelDescription(int level) {
        return connector.ObjectGetString(chart_id, name, OBJPROP_LEVELTEXT, level);
    }

    public boolean LevelDescription(int level, String text) {
        return connector.ObjectSetString(chart_id, name, OBJPROP_LEVELTEXT, level, text);
    }

    /**
     * In these generic accessors, modifier takes the place where the named accessors pass the
     * point or level index. So GetDouble(OBJPROP_PRICE, 1) makes the same call as Price(1).
     */
    @Override
    public long GetInteger(int propId, int modifier) {
        return connector.ObjectGetInteger(chart_id, name, propId, modifier);
    }

    @Override
    public String GetString(int propId, int modifier) {
        return connector.ObjectGetString(chart_id, name, propId, modifier);
    }

    @Override
    public double GetDouble(int propId, int modifier) {
        return connector.ObjectGetDouble(chart_id, name, propId, modifier);
    }

    /**
     * The setters return the connector's result unchanged, so false always comes from the
     * connector.
     */
    @Override
    public boolean SetInteger(int propId, int modifier, int value) {
        return connector.ObjectSetInteger(chart_id, name, propId, modifier, value);
    }

    @Override
    public boolean SetString(int propId, int modifier, String value) {
        return connector.ObjectSetString(chart_id, name, propId, modifier, value);
    }

    @Override
    public boolean SetDouble(int propId, int modifier, double value) {
        return connector.ObjectSetDouble(chart_id, name, propId, modifier, value);
    }

    /**
     * This method returns the chart object type id
     * @return Type
     */
    @Override
    public int Type(){
        return type;
    }
}
