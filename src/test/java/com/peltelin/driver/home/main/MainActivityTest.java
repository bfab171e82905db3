/*
 * Signs a driver in either through the one-key login screen or directly, then checks that the home
 * opens the push link for that phone. It also follows a grabbed order from the pick hall to the
 * serving screen and delivers a push message to it. Setup and teardown both destroy the push link
 * and await the home's load, speech and executor tasks, so that no link or background work from
 * one test reaches the next.
 */
package com.peltelin.driver.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.carrier.onekey.OneKeyLogin;
import com.didi.passport.Passport;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.SchemeNavigator;
import com.didi.sdk.business.api.TtsPlayerTest;
import com.didi.sdk.business.api.push.PushService;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didi.unifylogin.view.ThirdLoginActivity;
import com.didiglobal.rabbit.trans.pb.PushMsg;
import com.peltelin.backend.OrderPoolServer;
import com.peltelin.backend.PushServer;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.R;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.order_serving.serving.ServingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** The launcher with the stand-in backend and its push server up: sign-in and the push link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The phone number used for sign-in, the push link and push delivery.
     */
    private static final String PHONE = "13800000021";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubBackend.start();
        // The push server is started in every setup.
        PushServer.start();   // again, if an earlier test stopped it
        PushService.getInstance().destroy();   // no link left from an earlier test's driver
        // the home asks for the location when it starts; granted, no system request is started
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        TtsPlayerTest.awaitSpeechEnd();
        // Signing out after each test makes the next one start signed out unless it signs in.
        Passport.signOut();
        PushService.getInstance().destroy();
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void aSignedOutDriverLogsInOnTheLoginScreenThenTheHomeBringsUpTheLink() throws InterruptedException {
        Passport.signOut();
        // The answer is set before the home starts, so the login screen it opens gets this phone's
        // token.
        OneKeyLogin.answerWithToken(PHONE);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Signed out, starting the home immediately starts the login screen.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(ThirdLoginActivity.class.getName(), login.getComponent().getClassName());
        home.pause().stop();   // the login screen covers the home

        ThirdLoginActivity screen = Robolectric.buildActivity(ThirdLoginActivity.class, login).setup().get();
        // The login screen finishes itself once sign-in completes; after that the driver service
        // holds this phone.
        NetAwait.until(screen::isFinishing);
        assertEquals(PHONE, DriverInfoService.getInstance().getPhone());
        home.restart().resume();   // back on the home
        // Resuming the home after sign-in is what brings up the push link for this phone.
        NetAwait.until(() -> PushServer.isConnected(PHONE));
    }

    @Test
    public void aSignedInDriversBroadOrderPushReachesTheServingScreenOfAWonGrab() throws InterruptedException {
        Passport.signIn(PHONE, "token");
        // One order is placed in the pool so that the hall's list has a row to grab.
        OrderPoolServer.fill(1);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed in, the home starts no login screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
        NetAwait.until(() -> PushServer.isConnected(PHONE));

        SchemeNavigator.getInstance().openUrl(home, "kfdriver://orderpickhall");
        Activity hall = Robolectric.buildActivity(OrderSelectorActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        RecyclerView list = hall.findViewById(R.id.recyclerView);
        NetAwait.until(() -> list.getChildCount() > 0);
        // Grabbing the first row and winning it starts the serving screen, which is built from
        // that intent.
        list.getChildAt(0).findViewById(R.id.grabBtn).performClick();
        NetAwait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<ServingActivity> serving =
                Robolectric.buildActivity(ServingActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        String order = "{\"mOid\":\"o-210\",\"mPlayTxt\":\"串单：新乘客在5号门等候\"}";
        // A broad-order push whose JSON payload carries the text the serving screen must show in
        // its serial order view.
        PushServer.send(PHONE, new PushMsg(1, MsgType.BROAD_ORDER.getValue(), false, order.getBytes(StandardCharsets.UTF_8)));
        TextView serialView = serving.get().findViewById(R.id.serial_order_view);
        NetAwait.until(() -> serialView.getVisibility() == View.VISIBLE);
        assertEquals("串单：新乘客在5号门等候", serialView.getText().toString());
        serving.destroy();   // the screen unregisters its receivers
    }
}
