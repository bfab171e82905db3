/*
 * Streams 16 kHz mono 16-bit PCM through an AudioTrack that a dedicated HandlerThread feeds.
 * play() either builds a fresh track and worker thread, whose onLooperPrepared installs a
 * TrackWriteHandler and posts message 2, or resumes the existing track and posts message 2 again.
 * startPlayback reports onPlayPrepared once and starts the track. setPaused, startPlayback and
 * stopPlayback all touch the track under trackLock. stopPlayback runs once per playback: it drops
 * pending messages, ends and joins the worker, mutes and releases the track, and clears the thread
 * and handler so the next play() starts fresh.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioSource;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * Plays PCM data through an {@link AudioTrack}.
 */
public class PcmPlayer extends AbstractPlayer{

    private Handler handler;

    private PlayThread playThread;
    byte[] audioBuffer;

    int totalPlayedBytes = 0;
    private int sampleRate = 16000;
    int lastPlayedBytes = 0;
    private int expectBytes = 0;

    AudioTrack audioTrack;
    /**
     * A zero-length array used only as the monitor guarding audioTrack across the caller, worker
     * and callback threads.
     */
    byte[] trackLock = new byte[0];
    /**
     * Platform minimum for this format, used unchanged as the track buffer. A zero or negative
     * error value makes createAudioTrack throw.
     */
    int bufferBytes;
    boolean noMoreData;
    int bytesWritten;
    int playedBytes;

    public PcmPlayer(AudioSource dataSource,
                     PlayerConfig config,
                     PlayerListener callback) {
        this.dataSource = dataSource;
        this.config = config;
        this.callback = callback;

        bufferBytes = AudioTrack.getMinBufferSize(
                sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        SpeechLogger.logD("min buffer size = " + bufferBytes);
        SpeechLogger.logV("buffer size = " + bufferBytes);
    }

    @Override
    public void play() {
        // A fresh setup happens on first use, after stopPlayback has cleared running, or when
        // prepared is set. Otherwise the existing worker thread is reused.
        if (!running || prepared) {
            //Re-prepare internal playerThread processing.
            setupTrack();
            playThread = new PlayThread("AudioTrackPlayThread");
            playThread.setPriority(Thread.MAX_PRIORITY);
            running = true;
            stopped = false;
            stopFlag = false;
            prepared = false;
            noMoreData = false;
            bytesWritten = 0;
            // No chunk is posted here, because the handler does not exist yet. onLooperPrepared
            // posts the first message once the worker thread creates it.
            playThread.start();
            callback.onPlayStarted(this);

        } else {
            //Internal playThread processing are ready, continue processing.
            callback.onPlayStarted(this);
            paused = false;
            startPlayback();
            // On resume the counter restarts at zero before the next chunk is scheduled.
            totalPlayedBytes = 0;
            scheduleNextChunk();
        }
    }

    final void scheduleNextChunk() {
        //Posts message 2 to the play thread unless playback has stopped.
        if (stopped) {
            return;
        }

        // The field is read once, because stopPlayback may set it to null from another thread
        // between the check and the send.
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    private void setupTrack() {
        Log.d("PcmDataPlayer",
                "   streamType : " + config.getStreamType());

        createAudioTrack();
        // A new listener per track, so marker callbacks always reach this player's stopPlayback.
        audioTrack.setPlaybackPositionUpdateListener(
                new PositionListener(this));
    }

    @Override
    protected void setPaused(boolean paused) {
        synchronized (trackLock) {
            this.paused = paused;

            // The early return also skips onPlayPaused, so the callback fires only when a live,
            // initialized track was actually paused.
            if (audioTrack == null
                    || audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                return;
            }
            audioTrack.pause();
        }

        if (paused) {
            callback.onPlayPaused(PcmPlayer.this);
        }
    }

    @Override
    protected void stopPlayback(boolean sendWarning, final boolean none_ttsSpeaker) {
        SpeechLogger.logD("player will stop");

        // Makes repeated stops, such as a user stop racing a marker callback, do the teardown only
        // once.
        if (stopped) {
            SpeechLogger.logD("player has stopped, return");
            return;
        }

        stopped = true;
        stopFlag = true;

        // Exceptions here are swallowed so the track release below still runs. join waits for the
        // worker to finish its current message before the track is touched.
        try {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            playThread.quit();
            SpeechLogger.logD("audioPlayThread quit");
            playThread.join();
        } catch (final Exception e) {
            //no-op
        }
        SpeechLogger.logD("audioPlayThread joined");

        //Stop current track,pause the audio playback if there is a
        // segment of data that has been written and has not yet been played.
        synchronized (trackLock) {
            // The track is muted and given 20 ms before pausing to avoid an audible click. Pause
            // must come before flush, because AudioTrack discards queued data only when paused or
            // stopped.
            if (audioTrack != null
                    && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                //mute audio output.
                audioTrack.setStereoVolume(0f, 0f);
                // Short delay to avoid popping sounds.
                try {
                    Thread.sleep(20);
                } catch (final InterruptedException ignored) {
                }

                audioTrack.pause();
                audioTrack.flush();
                audioTrack.release();
                audioTrack = null;
            }
        }

        inputFinished = false;
        SpeechLogger.logD("track released");

        // onPlayStopped fires only for an actual running playback and only when the caller asks
        // for it. Internal stops pass true, while AbstractPlayer.stop passes false.
        if (running) {
            running = false;
            if (none_ttsSpeaker) {
                callback.onPlayStopped(PcmPlayer.this);
            }
        }

        playThread = null;
        handler = null;

        System.gc();
    }

    void prepareTrack() {
        startPlayback();
    }

    final void startPlayback() {
        // inputFinished acts as a once-per-playback guard for onPlayPrepared. stopPlayback resets
        // it so the next playback reports again.
        if (!inputFinished) {
            inputFinished = true;
            callback.onPlayPrepared(this);
        }

        synchronized (trackLock) {
            // The track is started only if it is initialized and not already playing, so repeated
            // chunk writes do not restart it.
            if (audioTrack != null
                    && audioTrack.getState() == AudioTrack.STATE_INITIALIZED
                    && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                // Start playing the audio data.
                audioTrack.play();
                SpeechLogger.logD(" mAudioTrack.play()---");
            }
        }
    }

    class PlayThread extends HandlerThread {
        final PcmPlayer player = PcmPlayer.this;

        public PlayThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // This runs on the worker thread itself, so the audio priority applies to the thread
            // that writes PCM.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            // The handler is bound to this thread's looper, so every write message runs here and
            // not on the caller's thread.
            handler = new TrackWriteHandler(this, getLooper());
            scheduleNextChunk();
        }
    }

    /**
     * Create and initialize AudioTrack.
     */
    public void createAudioTrack() throws IllegalStateException {
        final int bufferSizeInBytes = bufferBytes;
        // getMinBufferSize returns a negative error code for unsupported formats, so this rejects
        // such values before any track is built.
        if (bufferSizeInBytes <= 0) {
            throw new IllegalStateException(
                    "AudioTrack is not available " + bufferSizeInBytes);
        }
        // From API 23 the builder carries usage, content type and the legacy stream type. Older
        // devices use the stream-type constructor with the same format and buffer.
        if (Build.VERSION.SDK_INT >= 23) { // Build.VERSION_CODES.M
            audioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(config.getStreamType())
                            .build()
                    )
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(bufferSizeInBytes)
                    .build();
        } else {
            audioTrack = new AudioTrack(config.getStreamType(), sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    bufferSizeInBytes, AudioTrack.MODE_STREAM);
        }
    }
}
