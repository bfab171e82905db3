package com.didi.payment.base.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters the host hands to the payment pages (the driver's "uid" and "token", the
 * "city_id" and the trip's "trip_city_id"), kept for the process.
 */
public class PayBaseUtils {

    private static final String TAG = "PayBaseUtils";

    private static final Map<String, String> PARAMS = new ConcurrentHashMap<>();

    /** Sets the given parameters; a null value removes that parameter. */
    public static void putParams(Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) {
                PARAMS.remove(e.getKey());
            } else {
                PARAMS.put(e.getKey(), e.getValue());
            }
        }
    }

    /** A copy of all parameters. */
    public static Map getCommonParams(Context context) {
        return new HashMap<>(PARAMS);
    }

    public static String getTripParam(Context context, String key) {
        return PARAMS.get(key);
    }

    public static String getUserParam(Context context, String key) {
        return PARAMS.get(key);
    }

    /** Called when a payment page closes itself. */
    public static void onPageFinish(Activity activity) {
        Log.d(TAG, "page finish: " + (activity == null ? null : activity.getClass().getSimpleName()));
    }
}
