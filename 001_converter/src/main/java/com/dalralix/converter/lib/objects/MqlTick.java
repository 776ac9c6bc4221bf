/*
 * Plain mutable holder for one price tick: time, bid, ask, last price and volume.
 */
package com.dalralix.converter.lib.objects;

public class MqlTick {
    public int time;
    public double bid;
    public double ask;
    public double last;
    public int volume;
}
