/*
 * Checks how the push service dispatches messages by type and sequence number. A DMC listener for
 * types 7 and 9 receives the body parsed into Notice, and a common listener for type 7 receives it
 * as a string. The messages go through the push server once the home activity has connected the
 * link. The cases cover an unmatched type, a gzipped body, a re-sent sequence number and a type
 * both listeners target.
 */
package com.didi.sdk.business.api.push;

import static com.didi.sdk.business.api.push.PushLinkTest.PHONE;
import static com.didi.sdk.business.api.push.PushLinkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.passport.Passport;
import com.didi.sdk.business.api.messaging.CommonDiPushListener;
import com.didi.sdk.business.api.messaging.DmcDiPushListener;
import com.didi.sdk.business.api.messaging.model.DmcMsg;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didiglobal.rabbit.trans.GzipUtil;
import com.didiglobal.rabbit.trans.pb.PushMsg;
import com.peltelin.backend.PushServer;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PushListenerTest {

    /**
     * The DMC listener's body is decoded into this type; the title field matches the JSON key
     * "title".
     */
    static class Notice {
        String title;
    }

    /**
     * Written by listener callbacks and read by the polling test; the copy-on-write lists keep
     * those reads consistent.
     */
    private final List<DmcMsg<Notice>> received = new CopyOnWriteArrayList<>();
    private final List<String> common = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        PushService.getInstance().destroy();
        PushServer.stop();
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void messagesReachTheListenersOfTheirTypeOnce() throws Exception {
        PushService.getInstance().destroy();   // no link left from an earlier test's driver
        Passport.signIn(PHONE, "token");
        PushServer.start();
        PushService push = PushService.getInstance();
        push.addDmcListener(new DmcDiPushListener<Notice>() {
            @Override
            public int[] getTargetMsgTypes() {
                return new int[]{7, 9};
            }

            @Override
            public void onReceived(DmcMsg<Notice> msg) {
                received.add(msg);
            }
        });
        push.addCommonListener(new CommonDiPushListener() {
            @Override
            public int getTargetMsgType() {
                return 7;
            }

            @Override
            public void onReceived(String msg) {
                common.add(msg);
            }
        });
        Robolectric.buildActivity(MainActivity.class).setup();   // the home starts the link
        assertTrue(waitFor(() -> PushServer.isConnected(PHONE)));

        byte[] json = "{\"title\":\"road closed\"}".getBytes(StandardCharsets.UTF_8);
        // Sequence 41, type 9, flag true with a gzip-compressed body. The listener must still see
        // the decoded title.
        PushMsg notice = new PushMsg(41, 9, true, GzipUtil.compress(json));
        // Type 8 matches neither listener. Once received holds exactly one item, that item is the
        // type-9 notice, checked below.
        PushServer.send(PHONE, new PushMsg(40, 8, false, json));
        PushServer.send(PHONE, notice);
        assertTrue(waitFor(() -> received.size() == 1));
        assertEquals(9, received.get(0).getMsgType());
        assertEquals("road closed", received.get(0).getData().title);

        // sent again (same seq): the filter denies it; then a new one of type 7 reaches both listeners
        PushServer.send(PHONE, notice);
        PushServer.send(PHONE, new PushMsg(42, 7, false, json));
        // Once the common listener has the type-7 message, the sleep and idle give any late
        // delivery of the re-sent seq 41 time to arrive. The counts then show that seq 41 reached
        // no listener a second time and that seq 42 reached each listener once.
        assertTrue(waitFor(() -> common.size() == 1));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(2, received.size());
        assertEquals(42, received.get(1).getSeq());
        assertEquals(1, common.size());
    }
}
