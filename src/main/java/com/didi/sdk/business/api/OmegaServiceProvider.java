/*
 * Forwards analytics events to OmegaSDK.trackEvent through one shared instance; the event id and
 * params map are passed on unchanged.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Tracks events through the analytics SDK (Omega).
 */
public class OmegaServiceProvider {

    private static final OmegaServiceProvider INSTANCE = new OmegaServiceProvider();

    private OmegaServiceProvider() {
    }

    public static OmegaServiceProvider getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
