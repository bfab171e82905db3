/*
 * Sends requests through the network client to the stub backend and checks how each failing reply
 * reaches the callback. An expired-ticket reply fails with errno 101, shows the ticket-expired
 * toast and writes a log under "NetLogger". An unknown path fails with 404 and shows no toast. The
 * send helper routes both callback methods into two references and blocks until either one is set.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peltelin.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CommonRequestCallbackTest {

    /**
     * Exactly one of these two is expected to be set per request; each test checks that the other
     * one stays null.
     */
    private final AtomicReference<String> success = new AtomicReference<>();
    private final AtomicReference<BaseNetResponse> failure = new AtomicReference<>();

    @Before
    public void startBackend() {
        StubBackend.start();
    }

    @Test
    public void expiredTicketReplyLogsToastsAndFails() throws Exception {
        // The "stale" ticket value makes the stub backend answer with the expired-ticket errno.
        send(new NetRequest.Builder().path("ticket/verify").param("ticket", "stale").build());

        assertEquals(101, failure.get().getErrno());
        assertNull(success.get());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.driver_sdk_ticket_expired),
                ShadowToast.getTextOfLatestToast());
        // Checks that at least one "NetLogger" entry contains the reply's message, not only that
        // the tag was used.
        assertTrue(ShadowLog.getLogsForTag("NetLogger").stream().anyMatch(l -> l.msg.contains("invalid ticket")));
    }

    @Test
    public void failedRequestReachesFailureCallback() throws Exception {
        send(new NetRequest.Builder().path("no/such/endpoint").build());

        assertEquals(404, failure.get().getErrno());
        assertNull(success.get());
        // Only the ticket error raises a toast; a plain 404 reaches the callback silently.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private void send(NetRequest request) throws InterruptedException {
        NetClient.getInstance().send(request, new NetRequestCallback<String>() {
            @Override
            public void onSuccess(String requestTag, String data) {
                success.set(data);
            }

            @Override
            public void onFailure(String requestTag, BaseNetResponse response) {
                failure.set(response);
            }
        });
        // Returns on either outcome, so a test that expects failure does not hang until the
        // timeout when success comes instead.
        NetAwait.until(() -> success.get() != null || failure.get() != null);
    }
}
