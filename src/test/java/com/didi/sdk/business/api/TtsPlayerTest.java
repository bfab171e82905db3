/*
 * Drives the text-to-speech player against the stub backend's speech server and watches it in two
 * ways: bytes written to Robolectric's shadow audio track, and messages logged under the
 * "SpeechSynthesizer" tag, which mark the player's phases. speechLog and awaitSpeechEnd are public
 * so that other tests can wait in their teardown for speech to finish. The expected audio is
 * computed from TtsServer's constants and its tone helper, so the byte counts follow the server's
 * settings.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import com.didi.sdk.foundation.net.NetAwait;
import com.peltelin.backend.StubBackend;
import com.peltelin.backend.TtsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {

    /**
     * Returns the message text of every log item under the tag, in logging order. Tests search it
     * for phase markers such as "tts started" and check their order by index.
     */
    public static List<String> speechLog() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    /** Lets a test's speech take all its audio, so that its player takes none of a later test's. */
    public static void awaitSpeechEnd() throws InterruptedException {
        // Waits only if speech began. Otherwise the end marker may never be logged, and the wait
        // would be for nothing.
        if (speechLog().contains("tts started")) {
            NetAwait.until(() -> speechLog().contains("no more data, will stop"));
        }
    }

    @Test
    public void playFetchesTheTextsAudioFromTheServerAndPlaysItToTheEnd() throws Exception {
        StubBackend.start();
        AtomicInteger played = new AtomicInteger();
        AtomicReference<AudioTrack> track = new AtomicReference<>();
        ShadowAudioTrack.addAudioDataListener((t, data, format) -> {
            played.addAndGet(data.length);
            track.set(t);
        });
        String text = "Serial order: the passenger waits at gate 3";

        TtsPlayer.getInstance().play(text, 4);

        // Waits up to 500 × 20 ms, about 10 s, for the player to log that it ran out of data. That
        // happens only after every segment has been fetched and written.
        for (int i = 0; i < 500 && !speechLog().contains("no more data, will stop"); i++) {
            Thread.sleep(20);
        }
        // every segment of the text arrived and was written to the track
        assertEquals(text.length() * 16 * TtsServer.MS_PER_CHAR * 2, played.get());
        // Robolectric's track plays nothing: deliver the end-marker event as the device would
        ReflectionHelpers.callStaticMethod(AudioTrack.class, "postEventFromNative",
                ClassParameter.from(Object.class, new WeakReference<>(track.get())),
                ClassParameter.from(int.class, ReflectionHelpers.getStaticField(AudioTrack.class, "NATIVE_EVENT_MARKER")),
                ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0),
                ClassParameter.from(Object.class, null));
        // Idling the main looper runs the marker event posted above, so the player's end handling
        // can run and log "tts stopped" before the log is read.
        ShadowLooper.idleMainLooper();

        List<String> log = speechLog();
        int prepared = log.indexOf("tts prepared");
        int started = log.indexOf("tts started");
        int stopped = log.indexOf("tts stopped");
        // The required order is started, then prepared, then stopped. The whole log is the failure
        // message, so a wrong order can be seen directly.
        assertTrue(log.toString(), started >= 0 && prepared > started && stopped > prepared);
    }

    @Test
    public void aSecondTextWhileTheFirstIsFetchedStopsItAndPlaysOnlyTheSecondWhole() throws Exception {
        StubBackend.start();
        AtomicReference<AudioTrack> track = new AtomicReference<>();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        ShadowAudioTrack.addAudioDataListener((t, data, format) -> {
            // getAndSet returns the previous track. A different track means a new playback has
            // begun, so the bytes collected so far are discarded and only the last track's audio
            // is compared.
            if (track.getAndSet(t) != t) {
                pcm.reset(); // keep the last track's audio only
            }
            pcm.write(data, 0, data.length);
        });
        String second = "串单：新乘客在3号门等候，请在五分钟内到达上车点";
        // The delay setting slows the server's replies so that the second play call lands while
        // the first text is still being fetched. It is cleared in finally so that later tests get
        // an undelayed server even if this one fails.
        System.setProperty(TtsServer.DELAY_SETTING, "150");
        try {
            TtsPlayer.getInstance().play("Broad order: the passenger waits at the north gate of the station", 4);
            // Waits until the first text's track has received data, up to about 5 s, before
            // interrupting it.
            for (int i = 0; i < 250 && track.get() == null; i++) {
                Thread.sleep(20);
            }
            TtsPlayer.getInstance().play(second, 4);
            for (int i = 0; i < 500 && !speechLog().contains("no more data, will stop"); i++) {
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty(TtsServer.DELAY_SETTING);
        }

        ByteArrayOutputStream expected = new ByteArrayOutputStream(); // the server cuts 20-char segments
        // The second text has 24 characters, so the expected audio is tone(20) followed by
        // tone(4). An exact byte match proves that no audio from the first text was kept and that
        // no segment was played twice.
        expected.write(TtsServer.tone(20));
        expected.write(TtsServer.tone(second.length() - 20));
        assertArrayEquals(expected.toByteArray(), pcm.toByteArray());
        // Stopping the first fetch must not surface as an error: no log message may start with
        // "tts error".
        assertTrue(speechLog().toString(), speechLog().stream().noneMatch(m -> m.startsWith("tts error")));
    }
}
