// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api;

/**
 * Error raised by platform calls. Unchecked, so converted code may declare it without catching it.
 */
public class JFException extends RuntimeException {

    public JFException(String message) {
        super(message);
    }
}
