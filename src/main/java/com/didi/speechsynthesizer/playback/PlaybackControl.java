package com.didi.speechsynthesizer.playback;

/**
 * Implemented by AbstractPlayer and AudioTrackPlayer; play() also resumes after pause().
 */
public interface PlaybackControl {

    /**
     * It starts or resumes the playback of audio data.
     */
    void play();

    /**
     * It stops the playback of audio data.
     */
    void stop();

    /**
     * It pauses the playback of an audio signal.
     */
    void pause();
}
