package com.sdk.poibase;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.util.Map;

/**
 * The POI service's calls; results come back on the main thread.
 */
public interface PoiService {
    /**
     * Pick-up points for the location in params ("lat", "lng").
     */
    void getStartPoint(Map<String, Object> params, ResultCallback<StartPointInfo> callback);

    /**
     * Recommended places.
     */
    void getRecOperation(Map<String, Object> params, ResultCallback<RpcRecOperation> callback);

    /**
     * Reports the place the user chose (params "poi_id", "displayname", "lat", "lng").
     */
    void confirmPoi(Map<String, Object> params, ResultCallback<HttpResultBase> callback);
}
