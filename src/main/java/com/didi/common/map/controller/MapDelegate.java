/*
 * Declares what a map backend must provide. This covers centering, screen-pixel scrolling, zoom,
 * size and padding, layer and gesture toggles, style ids and custom style content, per-overlay
 * listeners, marker info and custom views, info window adapters, and camera animation. All methods
 * but addMarkerIcon declare MapNotExistApiException, so callers must handle a map that does not
 * exist.
 */
package com.didi.common.map.controller;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapStatus;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.Overlay;
import com.didi.common.map.model.OverlayOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.Animator;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * 描述：地图代理接口
 */

public interface MapDelegate extends MapComponent {
    // 设置当前中心点的经纬度
    void setCenterLatLng(LatLng latlng) throws MapNotExistApiException;

    // 对地图状态进行更新
    void applyCameraState(OverlayOptions cameraState) throws MapNotExistApiException;

    // 设置地图大小
    void setMapSize(int width, int height) throws MapNotExistApiException;

    // 设置地图padding
    void setPaddingTop(int paddingTop) throws MapNotExistApiException;

    // 更新地图中心点位置，根据传入的屏幕坐标
    void setTouchPoint(PointF currentPoint) throws MapNotExistApiException;

    // 设置语言
    void setLanguage(String language) throws MapNotExistApiException;

    // 设置地图模式
    void setMapMode(int mode) throws MapNotExistApiException;

    // 设置我的位置图标
    void setMyLocationIcon(Context context, BitmapDescriptor icon) throws MapNotExistApiException;

    // 地图中心点移动到指定点
    void setScreenCenter(PointF pointF) throws MapNotExistApiException;

    /**
     * Read counterpart of setScreenCenter, returning the center as a screen point.
     */
    PointF getScreenCenter() throws MapNotExistApiException;

    // 移动屏幕中心点
    void setScroll(float scrollDx, float scrollDy) throws MapNotExistApiException;

    // 移动屏幕中心点，像素为单位
    void scrollBy(float scrollDx, float scrollDy) throws MapNotExistApiException;

    // 设置地图放大缩小级别
    void setZoomLevel(float zoom) throws MapNotExistApiException;

    /**
     * 清除地图
     */
    void clearMap() throws MapNotExistApiException;

    // 设置地图缩放
    void zoomBy(float zoomBy) throws MapNotExistApiException;

    /**
     * 添加地图元素回调
     */
    void setOnOverlayClick(Map.OnOverlayClickListener listener, Overlay mapOverlay) throws MapNotExistApiException;

    /**
     * Drag counterpart of setOnOverlayClick; the listener is bound to the one overlay passed in,
     * not to the whole map.
     */
    void setOnOverlayDrag(Map.OnOverlayDragListener listener, Overlay mapOverlay) throws MapNotExistApiException;

    /**
     * This is the only method here with no checked exception, so an implementation cannot report a
     * missing map through MapNotExistApiException.
     */
    void addMarkerIcon(MarkerOptions markerOption, BitmapDescriptor bitmap);

    /**
     * Marker info is stored per overlay, and getMarkerInfo reads it back for the same overlay.
     */
    void setMarkerInfo(Map.MarkerInfo markerInfo, Overlay mapOverlay) throws MapNotExistApiException;

    Map.MarkerInfo getMarkerInfo(Overlay mapOverlay) throws MapNotExistApiException;

    // 判断地图控件是否有效
    boolean isReady() throws MapNotExistApiException;

    /**
     * Returns the map's area as an android.graphics.Rect.
     */
    Rect getMapRect() throws MapNotExistApiException;

    // 设置地图显示配置
    void setZoomControlsVisible(boolean visible) throws MapNotExistApiException;

    void setLocationVisible(boolean visible) throws MapNotExistApiException;

    boolean isLocationVisible() throws MapNotExistApiException;

    void setRoadLabelsVisible(boolean visible) throws MapNotExistApiException;

    void setTileLoading(boolean tileLoadingEnabled) throws MapNotExistApiException;

    void setIndoorEnabled(boolean indoorEnabled) throws MapNotExistApiException;

    boolean isLoaded() throws MapNotExistApiException;

    void setMapStyleId(String undoAbleMapStyleId) throws MapNotExistApiException;

    void setZoomGesturesEnabled(boolean gesturesEnabled) throws MapNotExistApiException;

    boolean isZoomGesturesEnabled() throws MapNotExistApiException;

    void setCustomStyle(String styleContent) throws MapNotExistApiException;

    void setBuildingsEnabled(boolean buildingsEnabled) throws MapNotExistApiException;

    /**
     * Returns the visible bounds as a list of LatLng points rather than as a single bounds object.
     */
    List<LatLng> getBoundsPoints() throws MapNotExistApiException;

    /**
     * Binds a custom view to one overlay; getOverlayView returns the view bound to that overlay.
     */
    void setOverlayView(Map.OverlayView customView,
                        Overlay mapOverlay) throws MapNotExistApiException;

    Map.OverlayView getOverlayView(Overlay mapOverlay)
            throws MapNotExistApiException;

    /**
     * There are two animation paths: animateCameraUpdate takes an Animator, while animateCamera
     * takes a single Animation. MarkerController splits marker animation the same way.
     */
    void animateCameraUpdate(Animator cameraUpdate)
            throws MapNotExistApiException;

    void animateCamera(Animation animation)
            throws MapNotExistApiException;

    /**
     * The info window adapter is set per overlay, not once for the whole map.
     */
    void setInfoWindowAdapter(Map.InfoWindowAdapter adapter, Overlay overlay) throws MapNotExistApiException;

    /**
     * 获取地图状态
     *
     * @return
     *
     * @throws MapNotExistApiException
     */
    MapStatus getMapStatus() throws MapNotExistApiException;
}
