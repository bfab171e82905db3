/*
 * Handles the reply to the executor's final server sync. On a RETRY code or an I/O failure it
 * sends the sync again. On success with a business success code it reports every stored component
 * result as one JSON object keyed by component id. Every other outcome, including missing data or
 * used-up retries, finishes with code 4 and null data.
 */
package com.didi.greatwall.frame.component;

import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallResponse;
import com.didi.greatwall.protocol.ComponentListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class RetryingResponseCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {

    final ComponentExecutor owner;
    final ComponentListener callback;
    final JSONObject params;

    RetryingResponseCallback(ComponentExecutor owner, ComponentListener callback, JSONObject params) {
        this.owner = owner;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onSuccess(Object msg) {
        handleResponse((GreatWallResponse<BaseData>)msg);
    }

    public void handleResponse(GreatWallResponse<BaseData> response) {
        GreatWallHttp.HttpAction action = GreatWallHttp.parseResponseCode(response.getCode());
        if (action == GreatWallHttp.HttpAction.RETRY) {
            // Post-increment with <=: counts 0, 1 and 2 send again, so up to three retries follow
            // the first request before count 3 fails. I/O failures use the same counter on the
            // owner.
            if (owner.syncRetryCount++ <= 2) {
                owner.syncToServer(callback, params);
            } else {
                callback.onFinish(4, null);
            }
        } else if (action == GreatWallHttp.HttpAction.SUCCESS) {
            BaseData data = response.getData();
            if (data == null) {
                if (callback != null) {
                    callback.onFinish(4, null);
                }
                return;
            }
            if (data != null && callback != null) {
                action = GreatWallHttp.parseBusinessCode(data.code);
                if (action == GreatWallHttp.HttpAction.SUCCESS) {
                    // The aggregate is read from owner.componentResults at the moment of success,
                    // so it holds whatever the earlier component syncs stored.
                    JSONObject componentData = null;
                    try {
                        componentData = new JSONObject();
                        for (String componentId : owner.componentResults.keySet()) {
                            componentData.put(componentId, owner.componentResults.get(componentId));
                        }
                        callback.onFinish(0, componentData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFinish(4, null);
                    }
                } else {
                    callback.onFinish(4, null);
                }
            }
        } else {
            callback.onFinish(4, null);
        }
    }

    @Override
    public void onFailure(IOException e) {
        // An I/O failure draws on the same retry budget as a RETRY response code.
        if (owner.syncRetryCount++ <= 2) {
            owner.syncToServer(callback, params);
        } else {
            callback.onFinish(4, null);
        }
    }
}
