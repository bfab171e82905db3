/*
 * Public-field holder for a route summary: raw bytes (null until set), a GeoPoint and LatLng
 * origin, float distance and duration, level, route type, road name, NavType and points.
 */
package com.didi.map.navi;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavType;

import java.util.List;

public class RouteSummary {
    public byte[] data = null;
    public GeoPoint point;
    public LatLng origin;
    public float distance, duration;
    public int level, routeType;
    public String roadName;
    public NavType navType;

    public List<LatLng> points;
}
