package com.didi.speechsynthesizer.data;

import android.os.Handler;

import java.util.LinkedList;
import java.util.Set;

/**
 * Keeps the audio of one text as it arrives segment by segment: the session's sn, the segments'
 * audio as chunks for a player, and asks the request dispatcher for the next segment after each one
 * that is not the last.
 */
public class SpeechDataManager implements AudioSource {

    private final LinkedList<AudioChunk> chunks = new LinkedList<>();
    private volatile String sn;
    private volatile boolean lastArrived;
    private int received;
    private Handler handler;

    /** Forgets the previous text. */
    public synchronized void reset() {
        chunks.clear();
        sn = null;
        lastArrived = false;
        received = 0;
    }

    public void saveSn(String sn) {
        if (sn != null) {
            this.sn = sn;
        }
    }

    public String getSn() {
        return sn;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void saveResponse(ServerResponse response) {
        byte[] audio = response.audio != null ? response.audio : new byte[0];
        synchronized (this) {
            received = Math.max(received, Math.abs(response.idx));
            chunks.add(new AudioChunk(audio, response.idx < 0 ? -audio.length : audio.length, response.percent));
            if (response.idx < 0) {
                lastArrived = true;
            }
        }
        // message 1 of the dispatcher: send the next request
        if (response.idx > 0 && handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /** The segment to ask for next: the one after the last received that is not already asked for. */
    public synchronized Integer nextIndex(Set<Integer> pending) {
        int index = received + 1;
        while (pending.contains(index)) {
            index++;
        }
        return index;
    }

    @Override
    public synchronized boolean hasData() {
        return !chunks.isEmpty();
    }

    @Override
    public boolean isReady() {
        return hasData();
    }

    @Override
    public synchronized boolean isEnded() {
        return lastArrived && chunks.isEmpty();
    }

    @Override
    public boolean isFinished() {
        return isEnded();
    }

    @Override
    public synchronized AudioChunk nextChunk() {
        return chunks.poll();
    }
}
