/*
 * Robolectric tests of how the serving screen reacts to the serial-order show and hide broadcasts.
 * openServing starts the backend, sets up the home screen, grabs one pooled order and lets the
 * serving processor start the serving screen; the captured intent is built into the controller
 * kept in a field. send posts a broadcast and runs the main looper, so its effects are visible
 * when it returns, and spoken polls the speech log for a text. After each test, drain waits for
 * the home load, the speech and the background tasks, and destroys the controller.
 */
package com.peltelin.driver.order_serving.serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.business.api.TtsPlayerTest;
import com.didi.sdk.business.api.serving.GoServingProcessor;
import com.didi.sdk.business.api.serving.GoServingProcessor.OrderProcessToServingCallback;
import com.didi.sdk.business.api.serving.constants.ServingKeys;
import com.didi.sdk.business.api.serving.model.OrderI;
import com.didi.sdk.business.broadorder.model.BroadOrder;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.backend.OrderPoolServer;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.R;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.traveldetail.SubTravelDetailPage;
import com.peltelin.driver.util.OrderTracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServingActivityTest {

    /**
     * Sent as the serial order's play text; the tests expect it both spoken and shown on the
     * serial view exactly as given.
     */
    private static final String SERIAL_TEXT = "串单：新乘客在3号门等候";

    /**
     * Set only by openServing, and drain destroys it after every test, so each test has to open
     * the serving screen first.
     */
    private ActivityController<ServingActivity> controller;

    @After
    public void drain() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        TtsPlayerTest.awaitSpeechEnd();
        controller.destroy();   // the screen unregisters its receivers
        // Waits up to 30000 ms for the task executor to go idle, so background work begun by one
        // test doesn't run into the next.
        TaskExecutor.awaitIdle(30_000);
    }

    /**
     * Oid of the order grabbed in openServing; the serial order's oid is cached under it.
     */
    private String servingOid;

    /** The serving screen of an order the driver won, opened as the serving hand-over opens it. */
    private ServingActivity openServing() throws InterruptedException {
        StubBackend.start();
        // the home asks for the location when it starts; granted, no system request is started
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();   // the screen the driver grabs from
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the login screen, if signed out
        // fill(1) puts one order in the pool and returns the oids it added; that single oid is the
        // one grabbed.
        servingOid = OrderPoolServer.fill(1).get(0);
        assertTrue(OrderPoolServer.grab(servingOid, "13800000009"));
        // Both callbacks are left empty because the test watches for the started activity instead
        // of the callback.
        GoServingProcessor.getInstance().process(servingOid, new OrderProcessToServingCallback() {
            @Override
            public void onFail() {
            }

            @Override
            public void onGetOrderDetail(OrderI order) {
            }
        });
        // The processor starts the screen asynchronously, so this waits until an intent is
        // recorded; peek leaves it in place for the get on the next line.
        NetAwait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent serving = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServingActivity.class.getName(), serving.getComponent().getClassName());
        // Building from the recorded intent gives the screen the extras the processor put on it.
        controller = Robolectric.buildActivity(ServingActivity.class, serving).setup();
        return controller.get();
    }

    private static void send(String action) {
        Intent intent = new Intent(action);
        // Only the show action carries a BroadOrder, with oid o-200 and the serial text; any other
        // action is sent with no extras.
        if (action.equals("action_serial_view_show")) {
            BroadOrder order = new BroadOrder();
            order.mOid = "o-200";
            order.mPlayTxt = SERIAL_TEXT;
            intent.putExtra("param_serial_broad_order", order);
        }
        BroadcastUtil.sendBroadcast(intent);
        // Idling the main looper runs the receivers' work queued there before send returns, so
        // assertions right after a send see its effects.
        ShadowLooper.idleMainLooper();
    }

    private static boolean spoken(String text) throws InterruptedException {
        // Up to 250 checks 20 ms apart, about 5 s; matching "tex=" plus the text plus a comma
        // needs the whole text as the logged value, not just a prefix of a longer one.
        for (int i = 0; i < 250; i++) {
            boolean found = ShadowLog.getLogsForTag("SpeechSynthesizer").stream()
                    .anyMatch(item -> item.msg.contains("tex=" + text + ","));
            if (found) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void serialShowRecordsSpeaksAndShowsTheSerialViewAndTheSubPassengerPanel() throws Exception {
        ServingActivity activity = openServing();

        send("action_serial_view_show");

        // The serial order's oid o-200 is cached under the serving order's oid.
        assertEquals("o-200", OrderCache.getInstance().getSerialOid(servingOid));
        assertTrue(spoken(SERIAL_TEXT));
        TextView serialView = activity.findViewById(R.id.serial_order_view);
        assertEquals(View.VISIBLE, serialView.getVisibility());
        assertEquals(SERIAL_TEXT, serialView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub_psg_panel).getVisibility());
        assertEquals(activity.getString(R.string.serial_finish_btn),
                ((TextView) activity.findViewById(R.id.sub_psg_title)).getText().toString());
        assertTrue(OmegaSDK.getTrackedEvents().stream()
                .anyMatch(e -> e.eventId.equals(OrderTracker.EVENT_SERIAL_RECEIVED)));
    }

    @Test
    public void navStatusSwitchesTheShownPanelsStyle() throws Exception {
        ServingActivity activity = openServing();
        send("action_serial_view_show");
        TextView title = activity.findViewById(R.id.sub_psg_title);
        // getTextSize returns pixels, so an expected size in sp is multiplied by scaledDensity: 14
        // sp is expected as 14 × scaledDensity.
        float density = activity.getResources().getDisplayMetrics().scaledDensity;

        // true is expected to give a 14 sp title and false a 16 sp title.
        activity.subPassengerInfoPresenter.changeViewByNavStatus(true);
        assertEquals(14 * density, title.getTextSize(), 0.01);

        activity.subPassengerInfoPresenter.changeViewByNavStatus(false);
        assertEquals(16 * density, title.getTextSize(), 0.01);
    }

    @Test
    public void panelForwardOpensTheSerialOrdersTripDetail() throws Exception {
        ServingActivity activity = openServing();
        send("action_serial_view_show");

        // The panel's forward arrow is expected to open the trip detail of the serial order, not
        // of the serving one.
        activity.findViewById(R.id.sub_psg_forward).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubTravelDetailPage.class.getName(), started.getComponent().getClassName());
        assertEquals("o-200", started.getStringExtra(ServingKeys.Names.ParamNames.OID));
        // The detail page is built from the recorded intent to check that it shows the oid it was
        // given.
        SubTravelDetailPage page = Robolectric.buildActivity(SubTravelDetailPage.class, started).setup().get();
        assertEquals(page.getString(R.string.sub_travel_detail_oid, "o-200"),
                ((TextView) page.findViewById(R.id.sub_travel_detail_text)).getText().toString());
    }

    @Test
    public void serialHideHidesTheSerialViewAndThePanel() throws Exception {
        ServingActivity activity = openServing();
        // The show broadcast comes first, so the hide has a visible serial view and panel to set
        // to GONE.
        send("action_serial_view_show");

        send("action_serial_view_hide");

        assertEquals(View.GONE, activity.findViewById(R.id.serial_order_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sub_psg_panel).getVisibility());
    }
}
