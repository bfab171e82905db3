/*
 * Fallback handler that only logs: every action is reported unhandled and release does nothing
 * else.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.utils.DebugLogger;

import org.json.JSONObject;

public class NoOpHandler implements JsHandler {
    @Override
    public boolean handle(String action, JSONObject param) {
        DebugLogger.log("do nothing...");
        return false;
    }

    @Override
    public void release() {
        DebugLogger.log("do nothing...");
    }
}
