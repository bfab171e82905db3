/*
 * Walks the record-audio permission through the startup flow when it is denied twice. The flow is:
 * deny, "go open" asks again, deny again, "not open" on the deny-full dialog, "not open" on the
 * deny dialog, then a delayed request. It checks that the callback hears one denial, that four
 * stats reports are logged in order, and that the record dialog comes back once virtual time
 * passes the deny duration. Reports are read from "OrderLogger" log lines that carry a fixed
 * prefix.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.foundation.permission.PermissionStrings;
import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RecordPermissionTest {

    /**
     * Prefix of each report log line; reports() strips it and compares what remains as plain text.
     */
    private static final String REPORT = "RecordPermission report: ";

    @After
    public void drain() throws InterruptedException {
        // Waits for the home screen to finish loading, then drains background tasks before the
        // next test.
        HomeScreenTest.awaitHomeLoaded();
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void deniedOnStartAsksOnceMoreThenReportsTheDenialAndAsksAgainLater() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home asks for the location once its page has come in
        NetAwait.until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        PermissionRequests callback = new PermissionRequests();
        // A new instance of the startup record permission, requested while the home screen's
        // location request is still pending.
        PermissionService.getInstance().requestPermission(activity, new RecordOnStartPermission(), callback);
        // First denial; this one alone does not reach the callback.
        PermissionRequests.answer(activity, Manifest.permission.RECORD_AUDIO, false);

        // deny-full dialog, "go open": RecordStatsRequestTask asks again
        PermissionRequests.click(PermissionRequests.dialog(activity), 1);
        PermissionRequests.answer(activity, Manifest.permission.RECORD_AUDIO, false);
        // deny-full dialog, "not open": DenyFullRecordCancelTask, then the deny dialog
        PermissionRequests.click(PermissionRequests.dialog(activity), 0);
        // By this point, after two denials, exactly one denial has been reported.
        assertEquals(List.of("denied " + Manifest.permission.RECORD_AUDIO), callback.heard);
        // deny dialog, "not open": RecordStatsReportTask; DelayedRecordRequestTask once the deny duration is up
        PermissionRequests.click(PermissionRequests.dialog(activity), 0);
        // Moves the main looper 180 s of virtual time ahead, which must cover the deny duration
        // for the delayed request to fire.
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);

        // One report per step, in this order; the values are compared exactly as they were logged.
        assertEquals(List.of("6, 4", "12, 3", "6, 3", "7, 4"), reports());
        // The dialog on top is the record dialog again, which shows that the delayed request has
        // run.
        assertEquals(PermissionStrings.get(R.string.driver_sdk_permission_record_title),
                PermissionRequests.dialog(activity).getDialogInfo().title);
    }

    private static List<String> reports() {
        // Only "OrderLogger" lines that carry the report prefix count; other lines under that tag
        // are dropped.
        return ShadowLog.getLogsForTag("OrderLogger").stream()
                .filter(log -> log.msg.startsWith(REPORT))
                .map(log -> log.msg.substring(REPORT.length()))
                .collect(Collectors.toList());
    }
}
