/*
 * Adapts RpcService.Callback to two abstract hooks: results go to handleSuccess and IOExceptions
 * to handleFailure, whose Throwable parameter also accepts other errors.
 */
package com.didi.map.sug.base;

import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class BaseCallback<T> implements RpcService.Callback<T> {
    @Override
    public void onSuccess(T t) {
        handleSuccess(t);
    }

    @Override
    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public abstract void handleSuccess(T t);

    public abstract void handleFailure(Throwable e);
}
