// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api.drawings;

public interface IScreenLabelChartObject {

    /**
     * Chart corner a screen label is anchored to.
     */
    enum Corner {
    }
}
