package com.dalralix.converter.lib.helpers;

import com.dalralix.api.drawings.IAndrewsPitchforkChartObject;
import com.dalralix.api.drawings.IChannelChartObject;
import com.dalralix.api.drawings.ICyclesChartObject;
import com.dalralix.api.drawings.IEllipseChartObject;
import com.dalralix.api.drawings.IFiboArcChartObject;
import com.dalralix.api.drawings.IFiboExpansionChartObject;
import com.dalralix.api.drawings.IFiboFanChartObject;
import com.dalralix.api.drawings.IFiboRetracementChartObject;
import com.dalralix.api.drawings.IFiboTimeZonesChartObject;
import com.dalralix.api.drawings.IGannAnglesChartObject;
import com.dalralix.api.drawings.IGannGridChartObject;
import com.dalralix.api.drawings.IHorizontalLineChartObject;
import com.dalralix.api.drawings.IRectangleChartObject;
import com.dalralix.api.drawings.IScreenLabelChartObject;
import com.dalralix.api.drawings.IShortLineChartObject;
import com.dalralix.api.drawings.ISignalUpChartObject;
import com.dalralix.api.drawings.ITextChartObject;
import com.dalralix.api.drawings.ITriangleChartObject;
import com.dalralix.api.drawings.IVerticalLineChartObject;

/**
 * Combines all supported chart object types into a single interface.
 */
public interface IConnectorChartObject extends IVerticalLineChartObject, IHorizontalLineChartObject,
	IShortLineChartObject, IChannelChartObject, IGannAnglesChartObject, IGannGridChartObject,
	IFiboRetracementChartObject, IFiboTimeZonesChartObject, IFiboFanChartObject, IFiboArcChartObject,
	IFiboExpansionChartObject,IRectangleChartObject,ITriangleChartObject, IEllipseChartObject, IAndrewsPitchforkChartObject,
	ICyclesChartObject, ITextChartObject, ISignalUpChartObject, IScreenLabelChartObject {
}
