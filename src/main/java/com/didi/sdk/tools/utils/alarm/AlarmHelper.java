/*
 * Routes every static scheduling call to one scheduler chosen from the device's manufacturer and
 * model strings. The match checks are in isMiui and getInstance. Matching devices get
 * CompatAlarmScheduler and all others get BaseAlarmScheduler. The choice is made on first use and
 * kept for the rest of the process.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfoCollector;

/**
 * Static entry points that delegate to a device-dependent alarm scheduler.
 */
public final class AlarmHelper {
    private AlarmHelper() {
    }

    public static void scheduleWakeup(Context context, long triggerAtMillis, PendingIntent operation) {
        AlarmHelper.getInstance().scheduleWakeup(context, triggerAtMillis, operation);
    }

    public static void scheduleElapsed(Context context, long triggerAtMillis, PendingIntent operation) {
        AlarmHelper.getInstance().scheduleElapsed(context,triggerAtMillis,operation);
    }

    public static void scheduleRepeatingWakeup(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        AlarmHelper.getInstance().scheduleRepeatingWakeup(context,triggerAtMillis,intervalMillis,operation);
    }

    public static void scheduleRepeating(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        AlarmHelper.getInstance().scheduleRepeating(context, triggerAtMillis, intervalMillis, operation);
    }

    public static void cancel(Context context, PendingIntent operation) {
        AlarmHelper.getInstance().cancel(context,operation);
    }

    /**
     * Written only inside the synchronized getInstance, so concurrent first calls still create a
     * single scheduler.
     */
    private static volatile BaseAlarmScheduler sScheduler = null;

    private static synchronized BaseAlarmScheduler getInstance() {
        if (null == sScheduler) {
            // Manufacturer comparisons ignore case, and the model string must equal "K-TOUCH S2"
            // ignoring case.
            if(isMiui() || "K-TOUCH S2".equalsIgnoreCase(DeviceInfoCollector.getModel()) || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                sScheduler = new CompatAlarmScheduler();
            } else {
                sScheduler = new BaseAlarmScheduler();
            }
        }
        return sScheduler;
    }

    /**
     * The model prefix test is case-sensitive: a model "Mi 9" starts with neither "MI" nor "mi",
     * so it matches only if the manufacturer check succeeds.
     */
    static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || DeviceInfoCollector.getModel().startsWith("MI")
                || DeviceInfoCollector.getModel().startsWith("mi");
    }


}
