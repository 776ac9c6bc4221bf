package com.dalralix.converter.parser.javacc;

import com.dalralix.converter.mt4.MainConverter;
import com.dalralix.converter.parser.util.CacheInputStream;

/**
 * The parser over the prepared source stream, read in the converter's encoding.
 */
public class ParserTest extends CPPParser {

    public ParserTest(CacheInputStream in) {
        // The source is decoded with MainConverter.ENCODING, not the platform default.
        super(in, MainConverter.ENCODING);
    }
}
