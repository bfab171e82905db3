package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer a JS handler gives the page for one action: the action's name and its values.
 */
public class JsResponse {
    private final String action;
    private final JSONObject data = new JSONObject();

    public JsResponse(String action) {
        this.action = action;
    }

    public JsResponse put(String key, int value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
            // only thrown for a null key
        }
        return this;
    }

    public JsResponse build() {
        return this;
    }

    public String getAction() {
        return action;
    }

    public JSONObject toJson() {
        return data;
    }
}
