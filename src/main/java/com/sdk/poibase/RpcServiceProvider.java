package com.sdk.poibase;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcClient;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * The POI service over the RPC client: one instance for the app and one for the web bridge. Calls go
 * through a ProxyHandler to the RPC service, whose results the three callbacks hand to the caller.
 */
class RpcServiceProvider implements PoiService {
    /** The setting that holds the POI server's base URL. */
    static final String BASE_URL_SETTING = "driver.backend.url";

    private static RpcServiceProvider appService;
    private static RpcServiceProvider bridgeService;

    private final PoiRpcService rpc;

    private RpcServiceProvider(Context appCtx) {
        PoiRpcService service = new RpcClient(appCtx).createService(PoiRpcService.class,
                System.getProperty(BASE_URL_SETTING, ""));
        rpc = (PoiRpcService) Proxy.newProxyInstance(PoiRpcService.class.getClassLoader(),
                new Class<?>[]{PoiRpcService.class}, new ProxyHandler(service));
    }

    static synchronized PoiService getService(Context appCtx, boolean isInBridge) {
        if (isInBridge) {
            if (bridgeService == null) {
                bridgeService = new RpcServiceProvider(appCtx);
            }
            return bridgeService;
        }
        if (appService == null) {
            appService = new RpcServiceProvider(appCtx);
        }
        return appService;
    }

    @Override
    public void getStartPoint(Map<String, Object> params, ResultCallback<StartPointInfo> callback) {
        rpc.getStartPoint(params, new StartPointCallback(this, callback));
    }

    @Override
    public void getRecOperation(Map<String, Object> params, ResultCallback<RpcRecOperation> callback) {
        rpc.getRecOperation(params, new RecOperationCallback(this, callback));
    }

    @Override
    public void confirmPoi(Map<String, Object> params, ResultCallback<HttpResultBase> callback) {
        rpc.confirmPoi(params, new HttpResultCallback(this, callback));
    }
}
