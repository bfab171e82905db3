package com.fin.pay.pay.util;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Stand-in for the fin-pay SDK's tracking helper: forwards the event to the analytics SDK.
 */
public final class OmegaUtils {

    private OmegaUtils() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
