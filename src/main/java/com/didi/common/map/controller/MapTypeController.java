package com.didi.common.map.controller;

import com.didi.common.map.model.Polygon;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * Display mode, map type and style are raw ints. This interface fixes no valid range, so callers
 * must pass values the implementing map accepts.
 */
public interface MapTypeController extends MapComponent {
    /**
     * 设置地图显示类型，2D，DashBoard
     *
     * @param type
     */
    void setDisplayMode(int type) throws MapNotExistApiException;

    /**
     * 设置地图类型，正常地图，卫星图，
     *
     * @param type
     */
    void setMapType(int type) throws MapNotExistApiException;

    /**
     * 设置地图路况样式（组合了普通地图和卫星图）
     *
     * @param style
     *
     * @throws MapNotExistApiException
     */
    void setMapStyle(int style) throws MapNotExistApiException;

    /**
     * 设置电子围栏
     *
     * @param polygon
     *
     * @throws MapNotExistApiException
     */
    void setPolygon(Polygon polygon) throws MapNotExistApiException;


}
