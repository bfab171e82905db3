/*
 * Checks that scheduling a wakeup alarm 5000 ms ahead fires its broadcast exactly once, and only
 * after the full delay. A receiver registered for a private action counts deliveries. The shadow
 * alarm manager fires alarms as virtual time passes on the main looper, so the test advances time
 * in two steps and checks the count after each. Startup tasks are drained first so their logs
 * don't reach the next test.
 */
package com.didi.sdk.tools.utils.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.didi.sdk.tools.utils.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {

    @Test
    public void scheduledAlarmFiresItsPendingIntent() {
        // Let the app's startup tasks finish, so their logs don't spill into the next test.
        assertTrue(TaskExecutor.awaitIdle(30_000));
        // Makes due alarms fire by themselves as the looper clock advances, instead of waiting to
        // be fired by hand.
        ShadowAlarmManager.setAutoSchedule(true);
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array, so the anonymous receiver can change the count.
        int[] received = {0};
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received[0]++;
            }
        }, new IntentFilter("test.alarm"), Context.RECEIVER_NOT_EXPORTED);
        // Sets the package so that the broadcast reaches the receiver registered as not exported.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0,
                new Intent("test.alarm").setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);

        // The alarm is due 5000 ms after scheduling.
        AlarmHelper.scheduleWakeup(context, 5000, operation);

        // The alarm is registered with the alarm manager before any time passes.
        assertNotNull(shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        // At 4000 ms the alarm is not yet due, so nothing has been received.
        assertEquals(0, received[0]);

        // 5 s after scheduling, the alarm goes off and its broadcast arrives.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, received[0]);
    }
}
