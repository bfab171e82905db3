/*
 * Adapts an RPC callback carrying a StartPointInfo to a ResultCallback. Success hands the result
 * to onResult and failure hands the IOException to onError. A null listener makes both calls
 * no-ops.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.io.IOException;

class StartPointCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<StartPointInfo> {
    final RpcServiceProvider client;
    final ResultCallback listener;

    StartPointCallback(RpcServiceProvider client, ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onSuccess(StartPointInfo result) {
        deliverResult(result);
    }

    /**
     * Callable directly as well; onSuccess routes through it, so both paths share the
     * null-listener check.
     */
    public void deliverResult(StartPointInfo result) {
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
