package com.didichuxing.foundation.rpc;

import android.content.Context;

/**
 * Stand-in (see {@link RpcService}): makes a service interface callable.
 */
public class RpcServiceBuilder {

    private final Context context;

    public RpcServiceBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The service's calls go to the stand-in backend; only the path of {@code url} is kept, the host
     * comes from the base-URL setting.
     */
    public <T extends RpcService> T create(Class<T> service, String url) {
        return RpcCall.create(service, url);
    }
}
