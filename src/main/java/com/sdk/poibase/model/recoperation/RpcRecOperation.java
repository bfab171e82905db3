package com.sdk.poibase.model.recoperation;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

/**
 * The places the POI service recommends, most chosen first.
 */
public class RpcRecOperation extends HttpResultBase {
    @SerializedName("rec_poi_list")
    public List<RpcPoiBaseInfo> recPoiList;
}
