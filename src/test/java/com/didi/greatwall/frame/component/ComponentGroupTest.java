/*
 * Runs ComponentGroup against the stub backend. The group fetches its init data from the server by
 * group id. It creates each added component with the base bundle plus the server's data for that
 * component in a nested "keyface" bundle. It then reports the collected results both to the
 * listener and to the server. A group with no init data on the server ends with an error code
 * before any component is created.
 */
package com.didi.greatwall.frame.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.ComponentListener;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.backend.GreatWallServer;
import com.peltelin.backend.StubBackend;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ComponentGroupTest {

    /** Passes with {"seen": the title it was shown}. */
    static class TitleCheck implements Component {
        final List<Bundle> created = new ArrayList<>();
        int destroyed;

        @Override
        public void onCreate(Context context, Bundle params, ComponentListener listener) {
            created.add(params);
            try {
                // Finishes at once with code 0, reading the first title from the nested bundle, so
                // a missing keyface or title would throw inside onCreate.
                listener.onFinish(0, new JSONObject().put("seen", params.getBundle("keyface").getStringArrayList("title").get(0)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void destroy() {
            destroyed++;
        }
    }

    private final AtomicReference<Integer> code = new AtomicReference<>();
    private final AtomicReference<JSONObject> result = new AtomicReference<>();
    /**
     * The result is set before the code, so once a wait sees a code, the result is already there.
     */
    private final ComponentListener listener = (c, r) -> {
        result.set(r);
        code.set(c);
    };

    @Before
    public void startBackend() {
        StubBackend.start();
    }

    @After
    public void awaitStartup() throws InterruptedException {
        // Waits up to 30 seconds for background tasks started during the test to finish before the
        // next test runs.
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void groupRunsComponentsFromInitDataAndReportsSyncedResults() throws Exception {
        // The title list and the mode and retries map both arrive in the component's keyface
        // bundle, as the assertions below read them.
        GreatWallServer.putComponent("g-run", "face", Map.of("title", List.of("Look at the camera")), Map.of("mode", "live", "retries", 3));
        GreatWallServer.setBusy("g-run", 1);    // the first group sync fails and is retried
        TitleCheck face = new TitleCheck();
        Bundle base = new Bundle();
        base.putString("driver", "d1");

        new ComponentGroup(RuntimeEnvironment.getApplication(), "g-run", base, null)
                .add("face", face, null)
                .start(listener);
        NetAwait.until(() -> code.get() != null);

        Bundle created = face.created.get(0);
        assertEquals("d1", created.getString("driver"));
        assertEquals("live", created.getBundle("keyface").getString("mode"));
        assertEquals(3, created.getBundle("keyface").getInt("retries"));
        // The group destroys the component once after it finishes.
        assertEquals(1, face.destroyed);
        assertEquals(0, (int) code.get());
        // The group result is keyed by component name, and each key holds that component's own
        // result; the server keeps the same object as a string.
        assertEquals("{\"face\":{\"seen\":\"Look at the camera\"}}", result.get().toString());
        assertEquals("{\"seen\":\"Look at the camera\"}", GreatWallServer.componentResults("g-run").get("face"));
        assertEquals(result.get().toString(), GreatWallServer.groupResults("g-run"));
    }

    @Test
    public void initFailureReportsTheErrorMessage() throws Exception {
        TitleCheck unknown = new TitleCheck();
        new ComponentGroup(RuntimeEnvironment.getApplication(), "g-missing", null, null)
                .add("face", unknown, null)
                .start(listener);
        NetAwait.until(() -> code.get() != null);

        // Init fails with code 4 and the message under msg, and the component is never created.
        assertEquals(4, (int) code.get());
        assertEquals("执行过程中，发生网络请求错误", result.get().getString("msg"));
        assertTrue(unknown.created.isEmpty());
    }
}
