// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api;

/**
 * Time unit of a Period.
 */
public enum Unit {
    Minute, Hour, Day, Week, Month
}
