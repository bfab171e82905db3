package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Scheduler for the devices picked in AlarmHelper: scheduleElapsed and scheduleRepeating
 * reuse the alarm types of scheduleWakeup and scheduleRepeatingWakeup.
 */
final class CompatAlarmScheduler extends BaseAlarmScheduler {
    /**
     * Uses ELAPSED_REALTIME, the non-waking type, instead of ELAPSED_REALTIME_WAKEUP.
     */
    @Override
    public void scheduleElapsed(Context context, long triggerAtMillis, PendingIntent operation) {
        super.scheduleWakeup(context,triggerAtMillis,operation);
    }

    /**
     * Uses the non-waking repeating type as well, so these alarms wait until the device is awake.
     */
    @Override
    public void scheduleRepeating(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        super.scheduleRepeatingWakeup(context,triggerAtMillis,intervalMillis,operation);
    }
}
