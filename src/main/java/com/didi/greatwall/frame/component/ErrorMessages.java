/*
 * Builds failure payloads for component callbacks. Each call returns a new JSONObject whose only
 * key, "msg", holds a fixed user-facing message, so callers can add fields without affecting other
 * results.
 */
package com.didi.greatwall.frame.component;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessages {

    // 找不到可执行的组件
    static JSONObject noComponentsError(Context context) {
        JSONObject obj = new JSONObject();
        // A failed put is only printed, and the object is then returned without the msg key.
        try {
            obj.put("msg", "无可执行的组件列表");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    // 网络请求错误
    static JSONObject networkError(Context context) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("msg", "执行过程中，发生网络请求错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    // 其他错误
    static JSONObject otherError(Context context) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("msg", "其他错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
