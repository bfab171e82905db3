/*
 * Starts the launcher activity under Robolectric and checks that the application built from the
 * manifest is FlavorApplication. It waits for the task executor to drain, then counts the startup
 * log entries by tag. Eleven tags are expected, each logged 392 times, and each message is built
 * from the same index plus the flavor tag.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startupTasksLogEveryEntryOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(RuntimeEnvironment.getApplication() instanceof FlavorApplication);
        // awaitIdle must return true within 30 s; otherwise the counts below could be read while
        // startup tasks are still logging.
        assertTrue(TaskExecutor.awaitIdle(30_000));

        int total = 0;
        for (int k = 0; k <= 10; k++) {
            // k runs from 0 to 10 inclusive and the tag suffix is k squared, so k = 3 reads the
            // tag ending in 9.
            String tag = "Tffasf4342LogTag" + k * k;
            List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
            assertEquals(tag, 392, items.size());
            for (ShadowLog.LogItem item : items) {
                assertEquals("Tffasf4342LogDesc" + k * k + FlavorApplication.flavorTag, item.msg);
            }
            total += items.size();
        }
        // 11 tags at 392 entries each gives 4312.
        assertEquals(4312, total);
    }
}
