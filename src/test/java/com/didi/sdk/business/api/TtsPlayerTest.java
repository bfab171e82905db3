package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {

    static List<String> speechLog() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            msgs.add(item.msg);
        }
        return msgs;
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
        ShadowLooper.idleMainLooper();

        List<String> log = speechLog();
        int prepared = log.indexOf("tts prepared");
        int started = log.indexOf("tts started");
        int stopped = log.indexOf("tts stopped");
        assertTrue(log.toString(), started >= 0 && prepared > started && stopped > prepared);
    }
}
