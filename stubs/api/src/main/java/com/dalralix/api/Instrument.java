// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api;

import java.util.Currency;

/**
 * Tradable symbol; the constant name is the symbol, made of the primary and secondary currency
 * codes.
 */
public enum Instrument {
    /**
     * Only EURUSD exists in this stub; the platform's enum has a constant for each tradable
     * symbol.
     */
    EURUSD;

    public Currency getPrimaryJFCurrency() {
        return Currency.getInstance(name().substring(0, 3));
    }

    public Currency getSecondaryJFCurrency() {
        return Currency.getInstance(name().substring(3, 6));
    }
}
