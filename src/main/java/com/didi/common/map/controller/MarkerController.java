/*
 * Declares the marker-specific operations on top of MapComponent. These cover the icon bitmap or
 * icon index, display order among markers, scale factor, rotation mode, and options set singly or
 * as an item array. They also cover the marker's point list, an animation duration, keyframe
 * (Animator) or single (Animation) animations, and an async listener with its option. Every method
 * declares MapNotExistApiException, so callers must handle an absent map on each call.
 */
package com.didi.common.map.controller;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.AsyncOption;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MarkerOverlayOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.Animator;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * 描述：Marker专用Controller
 */
public interface MarkerController extends MapComponent {

    /**
     * Selects the marker icon by integer index, whereas setMarkerIcon supplies the bitmap itself.
     */
    void setIconIndex(int index) throws MapNotExistApiException;

    /*
     * 设置Marker的动画时间
     * */
    void setDuration(int duration) throws MapNotExistApiException;

    /**
     * 设置marker的图标
     *
     * @param iconBitmap
     */
    void setMarkerIcon(Bitmap iconBitmap) throws MapNotExistApiException;

    /**
     * 设置Marker在加载前后Marker之间的遮盖关系
     *
     * @param displayOrder
     */
    void setDisplayOrder(int displayOrder) throws MapNotExistApiException;

    /**
     * 设置Marker的比例因子
     *
     * @param scaleFactor
     */
    void setScaleFactor(double scaleFactor) throws MapNotExistApiException;

    /**
     * 设置marker的旋转模式
     *
     * @param rotationMode
     */
    void setRotationMode(int rotationMode) throws MapNotExistApiException;

    /**
     * 设置marker的选项
     *
     * @param overlayOptions
     */
    void setOverlayOptions(MarkerOverlayOptions overlayOptions) throws MapNotExistApiException;

    /**
     * 设置整个动画
     *
     * @param animator
     */
    void startKeyframeAnimation(Animator animator) throws MapNotExistApiException;

    /*
     * 启动marker动画
     * */
    void startAnimation(Animation animation) throws MapNotExistApiException;

    /*
     * 动态设置marker的坐标信息，传入一个坐标点集list
     * */
    void setPoints(List<LatLng> latLngList) throws MapNotExistApiException;

    /*
     * 为marker设置批量点信息
     * */
    void setOverlayOptionsArray(MarkerOverlayOptions.Item[] items) throws MapNotExistApiException;

    /*
     * 设置监听及其选项
     * */
    void setListener(Map.AsyncListener listener, AsyncOption asyncOption) throws MapNotExistApiException;
}
