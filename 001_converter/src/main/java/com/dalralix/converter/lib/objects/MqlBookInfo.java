package com.dalralix.converter.lib.objects;

/**
 * One order-book entry. All fields start at zero.
 */
public class MqlBookInfo {
	/// type of order (from ENUM_BOOK_TYPE)
	public int type = 0;
	/// price of order
	public double price = 0.0;
	/// volume of order
	public double volume = 0.0;
}
