package com.didi.common.map.controller;

import com.didi.common.map.model.LatLng;

import java.util.List;

/**
 * 图形代理
 */
public interface ShapeDelegate {

    /**
     * 获得顶点坐标
     */
    List<LatLng> getPoints();

    /**
     * 设置外框样式
     */
    void setOptions(BaseOptions options);

    /**
     * 获得外框样式
     */
    BaseOptions getOptions();

    /**
     * 获得标识
     */
    String getId();

    /**
     * 获得可见性
     */
    boolean isVisible();

    /**
     * 获得可点击
     */
    boolean isClickable();

    /**
     * 设置可点击
     */
    void setClickable(boolean clickable);

    /**
     * 获得填充颜色
     */
    int getFillColor();

    /**
     * 设置填充颜色
     */
    void setFillColor(int color);

    /**
     * 获得携带的数据
     */
    Object getTag();

}
