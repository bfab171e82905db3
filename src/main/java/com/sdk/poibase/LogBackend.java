/*
 * Every level method passes to write. Write prints to logcat when enabled is on. Independently of
 * that, it appends a line of the form "millis L/tag: msg" to the log file when remote logging is
 * on and a file is set. The three switches are volatile statics set by the setters, so a change
 * made on one thread is seen by writers on other threads.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Where PoiLog's lines go: to logcat while enabled, and appended to the log file (the one that is
 * uploaded) while remote logging is enabled and a file is set.
 */
final class LogBackend {
    private static volatile boolean enabled;
    private static volatile boolean remoteEnabled;
    private static volatile File logFile;

    private LogBackend() {
    }

    static void setEnabled(boolean on) {
        enabled = on;
    }

    static void setRemoteEnabled(boolean on) {
        remoteEnabled = on;
    }

    static void setLogFile(File file) {
        logFile = file;
    }

    static void info(String tag, String msg) {
        write(Log.INFO, "I", tag, msg);
    }

    static void info(String tag, Throwable tr, String msg) {
        // The stack trace follows a newline, so one such entry spans several lines in the file.
        write(Log.INFO, "I", tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    static void debug(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg);
    }

    static void warn(String tag, String msg) {
        write(Log.WARN, "W", tag, msg);
    }

    static void error(String tag, String msg) {
        write(Log.ERROR, "E", tag, msg);
    }

    static void verbose(String tag, String msg) {
        write(Log.VERBOSE, "V", tag, msg);
    }

    private static void write(int priority, String level, String tag, String msg) {
        if (enabled) {
            Log.println(priority, tag, msg);
        }
        // Read once into a local so that the null check and the append use the same file, even if
        // setLogFile runs in between.
        File file = logFile;
        if (remoteEnabled && file != null) {
            // Appends are serialized on the class, so lines from different threads do not
            // interleave in the file.
            synchronized (LogBackend.class) {
                try (Writer out = new FileWriter(file, true)) {
                    out.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + msg + "\n");
                } catch (IOException e) {
                    Log.w("LogBackend", "log file not written", e);
                }
            }
        }
    }
}
