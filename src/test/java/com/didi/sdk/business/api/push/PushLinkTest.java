/*
 * Checks that push-link state changes reach receivers registered with PushService. The home
 * activity starts the link, and the test waits for the connected action. It then stops the server
 * and expects exactly one more action, the offline one. PHONE and waitFor are package-visible and
 * shared with PushListenerTest, which reuses the same sign-in and waiting.
 */
package com.didi.sdk.business.api.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.passport.Passport;
import com.didi.sdk.foundation.push.PushConstants;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.backend.PushServer;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PushLinkTest {

    /**
     * The push server identifies the driver's connection by this number.
     */
    static final String PHONE = "13800000000";

    @After
    public void tearDown() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        PushService.getInstance().destroy();
        PushServer.stop();
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void linkUpAndDownAreBroadcast() {
        PushService.getInstance().destroy();   // no link left from an earlier test's driver
        Passport.signIn(PHONE, "token");
        PushServer.start();
        List<String> actions = new CopyOnWriteArrayList<>();
        PushService.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Receives on the main looper, which waitFor idles; the CopyOnWriteArrayList lets
                // the conditions read it safely as it grows.
                actions.add(intent.getAction());
            }
        });

        Robolectric.buildActivity(MainActivity.class).setup();   // the home starts the link
        // Both conditions are required: the broadcast shows the app saw the link come up, and
        // isConnected shows the server holds it.
        assertTrue(waitFor(() -> actions.contains(PushConstants.ACTION_PUSH_CONNECTED) && PushServer.isConnected(PHONE)));
        // an earlier test's link, closed by destroy(), may report its going down before this link is up
        int up = actions.lastIndexOf(PushConstants.ACTION_PUSH_CONNECTED);

        PushServer.stop();
        // Size up + 2 means exactly one action has arrived after the last connected one. The next
        // line requires that action to be the offline one.
        assertTrue(waitFor(() -> actions.size() == up + 2));
        assertEquals(PushConstants.ACTION_LINK_STATE_OFFLINE, actions.get(up + 1));
    }

    /** Runs the main looper until the condition holds (true) or 5 s pass (false). */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            // Delivers broadcasts and callbacks posted to the main looper before the condition is
            // checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it, and reports failure.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
