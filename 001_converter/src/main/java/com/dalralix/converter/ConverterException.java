package com.dalralix.converter;

/**
 * Thrown when a conversion step fails; the message or the cause tells which step.
 */
public class ConverterException extends Exception {

    /**
     * Fixed serial version for the serialized form; change it only when the form changes.
     */
    private static final long serialVersionUID = 1L;

    public ConverterException(String message) {
        super(message);
    }

    public ConverterException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString(), or null when the cause is null.
     */
    public ConverterException(Throwable cause) {
        super(cause);
    }
}
