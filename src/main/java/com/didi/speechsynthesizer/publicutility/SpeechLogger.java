/*
 * Each logX method maps to its android.util.Log priority and goes through log, which filters by
 * level before printing.
 */
package com.didi.speechsynthesizer.publicutility;

import android.util.Log;

/**
 * The synthesizer's log, under one tag; messages below the log level (android.util.Log levels) are
 * dropped.
 */
public final class SpeechLogger {

    private static final String TAG = "SpeechSynthesizer";
    /**
     * Defaults to DEBUG, so logV output is dropped while logD and above print.
     */
    private static int logLevel = Log.DEBUG;

    private SpeechLogger() {
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void logV(String msg) {
        log(Log.VERBOSE, msg);
    }

    public static void logD(String msg) {
        log(Log.DEBUG, msg);
    }

    public static void logI(String msg) {
        log(Log.INFO, msg);
    }

    public static void logW(String msg) {
        log(Log.WARN, msg);
    }

    public static void logE(String msg) {
        log(Log.ERROR, msg);
    }

    private static void log(int level, String msg) {
        // Priorities rise from VERBOSE through ERROR, so >= keeps the current level and everything
        // above it.
        if (level >= logLevel) {
            Log.println(level, TAG, msg);
        }
    }
}
