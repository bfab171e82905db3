/*
 * Checks that a speech request the server refuses reaches the request manager's error listener
 * with the server's code offset into the manager's own range. An empty text is sent to the stub
 * backend. The code is expected to equal the server-error start plus the server's no-text error,
 * and it is awaited through a blocking queue.
 */
package com.didi.speechsynthesizer.request;

import static org.junit.Assert.assertEquals;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.SpeechDataManager;
import com.peltelin.backend.StubBackend;
import com.peltelin.backend.TtsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @Test
    public void aRequestTheServerRefusesReachesTheErrorListenerWithTheServersCode() throws Exception {
        StubBackend.start();
        BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
        // The error listener may run on another thread, so the code is passed back through a
        // thread-safe queue.
        RequestManager manager = new RequestManager(RuntimeEnvironment.getApplication(), new PlayerConfig(),
                new SpeechDataManager(), (dataManager, code, text) -> codes.add(code));

        // An empty text is what the stub speech server refuses.
        manager.setText("");
        manager.dispatch();

        // poll waits up to 10 s and returns null on timeout, so a missing callback fails the
        // assertion rather than hanging the test.
        assertEquals(Integer.valueOf(SpeechConstants.SERVER_ERROR_START + TtsServer.ERR_NO_TEXT),
                codes.poll(10, TimeUnit.SECONDS));
    }
}
