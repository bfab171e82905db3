package com.didi.common.map.controller;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 描述：对地图的生命周期进行管理
 */

public interface LifecycleController extends MapLifecycle {
    /*
     * 释放地图实例
     * */
    void release() throws MapNotExistApiException;
}
