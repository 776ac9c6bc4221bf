/*
 * Declares chart objects addressed by String name. Objects are created in a window with up to
 * three anchors, each an int time and a double price, and their properties are read and written by
 * int index. Objects can be walked by index through ObjectName and ObjectsTotal, and no member
 * declares a checked exception.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import java.awt.Color;

public interface IGraphicalObjects {
    /**
     * The five ObjectCreate overloads drop trailing anchor arguments one at a time, from price3
     * down to time2, so every call carries at least time1 and price1.
     */
    public abstract boolean ObjectCreate(String name, int type, int window, int time1, double price1,

    int time2, double price2, int time3, double price3);

    public abstract boolean ObjectCreate(String name, int type, int window, int time1, double price1,

    int time2, double price2, int time3);

    public abstract boolean ObjectCreate(String name, int type, int window, int time1, double price1,

    int time2, double price2);

    public abstract boolean ObjectCreate(String name, int type, int window, int time1, double price1,

    int time2);

    public abstract boolean ObjectCreate(String name, int type, int window, int time1, double price1);

    public abstract boolean ObjectDelete(String name);

    public abstract String ObjectDescription(String name);

    public abstract int ObjectFind(String name);

    public abstract double ObjectGet(String name, int index);

    public abstract String ObjectGetFiboDescription(String name, int index);

    public abstract int ObjectGetShiftByValue(String name, double value);

    public abstract double ObjectGetValueByShift(String name, int shift);

    public abstract boolean ObjectMove(String name, int point, int time, double price);

    public abstract String ObjectName(int index);

    /**
     * Each ObjectsDeleteAll overload returns an int; the shorter forms omit type, then window.
     */
    public abstract int ObjectsDeleteAll(int window, int type);

    public abstract int ObjectsDeleteAll(int window);

    public abstract int ObjectsDeleteAll();

    public abstract boolean ObjectSet(String name, int index, double value);

    public abstract boolean ObjectSetFiboDescription(String name, int index, String text);

    public abstract boolean ObjectSetText(String name, String text, int fontSize, String fontName, Color textColor);

    public abstract boolean ObjectSetText(String name, String text, int fontSize, String fontName);

    public abstract boolean ObjectSetText(String name, String text, int fontSize);

    public abstract boolean ObjectSetText(String name, String text);

    /**
     * Same signature as the deprecated IChartOperations.ObjectsRedraw, so a class implementing
     * both interfaces provides one method for the two.
     */
    public abstract void ObjectsRedraw();

    public abstract int ObjectsTotal(int type);

    public abstract int ObjectsTotal();

    public abstract int ObjectType(String name);

}
