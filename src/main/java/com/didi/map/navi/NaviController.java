/*
 * Declares the controller contract for map navigation on top of NaviBase: camera moves, binding to
 * a MapView, the navigation lifecycle, route loading and display, location tracking and overlay
 * visibility. The interface holds no state or logic itself, so call order and null handling are
 * set by each implementation.
 */
package com.didi.map.navi;

import com.didi.map.outer.map.MapStatus;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MapConfig;
import com.didi.map.outer.model.RouteModel;
import com.didi.navi.outer.NaviBase;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviEventListener;
import com.didi.navi.outer.navigation.Route;
import com.didi.navi.outer.route.RouteOptions;

import java.util.List;

public interface NaviController extends NaviBase {
    void updateCamera(MapStatus status, LatLng center, float zoom);

    /**
     * Two updateCamera overloads exist: the other one sets an explicit center and float zoom,
     * while this one takes only the status plus a flag for applying it at once.
     */
    void updateCamera(MapStatus status, boolean immediate);

    void moveTo(LatLng center, float zoom);

    /**
     * Takes an int zoom, while moveTo and updateCamera take a float, so among these methods
     * fractional levels go only through those two.
     */
    void setZoom(int zoom);

    void bindMapView(MapView mapView);

    void unbindMapView(MapView mapView);

    void setConfig(MapConfig override);

    void setSize(int width, int height);

    /**
     * Arguments run left, top, right, bottom; NaviSession.setPadding runs top, left, right,
     * bottom, so code bridging the two interfaces must reorder them.
     */
    void setPadding(int left, int top, int right, int bottom);

    void startNavi();

    void pauseNavi();

    void resumeNavi();

    void stopNavi();

    RouteModel getRouteModel();

    void setNaviCallback(NaviCallback callback);

    void setEventListener(NaviEventListener listener);

    void setRouteOptions(RouteOptions options);

    void setRoutePoints(List<LatLng> latlngs);

    void setVisible(boolean visible);

    long getRemainTime();

    void setKey(String key);

    int getRouteCount();

    LatLng getCarPosition();

    void setLocationEnabled(boolean enabled);

    boolean isLocationEnabled();

    void clearOverlays();

    void setOverlaysVisible(boolean visible);

    float measureRouteLength(List<LatLng> route);

    void setMapConfig(MapConfig status);

    void startLocating();

    void stopLocating();

    boolean isRouteValid();

    void refresh();

    void setRouteVisible(boolean visible);

    /**
     * Builds a Route from a RouteData holder; the returned Route is the type that showRoute
     * accepts.
     */
    Route addRoute(RouteData routeData);

    void showRoute(Route route, boolean focus);

    void setEnabled(boolean enabled);

    void clearRoute();

    void reset();

    void resume();

    void pause();

    void stopRoute();

    void setAutoZoom(boolean autoZoom);

    boolean isRouting();

    void setMode(int vehicle);

    void setRoute(List<LatLng> path, List<Marker> markers);

    boolean destroy();

    boolean isDestroyed();

    float computeDistance(List<LatLng> route, List<Marker> markers);

    void setPath(List<LatLng> path);

    boolean contains(LatLng pos);

    void setPaused(boolean paused);
}
