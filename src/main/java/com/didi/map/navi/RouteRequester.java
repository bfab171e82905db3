/*
 * Contract for a route requester: createRequest builds a NaviRequest, onStart and onStop are
 * argument-free lifecycle hooks, and request turns params, an origin, destination points and a
 * RouteInfo into a RouteResult.
 */
package com.didi.map.navi;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NaviRequest;
import com.didi.navi.outer.navigation.RouteParams;
import com.didi.navi.outer.route.RouteResult;

import java.util.List;

public interface RouteRequester {
    NaviRequest createRequest();

    void onStart();

    void onStop();

    RouteResult request(RouteParams params, LatLng origin, List<LatLng> dest, RouteInfo routeInfo);
}
