package com.didi.unifylogin.utils;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** One login event with its params, sent to the analytics SDK. */
public class EventTracker {
    private final String event;
    private final Map<String, Object> params = new HashMap<>();

    public EventTracker(String event) {
        this.event = event;
    }

    public EventTracker addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void track() {
        OmegaSDK.trackEvent(event, params);
    }
}
