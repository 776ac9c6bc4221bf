// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api.indicators;

/**
 * Description of an optional indicator input.
 */
public interface OptInputDescription {

    Object getOptInputDefaultValue();
}
