/*
 * Wraps an input stream and appends each byte read through read() to a buffer as one char, so a
 * span of what has been read can be taken back out by index.
 */
package com.dalralix.converter.parser.util;

import java.io.IOException;
import java.io.InputStream;

public class CacheInputStream extends InputStream {

    private InputStream fInputStream;
    private StringBuilder fStringBuffer;

    public CacheInputStream(InputStream inputStream) {
        fInputStream = inputStream;
        fStringBuffer = new StringBuilder();
    }

    @Override
    public int read() throws IOException {
        int c = fInputStream.read();
        fStringBuffer.append((char) c);
        return c;
    }

    /**
     * A start below zero is raised to zero and an end past the buffered text is cut to its length.
     */
    public String getRange(int startIndex, int endIndex) {

        if (startIndex < 0) {
            startIndex = 0;
        }
        if (endIndex > fStringBuffer.length()) {
            endIndex = fStringBuffer.length();
        }

        return fStringBuffer.substring(startIndex, endIndex);

    }
}
