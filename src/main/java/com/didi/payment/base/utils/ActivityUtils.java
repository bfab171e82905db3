package com.didi.payment.base.utils;

import android.app.Activity;

public class ActivityUtils {

    /** Finishes the activity unless it is null or already finishing. */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
