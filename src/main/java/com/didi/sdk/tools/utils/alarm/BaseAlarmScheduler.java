/*
 * Each method looks up AlarmManager from the context and returns silently if the context, the
 * operation or the service is null. It then clears any alarm for the same PendingIntent and sets a
 * new one. The trigger value is a delay, not an absolute time: the current
 * SystemClock.elapsedRealtime() is added to it. scheduleWakeup and scheduleRepeatingWakeup use
 * ELAPSED_REALTIME, which does not wake a sleeping device. scheduleElapsed and scheduleRepeating
 * use ELAPSED_REALTIME_WAKEUP.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

class BaseAlarmScheduler {

    public void scheduleWakeup(Context context, long triggerAtMillis, PendingIntent operation) {
        if(null == context || null == operation) {
            return;
        }
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (null == alarmManager) {
            return;
        }
        // Clearing first means the PendingIntent ends up with only the schedule set on the next
        // line.
        alarmManager.cancel(operation);
        // Example: triggerAtMillis 5000 at elapsed time 100000 fires once at elapsed 105000, or at
        // the first wake after that if the device is asleep.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis + SystemClock.elapsedRealtime(), operation);
    }

    public void scheduleElapsed(Context context, long triggerAtMillis, PendingIntent operation) {
        if(null == context || null == operation) {
            return;
        }
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (null == alarmManager) {
            return;
        }
        alarmManager.cancel(operation);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,triggerAtMillis + SystemClock.elapsedRealtime(),operation);
    }

    public void scheduleRepeatingWakeup(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        if(null == context || null == operation) {
            return;
        }
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (null == alarmManager) {
            return;
        }
        alarmManager.cancel(operation);
        // The first delivery comes after the delay, and later ones come every intervalMillis. The
        // interval is passed unchanged, so AlarmManager's own rules for it apply.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtMillis + SystemClock.elapsedRealtime(), intervalMillis, operation);
    }

    public void scheduleRepeating(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        if(null == context || null == operation) {
            return;
        }
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (null == alarmManager) {
            return;
        }
        alarmManager.cancel(operation);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis + SystemClock.elapsedRealtime(), intervalMillis, operation);
    }

    public void cancel(Context context, PendingIntent operation) {
        if(null == context || null == operation) {
            return;
        }
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (null == alarmManager) {
            return;
        }
        // Removes every alarm for this PendingIntent, whichever method scheduled it.
        alarmManager.cancel(operation);
    }
}
