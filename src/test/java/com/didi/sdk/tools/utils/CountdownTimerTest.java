/*
 * Checks that the countdown timer ticks once per interval on the main looper and then finishes,
 * driving virtual time through the main looper. Background startup tasks are drained first.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    @Test
    public void ticksEverySecondThenFinishesOnMainLooper() {
        // Let the app's startup tasks finish, so their logs don't spill into the next test.
        assertTrue(TaskExecutor.awaitIdle(30_000));
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        // 3000 ms in total with a 1000 ms interval: ticks at 3000, 2000 and 1000 remaining, then
        // finish.
        new TimerCount(3000, 1000, new TimerCount.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Fails the test if any tick is delivered off the main thread.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        }).start();

        // Runs the work that is already due, which gives the first tick, at 3000.
        ShadowLooper.idleMainLooper();
        // 2000 ms of virtual time adds the ticks at 2000 and 1000; finish is still 1000 ms away.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(3000L, 2000L, 1000L), ticks);
        assertTrue(!finished[0]);

        // The last 1000 ms reach the full 3000 ms: finish fires and no fourth tick is added.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(finished[0]);
        assertEquals(3, ticks.size());
    }
}
