/*
 * Sends tracking events to the Omega SDK, all under the single event name greatwall_component with
 * caller-given params.
 */
package com.didi.greatwall.frame.http;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

public final class EventTracker {
    public static final String EVENT = "greatwall_component";

    private EventTracker() {
    }

    public static void trackEvent(Map params) {
        OmegaSDK.trackEvent(EVENT, params);
    }
}
