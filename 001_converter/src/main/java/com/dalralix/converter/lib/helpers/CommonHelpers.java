package com.dalralix.converter.lib.helpers;

import com.dalralix.api.Instrument;

/**
 * Helpers shared by the MQL connectors; the version-specific subclasses add the timeframe maps.
 */
public class CommonHelpers {

    /**
     * Maps an MQL symbol name such as "EURUSD" or "eur/usd" to its Instrument; null when the name
     * is null or no instrument matches.
     */
    public static Instrument toInstrument(String name) {
        if (name == null) {
            return null;
        }
        try {
            // Slashes are dropped and case ignored, e.g. "eur/usd" becomes EURUSD; valueOf throws
            // for unknown names.
            return Instrument.valueOf(name.replace("/", "").toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
