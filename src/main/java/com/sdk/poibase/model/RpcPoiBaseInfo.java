/*
 * Gson fills these public fields from the reply's snake_case keys through SerializedName; an
 * absent lat or lng stays 0.
 */
package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

/**
 * One place of the POI service.
 */
public class RpcPoiBaseInfo {
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("displayname")
    public String displayName;
    @SerializedName("address")
    public String address;
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
}
