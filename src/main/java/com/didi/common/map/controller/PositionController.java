/*
 * Moves the map camera through a full state, the center alone, a vertical offset, rotation, zoom,
 * and the duration used for animated changes.
 */
package com.didi.common.map.controller;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapState;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Every method declares MapNotExistApiException, so callers must handle an absent map.
 */
public interface PositionController extends MapComponent {

    /**
     * 设置地图状态
     *
     * @param state
     */
    void setState(MapState state) throws MapNotExistApiException;

    /**
     * 设置中心点位置, center只设置中心点位置，如果同时要调整zoomLevel,请用@setState(state)接口。
     *
     * @param center
     */
    void setCenter(LatLng center) throws MapNotExistApiException;

    /*
     * 设置中心点偏移, offsetY表示偏移的距离。
     * */
    void setOffset(int offsetY) throws MapNotExistApiException;

    /*
     * 设置地图旋转角度
     * */
    void setRotation(float rotation) throws MapNotExistApiException;

    /**
     * 设置缩放级别
     *
     * @param zoomLevel
     */
    void setZoom(double zoomLevel) throws MapNotExistApiException;


    /*
     * 设置地图动画时间
     * */
    void setAnimationDuration(int duration) throws MapNotExistApiException;
}
