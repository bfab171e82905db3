/*
 * Static logging facade. Each log call goes to LogBackend at its level; when uploadOmega is true,
 * the message is also formatted and posted to the main thread, where LogPostTask writes it to the
 * installed LogSink. The static initializer configures LogBackend before any method runs. Posting
 * happens only while LogConfig.enabled is true and a sink is set.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLog {
    /**
     * Bound to the main looper, so sink writes run on the main thread in the order they were
     * posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * SimpleDateFormat is not thread-safe; the synchronized postLog is its only user here, and any
     * new caller needs the same lock.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());
    /**
     * LogPostTask reads this when it runs, so replacing or clearing it also affects tasks already
     * queued.
     */
    static LogSink sink;

    public static void setLogSink(LogSink logSink) { sink = logSink; }

    static {
        // Runs once, when PoiLog is first used; the remote toggle is queried only at this point.
        LogBackend.setEnabled(LogConfig.enabled);
        LogBackend.setRemoteEnabled(com.didichuxing.apollo.sdk.Apollo.getToggle("poibase_log_enable_switch")
                .allow());
    }

    public static void setLogFile(File file) {
        LogBackend.setLogFile(file);
    }

    public static void logInfo(String tag, String msg) {
        logInfo(tag, msg, false);
    }

    public static void logInfo(String tag, String msg, boolean uploadOmega) {
        LogBackend.info(tag, msg);
        if (uploadOmega) {
            postLogWithoutError(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        logDebug(tag, msg, false);
    }

    public static void logDebug(String tag, String msg, boolean uploadOmega) {
        LogBackend.debug(tag, msg);
        if (uploadOmega) {
            postLogWithoutError(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        logWarn(tag, msg, false);
    }

    public static void logWarn(String tag, String msg, boolean uploadOmega) {
        LogBackend.warn(tag, msg);
        if (uploadOmega) {
            postLogWithoutError(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        logError(tag, msg, false);
    }

    public static void logError(String tag, String msg, boolean uploadOmega) {
        LogBackend.error(tag, msg);
        if (uploadOmega) {
            postLogWithoutError(tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg) {
        logVerbose(tag, msg, false);
    }

    public static void logVerbose(String tag, String msg, boolean uploadOmega) {
        LogBackend.verbose(tag, msg);
        if (uploadOmega) {
            postLogWithoutError(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg, Throwable tr) {
        logInfo(tag, msg, tr, false);
    }

    public static void logInfo(String tag, String msg, Throwable tr, boolean uploadOmega) {
        LogBackend.info(tag, tr, msg);
        if (uploadOmega) {
            postLog(tag, msg, tr);
        }
    }

    public static void postLogWithoutError(String tag, String msg) {
        postLog(tag, msg, null);
    }

    /**
     * Example: tag "Map" and msg "ok" give the message "[Map] ok\n" behind a time prefix in the
     * "#HH:mm:ss.SSS " pattern; the stack trace part is empty when tr is null.
     */
    public static synchronized void postLog(String tag, String msg, Throwable tr) {
        if (LogConfig.enabled) {
            if (sink != null) {
                handler.post(new LogPostTask(
                        timeFormat.format(new Date()), "[" + tag + "] " + msg + "\n", tr != null ? "Throwable=" + Log.getStackTraceString(tr) + "\n" : ""));
            }
        }
    }

    public interface LogSink {
        void write(CharSequence charSequence);
    }
}
