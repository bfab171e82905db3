package com.sdk.poibase.model.startpoint;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

/**
 * The pick-up points the POI service suggests for a location.
 */
public class StartPointInfo extends HttpResultBase {
    @SerializedName("start_poi_list")
    public List<RpcPoiBaseInfo> startPoiList;
}
