package com.didi.greatwall.protocol;

import org.json.JSONObject;

/** Receives a result: code 0 is success. */
public interface ComponentListener {
    void onFinish(int code, JSONObject result);
}
