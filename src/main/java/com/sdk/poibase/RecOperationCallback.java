/*
 * Adapts an RPC callback carrying an RpcRecOperation to a ResultCallback. Success hands the result
 * to onResult and failure hands the IOException to onError. A null listener makes both calls
 * no-ops.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recoperation.RpcRecOperation;

import java.io.IOException;

class RecOperationCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<RpcRecOperation> {
    final RpcServiceProvider client;
    final ResultCallback listener;

    RecOperationCallback(RpcServiceProvider client, ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onSuccess(RpcRecOperation result) {
        deliverResult(result);
    }

    /**
     * Callable directly as well; onSuccess routes through it, so both paths share the
     * null-listener check.
     */
    public void deliverResult(RpcRecOperation result) {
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
