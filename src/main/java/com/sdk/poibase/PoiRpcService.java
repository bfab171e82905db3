/*
 * Declares the three remote POI calls for the RPC client. Each call takes a parameter map and
 * hands back its reply, parsed into the named model, through an asynchronous callback rather than
 * a return value.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.util.Map;

/**
 * The remote calls of the POI service, under MapRpcService's "/mapapi" path.
 */
interface PoiRpcService extends MapRpcService {
    @Path("/startpoint")
    void getStartPoint(Map<String, Object> params, RpcService.Callback<StartPointInfo> callback);

    @Path("/recoperation")
    void getRecOperation(Map<String, Object> params, RpcService.Callback<RpcRecOperation> callback);

    @Path("/poi/confirm")
    void confirmPoi(Map<String, Object> params, RpcService.Callback<HttpResultBase> callback);
}
