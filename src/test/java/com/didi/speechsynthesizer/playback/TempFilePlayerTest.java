/*
 * Plays a single final speech chunk through the temp-file player and checks the events it reports
 * and what happens to the temp file. In the normal case the chunk is written to a cache file
 * starting with "didi_speech", played, and deleted; the events come as started, prepared and
 * stopped. When the media player cannot open the file, the player reports error 4001 between
 * prepared and stopped. Both tests feed the same one-chunk source and collect events in a list
 * that is safe to write from other threads.
 */
package com.didi.speechsynthesizer.playback;

import static org.junit.Assert.assertEquals;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.ServerResponse;
import com.didi.speechsynthesizer.data.SpeechDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TempFilePlayerTest {

    @Test
    public void playsAChunkFromATempFileAndDeletesIt() throws Exception {
        // Gives every data source a known duration of 100 ms with no preparation delay, so opening
        // the file succeeds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // 3200 bytes of audio in one chunk.
        SpeechDataManager source = oneLastChunk(3200);
        List<String> events = new CopyOnWriteArrayList<>();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();

        new TempFilePlayer(RuntimeEnvironment.getApplication(), source, new PlayerConfig(), new PlayerListener() {
            public void onPlayPaused(AbstractPlayer player) { events.add("paused"); }
            public void onPlayStarted(AbstractPlayer player) { events.add("started"); }
            public void onPlayStopped(AbstractPlayer player) { events.add("stopped"); }
            public void onPlayPrepared(AbstractPlayer player) {
                File[] files = cache.listFiles((dir, name) -> name.startsWith("didi_speech"));
                // At prepare time there is exactly one temp file; its size is recorded so the test
                // can check the written length.
                events.add("prepared " + files.length + " " + files[0].length());
            }
            public void onPlayError(AbstractPlayer player, int errCode) { events.add("error " + errCode); }
            public void onDataWritten(AbstractPlayer player, byte[] audioData, int writeSize) { }
        }).play();

        // the media player reports the file's end on the main looper
        for (int i = 0; i < 250 && !events.contains("stopped"); i++) {
            // The real sleep lets the player's own thread make progress; each round also moves the
            // main looper 50 ms of virtual time ahead. At most 250 rounds.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        // The temp file is 44 bytes longer than the 3200 audio bytes, which gives 3244.
        assertEquals("[started, prepared 1 " + (44 + 3200) + ", stopped]", events.toString());
        // Once playback has stopped, no temp file is left in the cache directory.
        assertEquals(0, cache.list((dir, name) -> name.startsWith("didi_speech")).length);
    }

    @Test
    public void aFileTheMediaPlayerCannotOpenEndsPlaybackWithAnError() throws Exception {
        // no media info is known for the temp file, so setDataSource throws
        SpeechDataManager source = oneLastChunk(3200);
        List<String> events = new CopyOnWriteArrayList<>();

        new TempFilePlayer(RuntimeEnvironment.getApplication(), source, new PlayerConfig(), new PlayerListener() {
            public void onPlayPaused(AbstractPlayer player) { events.add("paused"); }
            public void onPlayStarted(AbstractPlayer player) { events.add("started"); }
            public void onPlayStopped(AbstractPlayer player) { events.add("stopped"); }
            public void onPlayPrepared(AbstractPlayer player) { events.add("prepared"); }
            public void onPlayError(AbstractPlayer player, int errCode) { events.add("error " + errCode); }
            public void onDataWritten(AbstractPlayer player, byte[] audioData, int writeSize) { }
        }).play();

        // No looper idling here: the error and stop events come without the main looper running.
        // The wait is capped at 150 × 20 ms of real time.
        for (int i = 0; i < 150 && !events.contains("stopped"); i++) {
            Thread.sleep(20);
        }

        // The error falls between prepared and stopped; stopped is still reported after the
        // failure.
        assertEquals("[started, prepared, error 4001, stopped]", events.toString());
    }

    /** A source whose only chunk, of this many bytes, is the last one of its text. */
    private static SpeechDataManager oneLastChunk(int bytes) {
        SpeechDataManager source = new SpeechDataManager();
        ServerResponse last = new ServerResponse();
        last.idx = -1;
        // The audio bytes are all zero; only their count matters to the tests.
        last.audio = new byte[bytes];
        source.saveResponse(last);
        return source;
    }
}
