package com.dalralix.converter.parser.javacc;

import com.dalralix.converter.helpers.ExternalEngine;
import com.dalralix.converter.parser.util.CacheInputStream;

/**
 * Runs a parse and keeps the callback with the model built from it. Shared and not thread-safe:
 * CPPParser.fgCallback is static.
 */
public class ParserSingleton {

    private static final ParserSingleton INSTANCE = new ParserSingleton();

    private ParserCallback parserCallback;

    private ParserSingleton() {
    }

    public static ParserSingleton getCStructurizer() {
        return INSTANCE;
    }

    /**
     * Parses the whole source read by the parser from in, then builds the declaration model. The
     * callback is installed before parsing because #property lines go straight into it.
     */
    public void parse(ParserTest parser, CacheInputStream in, ExternalEngine engine) throws ParseException {
        // A new callback for every parse, so getParserCallback only ever returns the last parse's
        // model.
        parserCallback = new ParserCallback(engine);
        CPPParser.fgCallback = parserCallback;
        // The tree is handed over before TranslationUnit runs, so the callback holds the same tree
        // the parser fills.
        parserCallback.setJjtree(parser.jjtree);
        parser.TranslationUnit();
        // Only reached after a full parse. A ParseException leaves the new callback installed but
        // with no model built.
        parserCallback.buildModel((ASTNode) parser.jjtree.rootNode());
    }

    /**
     * The callback of the last parse.
     */
    public ParserCallback getParserCallback() {
        return parserCallback;
    }
}
