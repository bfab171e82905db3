/*
 * Declares a navigation session contract on top of NaviBase, wider than NaviController: map
 * attachment and configuration, camera and zoom, route data from several sources (Route,
 * RouteResult, raw bytes, point lists), simulation and timing controls, listeners, and status
 * queries. Progress and status are reported through the two nested callback interfaces it defines.
 * No state is held here, so each implementation decides call order and null handling.
 */
package com.didi.map.navi;

import com.didi.map.outer.map.MapStatus;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapConfig;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.RouteModel;
import com.didi.map.navi.listener.LocationListener;
import com.didi.map.navi.listener.MapListener;
import com.didi.map.navi.listener.RouteCallback;
import com.didi.map.navi.listener.RouteListener;
import com.didi.navi.outer.NaviBase;
import com.didi.navi.outer.navigation.NaviConfig;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NaviEventListener;
import com.didi.navi.outer.navigation.NaviInfo;
import com.didi.navi.outer.navigation.Route;
import com.didi.navi.outer.navigation.RouteParams;
import com.didi.navi.outer.route.RouteOptions;
import com.didi.navi.outer.route.RouteResult;

import java.util.List;

public interface NaviSession extends NaviBase {
    void setNightMode(boolean enabled);

    /**
     * attachMapView and bindMapView both take a single MapView; the interface lists them as
     * separate entries with the same signature.
     */
    void attachMapView(MapView mapView);

    void setMapConfig(MapConfig status);

    void applyMapConfig(MapConfig config);

    void updateCamera(MapStatus status, LatLng center, float zoom);

    void updateCamera(MapStatus status, boolean immediate);

    void setCenter(LatLng center, float zoom);

    void startLocating();

    void setLocation(LatLng point);

    void setNaviConfig(NaviConfig override);

    float measureLength(List<LatLng> route);

    void setCompassEnabled(boolean enabled);

    void setStatusListener(StatusListener listener);

    void setRouteListener(RouteListener listener);

    void setLocationListener(LocationListener listener);

    void setRouteCallback(RouteCallback callback);

    void setMapListener(MapListener callback);

    /**
     * Arguments run top, left, right, bottom, unlike NaviController.setPadding, which starts with
     * left.
     */
    void setPadding(int top, int left, int right, int bottom);

    void setRoute(Route route, boolean focus);

    void setEventListener(NaviEventListener listener);

    void setNaviInfo(NaviInfo info);

    void setNaviEvent(NaviEvent event);

    void setRouteParams(RouteParams params);

    void setRouteResult(RouteResult result);

    void setRouteOptions(RouteOptions options);

    void setUrl(String url);

    void setLatLngs(List<LatLng> route);

    RouteModel getRouteInfo();

    void setPoints(List<LatLng> markers);

    /**
     * The three setRouteMarkers overloads add, in turn, a start index and then a ProgressListener
     * that receives progress as a float.
     */
    void setRouteMarkers(List<LatLng> route, List<Marker> markers);

    void setRouteMarkers(List<LatLng> route, List<Marker> markers, int startIndex);

    void setRouteMarkers(List<LatLng> route, List<Marker> markers, int startIndex, ProgressListener listener);

    void setEnabled(boolean enabled);

    /**
     * This overload adds a resume flag alongside the enable switch.
     */
    void setEnabled(boolean enabled, boolean resume);

    void setLevel(int zoom);

    void resume();

    void setPaused(boolean paused);

    void stopSimulation();

    void resetStartPoint();

    void reloadRouteInfo();

    boolean isNaviStarted();

    boolean isSimulating();

    void setScale(float baseScale);

    void pause();

    void bindMapView(MapView mapView);

    void finish();

    LatLng getCurrentLocation();

    /**
     * Marked deprecated, so compilers warn at call sites; it is still part of the contract that
     * every implementation must provide.
     */
    @Deprecated
    void setLegacyMode(boolean legacyMode);

    void setAutoPlay(boolean autoPlay);

    void setKey(String key);

    /**
     * setData and setBytes both take a raw byte array; here the parameter is named routeInfo.
     */
    void setData(byte[] routeInfo);

    void setPath(List<LatLng> inputPoints);

    void begin();

    void reset();

    void refresh();

    void setOverlayVisible(boolean enabled);

    void clearOverlays();

    void setSpeed(int scale);

    void setInterval(int elapsed);

    boolean hasOption(int option);

    boolean isOptionEnabled(int option);

    void destroy();

    void setNaviRoute();

    float calculateDistance(List<LatLng> route, List<Marker> markers);

    boolean isOnRoute(LatLng pos);

    boolean isBusy();

    void setAutoRefresh(boolean enabled);

    /**
     * Unlike calculateDistance, this takes an int speed in addition to the route and markers, and
     * also returns a float.
     */
    float calculateTime(List<LatLng> route, List<Marker> markers, int speed);

    int getZoomLevel();

    void setDebug(boolean debug);

    void setShowTime(boolean enabled);

    int getOption(int option);

    int getRouteAt(int option);

    void stop();

    void setAutoRelease(boolean enabled);

    void setRouteType(int vehicle);

    void setRoutePlanEnabled(boolean enabled);

    boolean isCompassEnabled();

    void setRange(int a, int b);

    void setBytes(byte[] data);

    /**
     * getTotalTime, getTotalDistance and getElapsedTime return long, while the calculate and
     * measure methods return float.
     */
    long getTotalTime();

    long getTotalDistance();

    long getElapsedTime();

    boolean isReady();

    void setTimerEnabled(boolean enabled);

    String getSessionId();

    int getStatus();

    Route getRoute();

    void setTrack(List<LatLng> latlngs);

    boolean isLocating();

    void setMute(boolean mute);

    void setLogEnabled(boolean log);

    boolean isMuted();

    boolean isRecording();

    boolean isLocked();

    /**
     * Callback used by the four-argument setRouteMarkers overload, receiving progress as a float.
     */
    interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * Registered through setStatusListener; each report pairs an enabled flag with a Route.
     */
    interface StatusListener {
        void onStatus(boolean enabled, Route route);
    }
}
