/*
 * Handles the RPC reply to a component init request by checking the HTTP-level code first and then
 * the business code. A RETRY verdict at either level calls parent.requestInitData again. Any other
 * outcome hands the parsed response to the init callback, or reports a failure with code 4 and
 * null data. Retries at both levels share the parent task's initRetryCount, so the limit covers
 * the whole init attempt rather than each level.
 */
package com.didi.greatwall.frame.component;

import android.content.Context;

import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallResponse;

import java.io.IOException;
import java.util.Map;

class ComponentInitCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {

    final ComponentExecutor.ComponentTask parent;
    final ComponentExecutor.InitCallback callback;
    final Context context;
    final Map params;

    ComponentInitCallback(ComponentExecutor.ComponentTask parent, ComponentExecutor.InitCallback callback, Context context, Map params) {
        this.parent = parent;
        this.callback = callback;
        this.context = context;
        this.params = params;
    }

    @Override
    public void onSuccess(Object msg) {
        handleResponse((GreatWallResponse<ComponentInitResponse>)msg);
    }

    public void handleResponse(GreatWallResponse<ComponentInitResponse> response) {
        parent.owner.logger.info("init component data onSuccess,value = " + response);
        try {
            GreatWallHttp.HttpAction action = GreatWallHttp.parseResponseCode(response.getCode());
            if (action == GreatWallHttp.HttpAction.SUCCESS) {
                // The business code is only inspected once the HTTP code maps to SUCCESS.
                ComponentInitResponse initResponse = response.getData();
                action = GreatWallHttp.parseBusinessCode(initResponse.code);
                if (action == GreatWallHttp.HttpAction.SUCCESS) {
                    callback.onInitSuccess(initResponse);
                } else if (action == GreatWallHttp.HttpAction.RETRY) {
                    // Post-increment against 2: counts 0 and 1 send a new request, so at most two
                    // retries (three requests in all) happen before count 2 reports failure.
                    if (parent.initRetryCount++ < 2) {
                        parent.requestInitData(context, params,  callback);
                    } else {
                        if (callback != null) {
                            callback.onInitFailure(4, null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onInitFailure(4, null);
                    }
                }
            } else if (action == GreatWallHttp.HttpAction.RETRY) {
                if (parent.initRetryCount++ < 2) {
                    parent.requestInitData(context, params, callback);
                } else {
                    if (callback != null) {
                        callback.onInitFailure(4, null);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onInitFailure(4, null);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing, such as a null response body, ends in the same failure
            // code 4.
            callback.onInitFailure(4, null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        parent.owner.logger.info("init component data onFailure,exception = " + e);
        // A transport failure is not retried, unlike a RETRY code.
        if (callback != null) {
            callback.onInitFailure(4, null);
        }
    }
}
