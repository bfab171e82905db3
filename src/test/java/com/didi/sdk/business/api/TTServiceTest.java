/*
 * Checks the voice-prompt service singleton under Robolectric. A listener writes each start,
 * complete and cancel callback as a string into a shared list, and a shadow audio-data listener
 * counts the bytes written to the track. Each test then compares the list's text form with an
 * exact expected order of callbacks.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;

import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TTServiceTest {

    /**
     * CopyOnWriteArrayList lets callbacks add entries while the test thread reads the list, so
     * toString sees a consistent snapshot.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final TTServiceProvider.Listener listener = new TTServiceProvider.Listener() {
        public void onStart(int taskId) { events.add("start " + taskId); }
        public void onComplete(int taskId) { events.add("complete " + taskId); }
        public void onCancel(int taskId) { events.add("cancel " + taskId); }
    };

    @Test
    public void playTtsPlaysTheVoiceBytesAndCancelStopsIt() throws Exception {
        AtomicInteger played = new AtomicInteger();
        AtomicReference<AudioTrack> track = new AtomicReference<>();
        ShadowAudioTrack.addAudioDataListener((t, data, format) -> {
            played.addAndGet(data.length);
            track.set(t);
        });

        int id = TTService.getInstance().playTts(new byte[32000], 1, listener, "msg-1", null);
        // Polls up to 250 times at 20 ms, about 5 s, until all 32000 bytes have reached the track;
        // the bound keeps a stalled playback from hanging the test.
        for (int i = 0; i < 250 && played.get() < 32000; i++) {
            Thread.sleep(20);
        }
        assertEquals(32000, played.get());

        TTService.getInstance().cancelTtsTask(id);

        // Cancelling after all the audio was written still reports cancel, not complete, and the
        // track is left uninitialized.
        assertEquals("[start " + id + ", cancel " + id + "]", events.toString());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.get().getState());
    }

    @Test
    public void aLowerPriorityPromptDoesNotInterruptAHigherOne() {
        int urgent = TTService.getInstance().playTts(new byte[32000], 2, listener, "order", null);

        // A priority-1 prompt arriving while a priority-2 prompt plays is refused with -1 and
        // fires no callback. An equal priority-2 prompt cancels the running one and starts, which
        // gives the expected order start, cancel, start.
        assertEquals(-1, TTService.getInstance().playTts(new byte[3200], 1, listener, "chat", null));
        int next = TTService.getInstance().playTts(new byte[3200], 2, listener, "order-2", null);

        assertEquals("[start " + urgent + ", cancel " + urgent + ", start " + next + "]", events.toString());
        TTService.getInstance().cancelTtsTask(next);
    }
}
