/*
 * Keeps at most one voice task playing. playTts refuses a new prompt while a task of strictly
 * higher priority plays; otherwise it cancels the current task and starts a PcmPlayer over the
 * given bytes. Each Task listens to its own player and reports start, completion or cancel to the
 * caller's Listener with the task id. All access to current and lastTaskId is synchronized on the
 * service.
 */
package com.didi.sdk.business.api;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.ServerResponse;
import com.didi.speechsynthesizer.data.SpeechDataManager;
import com.didi.speechsynthesizer.playback.AbstractPlayer;
import com.didi.speechsynthesizer.playback.PcmPlayer;
import com.didi.speechsynthesizer.playback.PlayerListener;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * Plays one voice prompt at a time through a {@link PcmPlayer}; a new prompt replaces the playing
 * one unless that one has a higher priority.
 */
public class TTService implements TTServiceProvider {

    private static final TTService INSTANCE = new TTService();

    public static TTService getInstance() {
        return INSTANCE;
    }

    private int lastTaskId;
    private Task current;

    @Override
    public synchronized int playTts(byte[] voiceData, int priority, Listener listener, String msgId, String extInfo) {
        // Equal priority replaces: with priority 2 playing, a new priority 1 returns -1, while a
        // new priority 2 cancels the old task.
        if (current != null && current.priority > priority) {
            SpeechLogger.logI("tts " + msgId + " refused, playing a higher priority task");
            return -1;
        }
        if (current != null) {
            cancelTtsTask(current.id);
        }
        SpeechDataManager voice = new SpeechDataManager();
        ServerResponse whole = new ServerResponse();
        // All the bytes go in as one response with idx -1, in a new data manager for each task.
        whole.idx = -1;
        whole.audio = voiceData;
        voice.saveResponse(whole);
        // Ids start at 1 and increase, so a real id is not -1.
        current = new Task(++lastTaskId, priority, listener, voice);
        SpeechLogger.logD("tts task " + current.id + " msgId: " + msgId + " ext: " + extInfo);
        current.player.play();
        return current.id;
    }

    @Override
    public synchronized void cancelTtsTask(int taskId) {
        if (current == null || current.id != taskId) {
            return;
        }
        Task task = current;
        // current is cleared before stop, so the player's stop callback finds another task in
        // onTaskStopped and the caller hears only onCancel, not onComplete as well.
        current = null;
        task.player.stop();
        task.listener.onCancel(taskId);
    }

    private synchronized void onTaskStopped(Task task) {
        // Only the current task reports; a late callback from a replaced or cancelled task is
        // ignored.
        if (current == task) {
            current = null;
            task.listener.onComplete(task.id);
        }
    }

    private class Task implements PlayerListener {
        final int id;
        final int priority;
        final Listener listener;
        final PcmPlayer player;

        Task(int id, int priority, Listener listener, SpeechDataManager voice) {
            this.id = id;
            this.priority = priority;
            this.listener = listener;
            this.player = new PcmPlayer(voice, new PlayerConfig(), this);
        }

        @Override
        public void onPlayStarted(AbstractPlayer player) {
            listener.onStart(id);
        }

        @Override
        public void onPlayStopped(AbstractPlayer player) {
            onTaskStopped(this);
        }

        @Override
        public void onPlayPaused(AbstractPlayer player) {
        }

        @Override
        public void onPlayPrepared(AbstractPlayer player) {
        }

        @Override
        public void onPlayError(AbstractPlayer player, int errCode) {
            onTaskStopped(this);
        }

        @Override
        public void onDataWritten(AbstractPlayer player, byte[] audioData, int writeSize) {
        }
    }
}
