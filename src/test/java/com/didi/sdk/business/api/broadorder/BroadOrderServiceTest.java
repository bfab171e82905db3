/*
 * Runs an end-to-end check. A driver is signed in, the stub backend and push server start, the
 * home activity opens the push link, and an order is put into serving. A BROAD_ORDER push message
 * then has to show its play text in the serving screen's serial-order view. Teardown waits for the
 * home screen, for any speech and for background tasks, and closes the push service and server, so
 * nothing carries into the next test.
 */
package com.didi.sdk.business.api.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.didi.passport.Passport;
import com.didi.sdk.business.api.TtsPlayerTest;
import com.didi.sdk.business.api.push.PushService;
import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didiglobal.rabbit.trans.pb.PushMsg;
import com.peltelin.backend.PushServer;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.R;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.order_serving.serving.ServingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderServiceTest {

    /**
     * The push server keys connections and sends by this phone number, so the same value is used
     * for signing in, checking the link and sending.
     */
    private static final String PHONE = "13800000001";

    @After
    public void tearDown() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        // Any speech started during the test must end before the next test's player runs.
        TtsPlayerTest.awaitSpeechEnd();
        PushService.getInstance().destroy();
        PushServer.stop();
        // Waits, with a bound, for queued background tasks to finish after the link is closed.
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void aBroadOrderWhileServingShowsTheSerialOrder() {
        PushService.getInstance().destroy();   // no link left from an earlier test's driver
        Passport.signIn(PHONE, "token");
        StubBackend.start();
        PushServer.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();   // the home starts the link
        assertTrue(waitFor(() -> PushServer.isConnected(PHONE)));

        OrderServingService.getInstance().startServing(() -> "o-100");
        // startServing launches the serving screen. Robolectric only records the intent, so the
        // activity is built from that recorded intent.
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        ServingActivity serving = Robolectric.buildActivity(ServingActivity.class, started).setup().get();

        // The order JSON carries the order id and the play text; that text is exactly what the
        // serial-order view must show.
        String order = "{\"mOid\":\"o-200\",\"mPlayTxt\":\"串单：新乘客在3号门等候\"}";
        PushServer.send(PHONE, new PushMsg(1, MsgType.BROAD_ORDER.getValue(), false,
                order.getBytes(StandardCharsets.UTF_8)));

        TextView serialView = serving.findViewById(R.id.serial_order_view);
        assertTrue(waitFor(() -> serialView.getVisibility() == View.VISIBLE));
        assertEquals("串单：新乘客在3号门等候", serialView.getText().toString());
    }

    /**
     * Idles the main looper before each check so that posted UI updates are applied. It tries 250
     * times at 20 ms, about 5 s. On interrupt it restores the flag and returns false.
     */
    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
