/*
 * Writes order log lines to android.util.Log at info, debug, warn and error levels, all under the
 * one tag TAG.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's order log, written to android.util.Log.
 */
public class OrderLogger {

    private static final String TAG = "OrderLogger";

    private static final OrderLogger INSTANCE = new OrderLogger();

    private OrderLogger() {
    }

    public static OrderLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Another name for getInstance; both return the same object.
     */
    public static OrderLogger instance() {
        return INSTANCE;
    }

    public void log(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public void log(String tag, String msg) {
        // The tag argument is put in front of the message; the Log tag stays TAG.
        Log.i(TAG, tag + msg);
    }

    public void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void debug(String msg, Throwable throwable) {
        Log.d(TAG, String.valueOf(msg), throwable);
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public void warn(String msg, Throwable throwable) {
        Log.w(TAG, String.valueOf(msg), throwable);
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
