/*
 * Mutable holder for a named route: a count, its points and its segments, as passed to
 * NaviController.addRoute.
 */
package com.didi.map.navi;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    public int count;
    public String name;
    public ArrayList<LatLng> points;
    public ArrayList<RouteSegment> segments;
}
