/*
 * Base handler that keeps one optional result callback; dispatch hands a JsResponse to it and
 * silently drops the result when none is set.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.JsResponse;

public abstract class AbstractHandler implements JsHandler {
    private ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public final void dispatch(JsResponse result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
