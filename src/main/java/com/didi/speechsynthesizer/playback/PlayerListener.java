/*
 * Callback contract through which a player reports lifecycle changes and errors, passes itself,
 * and hands over each block of audio it writes.
 */
package com.didi.speechsynthesizer.playback;

public interface PlayerListener {
    void onPlayPaused(AbstractPlayer player);

    void onPlayStarted(AbstractPlayer player);

    void onPlayStopped(AbstractPlayer player);

    void onPlayPrepared(AbstractPlayer player);

    void onPlayError(AbstractPlayer player, int errCode);

    void onDataWritten(AbstractPlayer player, byte[] audioData, int writeSize);
}
