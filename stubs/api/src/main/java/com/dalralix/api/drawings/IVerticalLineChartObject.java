// Stands in for the trading platform's API: only the members the converter uses.
package com.dalralix.api.drawings;

public interface IVerticalLineChartObject {
}
