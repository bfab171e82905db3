package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * Tells a click that comes too soon after the previous one.
 */
public final class FastClickHelper {

    private static final long MIN_INTERVAL_MILLIS = 500;

    private static long lastClickTime;

    private FastClickHelper() {
    }

    /**
     * True when the previous call was less than MIN_INTERVAL_MILLIS ago; each call that is not a
     * fast double click becomes the new previous click.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MILLIS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
