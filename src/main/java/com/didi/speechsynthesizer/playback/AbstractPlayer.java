/*
 * Shared base for the players: it holds the state flags, config, listener and audio source, and
 * sends PlaybackControl's pause and stop to setPaused and stopPlayback. Both are empty here, so
 * they do nothing unless a subclass overrides them.
 */
package com.didi.speechsynthesizer.playback;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioSource;

/**
 * A playback class, implementing the {@link PlaybackControl}
 * interface.
 */
public abstract class AbstractPlayer implements PlaybackControl {
    private static int maxRetries = 3;

    protected boolean running = false;
    protected boolean inputFinished = false;
    protected boolean paused = false;
    protected boolean waiting = false;
    protected boolean stopped = false;
    /**
     * Volatile because PositionListener's callbacks read and write it off the thread that calls
     * stopPlayback.
     */
    protected volatile boolean stopFlag = false;

    protected PlayerConfig config;
    protected boolean prepared;
    public PlayerListener callback;
    public AudioSource dataSource;

    public static int getMaxRetries() {
        return AbstractPlayer.maxRetries;
    }

    @Override
    public void pause() {
        setPaused(true);
    }

    @Override
    public void stop() {
        // The second argument is false, so in PcmPlayer a user-requested stop releases the track
        // without firing onPlayStopped.
        stopPlayback(true, false);
    }

    @Deprecated
    protected void setPaused(boolean paused) {}

    @Deprecated
    protected void stopPlayback(boolean sendWarning, final boolean none_ttsSpeaker) {}

}
