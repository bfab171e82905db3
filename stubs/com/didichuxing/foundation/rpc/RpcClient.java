package com.didichuxing.foundation.rpc;

import android.content.Context;

/**
 * Stand-in (see {@link RpcService}): a client that makes service interfaces callable.
 */
public class RpcClient {

    private final Context context;

    public RpcClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** As {@link RpcServiceBuilder#create(Class, String)}. */
    public <T extends RpcService> T createService(Class<T> service, String url) {
        return RpcCall.create(service, url);
    }
}
