/*
 * Sends each message to logcat at debug level under one fixed tag.
 */
package com.ralterix.dfbasesdk.utils;

import android.util.Log;

public final class DebugLogger {
    private static final String TAG = "dfbasesdk";

    private DebugLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
