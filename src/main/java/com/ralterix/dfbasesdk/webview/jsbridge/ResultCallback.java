/*
 * Receives the JsResponse that AbstractHandler.dispatch forwards.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.webview.JsResponse;

public interface ResultCallback {
    void onResult(JsResponse result);
}
