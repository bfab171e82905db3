package com.sdk.poibase;

import com.didichuxing.foundation.rpc.annotation.thirtylqyhgs;
import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.util.Map;

/**
 * The remote calls of the POI service, under MapRpcService's "/mapapi" path.
 */
interface PoiRpcService extends MapRpcService {
    @thirtylqyhgs(thirtyyiosrjfyi = "/startpoint")
    void getStartPoint(Map<String, Object> params, RpcService.Callback<StartPointInfo> callback);

    @thirtylqyhgs(thirtyyiosrjfyi = "/recoperation")
    void getRecOperation(Map<String, Object> params, RpcService.Callback<RpcRecOperation> callback);

    @thirtylqyhgs(thirtyyiosrjfyi = "/poi/confirm")
    void confirmPoi(Map<String, Object> params, RpcService.Callback<HttpResultBase> callback);
}
