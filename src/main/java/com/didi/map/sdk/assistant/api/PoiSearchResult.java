package com.didi.map.sdk.assistant.api;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

/**
 * POI search data
 */
public interface PoiSearchResult {

    /**
     * get poi list
     */
    List<RpcPoiBaseInfo> getPoiList();

    /**
     * start POI
     */
    RpcPoiBaseInfo getFromPoi();

    /**
     * end POI
     */
    RpcPoiBaseInfo getToPoi();

    /**
     * source key of the result
     */
    String getSourceKey();
}
