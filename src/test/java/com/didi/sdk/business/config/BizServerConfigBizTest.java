/*
 * Requests the "config/driver_home" configuration through the companion's doGetConfig against the
 * stub backend. It then checks the reply's data object: the name and the version, ostype and
 * apptype fields.
 */
package com.didi.sdk.business.config;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.config.api.BizServerConfigBiz;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltelin.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BizServerConfigBizTest {

    @Test
    public void doGetConfigHandsOnTheServersReplyForThatName() throws Exception {
        StubBackend.start();
        // Holds either the success string or the failure response. Waiting for non-null therefore
        // ends on either outcome, and on failure the cast below throws.
        AtomicReference<Object> reply = new AtomicReference<>();
        BizServerConfigBiz.Companion.doGetConfig("config/driver_home", new NetRequestCallback<String>() {
            @Override
            public void onSuccess(String requestTag, String data) {
                reply.set(data);
            }

            @Override
            public void onFailure(String requestTag, BaseNetResponse response) {
                reply.set(response);
            }
        });
        NetAwait.until(() -> reply.get() != null);

        JsonObject data = JsonParser.parseString((String) reply.get()).getAsJsonObject().getAsJsonObject("data");
        // The name in the reply is the last path segment of the requested config, "driver_home".
        assertEquals("driver_home", data.get("name").getAsString());
        assertEquals("0.1", data.get("version").getAsString());
        assertEquals("1", data.get("ostype").getAsString());
        assertEquals("1", data.get("apptype").getAsString());
    }
}
