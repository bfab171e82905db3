/*
 * Tests going on and off duty in the started app against the stub backend's online-status handler.
 * Before each test, the handler and CarStateManager are reset to offline and a local-broadcast
 * receiver is registered for the start-off-success and car-status-off actions. After each test,
 * the home screen and background tasks are awaited before the receiver is unregistered and the
 * state reset again. startApp treats the first broadcast as the sign that the server's status has
 * been applied, and awaitDialog finds intercept dialogs through ShadowDialog.
 */
package com.didi.sdk.business.carstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.OnlineService;
import com.didi.sdk.business.api.OnlineTimeoutManager;
import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.dialog.CommonDialog;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.backend.OnlineStatusHandler;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Going on and off duty in the started app, against the stand-in backend's online-status endpoints. */
@RunWith(RobolectricTestRunner.class)
public class CarStatusTest {

    /**
     * Holds broadcasts in arrival order. Index 0 is the app-start result, and the last one is the
     * latest status change.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
        }
    };

    @Before
    public void startBackend() {
        StubBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        OnlineStatusHandler.reset();
        // Resets the app's own state as well as the server's, so one test's online state cannot
        // leak into the next.
        CarStateManager.getInstance().setOnline(false);
        broadcasts().registerReceiver(receiver, filter("action_start_off_success", "action_car_status_off"));
    }

    @After
    public void drain() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        // Background tasks finish while the receiver is still registered, so their broadcasts land
        // in this test's list. Only then is the state reset, so late tasks cannot set it online
        // again.
        TaskExecutor.awaitIdle(30_000);
        broadcasts().unregisterReceiver(receiver);
        OnlineStatusHandler.reset();
        CarStateManager.getInstance().setOnline(false);
    }

    @Test
    public void appStartAppliesTheServersOnlineStatus() throws Exception {
        OnlineStatusHandler.setOnline(DriverInfoService.getInstance().getPhone(), true);
        startApp();
        Intent broadcast = broadcasts.get(0);
        assertEquals("action_start_off_success", broadcast.getAction());
        // The default of -1 makes a missing is_online extra fail the check, instead of reading as
        // offline.
        assertEquals(1, broadcast.getIntExtra("is_online", -1));
        assertTrue(CarStateManager.getInstance().isOnline());
        assertEquals(9999, OnlineTimeoutManager.getInstance().getTimeout());
    }

    @Test
    public void goingOnlineThatTheServerInterceptsShowsTheDialogAndAcceptedEndsOnline() throws Exception {
        // Queues a notice that the server returns for the next go-online request, in place of
        // accepting it.
        OnlineStatusHandler.postStartOffNotice("New rules", "Accept the new service rules to go online.", "Accept", "");
        startApp();

        OnlineService.getInstance().goOnline();
        Dialog dialog = awaitDialog();
        assertEquals("Accept the new service rules to go online.", text(dialog, R.id.content));
        // While the dialog is showing the driver stays offline; going online waits for the accept
        // button.
        assertFalse(CarStateManager.getInstance().isOnline());

        dialog.findViewById(R.id.second_button).performClick();
        // After the accept click, the test waits until the app is online, then checks that the
        // dialog closed and that the server recorded the driver as online.
        NetAwait.until(() -> CarStateManager.getInstance().isOnline());
        assertFalse(dialog.isShowing());
        assertTrue(OnlineStatusHandler.isOnline());
    }

    @Test
    public void goingOfflineThatTheServerInterceptsShowsTheDialogAndAcceptedEndsOffline() throws Exception {
        OnlineStatusHandler.setOnline(DriverInfoService.getInstance().getPhone(), true);
        // A minimum of 30 × 60_000 ms, 30 minutes, is set, and the driver has only just started.
        // The offline request below is therefore answered with a dialog instead of taking effect.
        OnlineStatusHandler.setMinOnlineMillis(30 * 60_000);
        startApp();

        OnlineService.getInstance().goOffline();
        Dialog dialog = awaitDialog();
        assertEquals("Go offline", text(dialog, R.id.second_button));
        assertTrue(CarStateManager.getInstance().isOnline());

        dialog.findViewById(R.id.second_button).performClick();
        NetAwait.until(() -> !CarStateManager.getInstance().isOnline());
        assertFalse(dialog.isShowing());
        assertFalse(OnlineStatusHandler.isOnline());
        // Reads the last broadcast, because the first one is the app-start result.
        assertEquals("action_car_status_off", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    /** Starts the app and waits until it has applied the server's status. */
    private void startApp() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first broadcast is the app's answer to the server's online status, so an empty list
        // means start-up is not done yet.
        NetAwait.until(() -> !broadcasts.isEmpty());
    }

    private static LocalBroadcastManager broadcasts() {
        return LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Dialog awaitDialog() throws InterruptedException {
        // Waits for a CommonDialog specifically, because the latest dialog may still be of another
        // type while the request is in flight.
        NetAwait.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
