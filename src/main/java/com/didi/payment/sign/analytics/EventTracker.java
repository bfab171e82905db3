/*
 * Sends analytics events through OmegaSDK. The generic path takes a parameter map, adds the
 * passenger id and city id read from the common parameters, then tracks the named event. The
 * bind-error path maps a channel id to an event name and sends only the error message, without the
 * common parameters.
 */
package com.didi.payment.sign.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public static void trackEvent(Context context, String eventNames) {
        Map<String, Object> params = new HashMap<>();
        trackEventWithParams(context, eventNames, params);
    }

    /**
     * Writes into the caller's map, so the map passed in must be mutable and comes back holding
     * the passenger_id and city_id entries as well.
     */
    public static void trackEventWithParams(Context context, String eventNames, Map<String, Object> params) {
        Map result = PayBaseUtils.getCommonParams(context);
        params.put(TrackingConstants.ParamKeys.passengerId, result.get("uid"));
        params.put(TrackingConstants.ParamKeys.cityId, result.get("city_id"));
        OmegaSDK.trackEvent(eventNames, params);
    }
    public static void trackBindError(int channelId, String msgErrorTocken) {
        // Only the channels listed here report a bind error event
        String eventNames = null;
        // Channels 133 and 194 share the WeChat event and 134 uses the Alipay one; for example,
        // 194 gives the WeChat bind error, while 200 leaves eventNames null and is skipped by the
        // check below.
        switch (channelId) {
            case 133:
                eventNames = TrackingConstants.EventNames.tongPasswordFreeWechatBindError;break;
            case 194:
                eventNames = TrackingConstants.EventNames.tongPasswordFreeWechatBindError;break;
            case 134:
                eventNames = TrackingConstants.EventNames.tongPasswordFreeAlipayBindError;break;
        }
        if (!TextUtils.isEmpty(eventNames)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", msgErrorTocken);
            // Unlike trackEventWithParams, no passenger or city id is added to these params.
            OmegaSDK.trackEvent(eventNames, "", params);
        }

    }
}
