package com.dalralix.converter.lib.objects;

/**
 * Broken-down time. Every field starts at 0, which is outside the stated range of mon and day
 * until they are filled in.
 */
public class MqlDateTime {
	/// year
	public int year = 0;
	/// Month, 1-12
	public int mon = 0;
	/// day of month, 1-31
	public int day = 0;
	/// hour, 0-23
	public int hour = 0;
	/// minutes, 0-59
	public int min = 0;
	/// seconds, 0-59
	public int sec = 0;
	/// day of week, 0-6
	public int day_of_week = 0;
	/// day of year
	public int day_of_year = 0;
}
