/*
 * Writes login trace lines to the Android log at info level, under one fixed tag.
 */
package com.didi.unifylogin.utils;

import android.util.Log;

public final class LoginLogger {
    private LoginLogger() {
    }

    public static void log(String message) {
        Log.i("LoginLogger", message);
    }
}
