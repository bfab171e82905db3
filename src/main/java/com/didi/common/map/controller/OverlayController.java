package com.didi.common.map.controller;

import com.didi.common.map.model.Overlay;
import com.didi.common.map.model.OverlayOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

/**
 * 描述：Overlay 通用 Controller
 */
public interface OverlayController extends MapComponent {

    /**
     * 向地图添加一个 Overlay
     *
     * @param overlay
     */
    void addOverlay(Overlay overlay) throws MapNotExistApiException;

    /**
     * 向地图添加多个 Overlay
     *
     * @param overlays
     */
    void addOverlays(List<Overlay> overlays) throws MapNotExistApiException;

    /**
     * 按 Overlay 删除
     *
     * @param overlay
     */
    boolean removeOverlay(Overlay overlay) throws MapNotExistApiException;

    /**
     * 按 Overlay Id 删除某个 Overlay
     *
     * @param overlayId
     */
    boolean removeOverlayById(String overlayId) throws MapNotExistApiException;

    /**
     * 根据 Overlay 的 Options 更新地图上 Overlay
     *
     * @param overlayToUpdate 待更新的Overlay
     * @param options
     */
    boolean updateOverlay(Overlay overlayToUpdate, OverlayOptions options) throws MapNotExistApiException;

    /**
     * 根据 Overlay Id 更新地图上 Overlay
     *
     * @param overlayId
     * @param options
     */
    boolean updateOverlayById(String overlayId, OverlayOptions options) throws MapNotExistApiException;

    /**
     * 设置 Overlay enabled
     *
     * @param overlay
     */
    boolean setOverlayEnabled(Overlay overlay, boolean enabled) throws MapNotExistApiException;

    /**
     * 根据 Overlay Id 设置 Overlay enabled
     *
     * @param overlayId
     * @param enabled
     */
    boolean setOverlayEnabledById(String overlayId, boolean enabled) throws MapNotExistApiException;

    /**
     * 设置所有 Overlay 是否可点击
     *
     * @param enabled
     */
    void setAllOverlaysEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置所有 Overlay 是否可见
     *
     * @param visible
     */
    void setAllOverlaysVisible(boolean visible) throws MapNotExistApiException;

    /**
     * 设置当前 OverlayController 的 tag
     *
     * @param tag
     */
    void setOverlayTag(String tag) throws MapNotExistApiException;

    /**
     * 判断是否包含一个 Overlay
     *
     * @param overlay
     */
    boolean containsOverlay(Overlay overlay) throws MapNotExistApiException;

    /**
     * 判断是否通过 Id 包含
     *
     * @param overlayId
     */
    boolean containsOverlayId(String overlayId) throws MapNotExistApiException;

    /**
     * 获取当前 OverlayController 中的 Overlay 的 Id
     *
     * @return
     */
    List<String> getOverlayIds() throws MapNotExistApiException;
}
