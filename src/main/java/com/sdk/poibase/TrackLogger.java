/*
 * Formats the arguments into the pattern with String.format and writes one logcat debug line.
 */
package com.sdk.poibase;

import android.util.Log;

/**
 * Debug log of PerfTracker's records.
 */
final class TrackLogger {
    private TrackLogger() {
    }

    static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
