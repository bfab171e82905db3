/*
 * Base RPC callback that routes onSuccess and onFailure to abstract handleSuccess and
 * handleFailure, which subclasses implement.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class RpcCallback<T> implements com.didichuxing.foundation.rpc.RpcService.Callback<T> {
    public void onSuccess(T result) {
        handleSuccess(result);
    }

    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public abstract void handleFailure(IOException e);

    public abstract void handleSuccess(T result);
}
