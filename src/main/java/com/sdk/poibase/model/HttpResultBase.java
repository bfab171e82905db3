package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

/**
 * The status every reply of the POI service carries; errno 0 is success.
 */
public class HttpResultBase {
    @SerializedName("errno")
    public int errno;
    @SerializedName("errmsg")
    public String errmsg;
}
