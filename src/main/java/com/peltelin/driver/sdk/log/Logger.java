package com.peltelin.driver.sdk.log;

import android.util.Log;

/**
 * The app's logger: each call writes one entry to the Android log and never throws.
 */
public class Logger {

    private static volatile Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    private void write(int priority, String tag, String msg) {
        try {
            Log.println(priority, String.valueOf(tag), String.valueOf(msg));
        } catch (RuntimeException ignored) {
            // logging must never break the caller
        }
    }
}
