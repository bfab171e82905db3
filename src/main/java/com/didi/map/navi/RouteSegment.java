/*
 * Public-field record of a route segment: a type, start and end indices, and start and end points.
 */
package com.didi.map.navi;

import com.didi.map.outer.model.LatLng;

public class RouteSegment {
    public int type, startIndex, endIndex;
    public LatLng startPoint, endPoint;
}
