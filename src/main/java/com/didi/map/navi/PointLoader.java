/*
 * Contract for turning a route info string into a list of RouteSegment objects.
 */
package com.didi.map.navi;

import java.util.List;

public interface PointLoader {
    List<RouteSegment> load(String routeInfo);
}
