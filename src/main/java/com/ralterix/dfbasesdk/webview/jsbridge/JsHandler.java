/*
 * handle returns whether the action was dealt with; release is a handler's final step.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

public interface JsHandler {
    boolean handle(String action, JSONObject param);

    void release();
}
