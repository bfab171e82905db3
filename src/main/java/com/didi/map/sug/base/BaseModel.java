/*
 * Model base that owns one RpcClient built from a Context and hands out RPC service proxies
 * through it; getContext reads the Context back from that same client.
 */
package com.didi.map.sug.base;

import android.content.Context;

import com.didi.map.sug.business.base.BaseBusiness;
import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcService;

public class BaseModel implements BaseBusiness.Model {
    protected RpcClient rpcClient = null;

    /**
     * A null context fails fast with IllegalArgumentException instead of building an RpcClient on
     * null.
     */
    public BaseModel(Context context) {
        if (context == null)
            throw new IllegalArgumentException("baseModel:context空");
        rpcClient = new RpcClient(context);
    }

    public <T extends RpcService> T createService(Class<T> service, String url) {
        return rpcClient.createService(service, url);
    }

    public Context getContext() {
        // rpcClient is protected, so a subclass may set it to null; this then returns null rather
        // than throwing.
        if (rpcClient == null)
            return null;
        return rpcClient.getContext();
    }
}
