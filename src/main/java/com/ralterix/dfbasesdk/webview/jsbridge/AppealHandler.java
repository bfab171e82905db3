package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.DebugLogger;
import com.ralterix.dfbasesdk.utils.MessageDispatcher;
import com.ralterix.dfbasesdk.webview.JsResponse;

import org.json.JSONObject;

/**
 * Handler of the appeal page: answers each action of the page with the sign it was opened with.
 */
public class AppealHandler implements JsHandler {
    private final String url;
    private final int sign;

    AppealHandler(String url, int sign) {
        this.url = url;
        this.sign = sign;
    }

    @Override
    public boolean handle(String action, JSONObject param) {
        DebugLogger.log("appeal " + action + " on " + url);
        MessageDispatcher.post(new JsResponse(action)
                .put("sign", sign)
                .build());
        return true;
    }

    @Override
    public void release() {
        DebugLogger.log("appeal page closed: " + url);
    }
}
