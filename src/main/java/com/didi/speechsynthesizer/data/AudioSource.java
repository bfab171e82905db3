package com.didi.speechsynthesizer.data;

/**
 * Where a player takes its audio from, chunk by chunk.
 */
public interface AudioSource {

    /** A chunk is waiting. */
    boolean hasData();

    /** Same as {@link #hasData()}. */
    boolean isReady();

    /** The last chunk has arrived and every chunk has been taken. */
    boolean isEnded();

    /** Same as {@link #isEnded()}. */
    boolean isFinished();

    /** Takes the next chunk, or null when none is waiting. */
    AudioChunk nextChunk();
}
