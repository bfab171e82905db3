/*
 * Sends an analytics event through OmegaSDK.trackEvent after adding the session's order fields to
 * the caller's map, which is changed in place and created when null. With no session params the
 * map goes out as given, possibly null.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> map) {
        UniversalPayParams params = PayContext.session.getParams();
        if (params != null) {
            if (map == null) {
                map = new HashMap<>();
            }

            map.put(TrackingKeys.ParamKeys.businessId, params.bid);
            map.put(TrackingKeys.ParamKeys.orderId, params.oid);
            map.put(TrackingKeys.ParamKeys.orderStatus, params.orderStatus);
            map.put(TrackingKeys.ParamKeys.carLevel, params.carLevel);
            // Prepay orders always report source 1; for example, isPrepay true with source 3 sends
            // 1.
            map.put(TrackingKeys.ParamKeys.source, params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(eventId, map);
    }
}
