package com.didi.common.map.controller;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 用来设置UI的接口
 */

public interface MapUiSettings {

    /**
     * 设置地图比例尺可见性
     *
     * @param enabled 是否可见
     *
     * @throws MapNotExistApiException
     */
    void setScaleControlsEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 获得比例尺是否可见
     *
     * @return boolean
     *
     * @throws MapNotExistApiException
     */
    boolean isScaleControlsEnabled() throws MapNotExistApiException;

    /**
     * 设置logo在地图中的位置
     *
     * @param position
     *
     * @throws MapNotExistApiException
     */
    void setLogoPosition(int position) throws MapNotExistApiException;

    /**
     * 设置指南针可见性
     *
     * @param enabled 是否可见
     *
     * @throws MapNotExistApiException
     */
    void setCompassEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 获得指南针是否可见
     *
     * @return boolean
     */
    boolean isCompassEnabled() throws MapNotExistApiException;

    /**
     * 设置缩放条是否可见
     *
     * @param enabled 是否可见
     *
     * @throws MapNotExistApiException
     */
    void setZoomControlsEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置我的位置是否可见
     *
     * @param enabled 是否可见
     *
     * @throws MapNotExistApiException
     */
    void setMyLocationEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 获得我的位置是否可见
     *
     * @return
     *
     * @throws MapNotExistApiException
     */
    boolean isMyLocationEnabled() throws MapNotExistApiException;

    /**
     * 设置平移和缩放手势(双指缩放、双指平移、双指旋转)是否可用
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setAllGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 获得手势是否可用
     *
     * @return boolean
     *
     * @throws MapNotExistApiException
     */
    boolean isAllGesturesEnabled() throws MapNotExistApiException;

    /**
     * 设置旋转手势是否可用
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置倾斜手势是否可用（手势向下拖动地图倾斜）
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置缩放手势是否可用（双指手势向内外滑动缩放）
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setZoomGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置是否实时路况
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setTrafficEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置双tap放大手势是否可用
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setDoubleTapGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置平移手势是否可用
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置是否支持3D效果
     *
     * @param enabled
     *
     * @throws MapNotExistApiException
     */
    void setOverlookEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 获取是否支持3D效果
     *
     * @return
     *
     * @throws MapNotExistApiException
     */
    boolean isOverlookEnabled() throws MapNotExistApiException;

    /**
     * 地图最小缩放级别
     *
     * @param zoomLevel
     */
    void setMinZoomLevel(int zoomLevel) throws MapNotExistApiException;

    /**
     * Sets the logo offset as separate x and y values. Like most setters here, it can throw
     * MapNotExistApiException.
     */
    void setLogoMargin(int x, int y) throws MapNotExistApiException;

    /*
     * 设置地图四周边距
     */
    void setInnerPadding(int padding, int paddingTop, int paddingRight, int paddingBottom, int posType) throws MapNotExistApiException;

    /*
     * 外部设置地图四周边距
     */
    void setMapPadding(int padding, int paddingTop, int paddingRight, int paddingBottom, int posType) throws MapNotExistApiException;

    /*
     * 设置地图旋转
     */
    void setMapRotation(int degree);

    /*
     * 直接设置logo的布局参数
     */
    void setLogoLayoutParams(RelativeLayout.LayoutParams layoutParams);
}
