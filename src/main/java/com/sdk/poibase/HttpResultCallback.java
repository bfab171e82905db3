/*
 * Adapts an RPC callback carrying an HttpResultBase to a ResultCallback. Success hands the result
 * to onResult and failure hands the IOException to onError. A null listener makes both calls
 * no-ops.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResultCallback;

import java.io.IOException;

class HttpResultCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<HttpResultBase> {
    final RpcServiceProvider client;
    final ResultCallback listener;

    HttpResultCallback(RpcServiceProvider client, ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onSuccess(HttpResultBase result) {
        deliverResult(result);
    }

    /**
     * Callable directly as well; onSuccess routes through it, so both paths share the same
     * null-listener check.
     */
    public void deliverResult(HttpResultBase result) {
        if (this.listener != null) {
            this.listener.onResult(result);
        }
    }

    public void onFailure(IOException e) {
        if (this.listener != null) {
            this.listener.onError(e);
        }
    }
}
