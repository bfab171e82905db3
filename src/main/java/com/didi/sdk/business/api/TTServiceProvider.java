package com.didi.sdk.business.api;

/**
 * Plays voice prompts that arrive already synthesized (trip and DMC messages).
 */
public interface TTServiceProvider {

    /**
     * Plays the voice bytes (16 kHz mono 16-bit PCM) and returns the task's id, or -1 when a task of
     * higher priority is playing.
     */
    int playTts(byte[] voiceData, int priority, Listener listener, String msgId, String extInfo);

    /** Stops the task if it is the one playing. */
    void cancelTtsTask(int taskId);

    interface Listener {

        void onStart(int taskId);

        void onComplete(int taskId);

        void onCancel(int taskId);
    }
}
