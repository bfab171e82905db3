/*
 * Turns text into speech: a RequestManager fetches audio into a shared SpeechDataManager while a
 * PcmPlayer reads from it, and init sets up both with the same PlayerConfig. init must run before
 * play; until then play does nothing. play and init are synchronized on the instance. The listener
 * callbacks only log, except a fetch error, which stops playback.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.SpeechDataManager;
import com.didi.speechsynthesizer.data.SpeechErrorListener;
import com.didi.speechsynthesizer.playback.AbstractPlayer;
import com.didi.speechsynthesizer.playback.PcmPlayer;
import com.didi.speechsynthesizer.playback.PlayerListener;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;
import com.didi.speechsynthesizer.request.RequestManager;

/**
 * Speaks a text: the synthesis server's audio, fetched segment by segment by a
 * {@link RequestManager}, is played by a {@link PcmPlayer} as it arrives. A new text replaces the
 * one being spoken.
 */
public class TtsPlayer implements PlayerListener, SpeechErrorListener {

    private static final TtsPlayer INSTANCE = new TtsPlayer();

    public static TtsPlayer getInstance() {
        return INSTANCE;
    }

    private final PlayerConfig config = new PlayerConfig();
    private final SpeechDataManager dataManager = new SpeechDataManager();
    private RequestManager requestManager;
    private PcmPlayer player;

    /** Called at the app's start. */
    public synchronized void init(Context context) {
        requestManager = new RequestManager(context.getApplicationContext(), config, dataManager, this);
        player = new PcmPlayer(dataManager, config, this);
    }

    /** Speaks the text on the audio stream streamType (an AudioManager.STREAM_* value). */
    public synchronized void play(String text, int streamType) {
        // An empty text, or a call before init, returns without stopping what is playing.
        if (requestManager == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The stop and both resets come first, so segments of the previous text are neither
        // fetched further nor played.
        player.stop();
        requestManager.reset();
        dataManager.reset();
        // The stream type is set on the shared config before dispatch and play use it.
        config.setStreamType(streamType);
        requestManager.setText(text);
        requestManager.dispatch();
        player.play();
    }

    @Override
    public void onError(SpeechDataManager dataManager, int code, String text) {
        SpeechLogger.logE("tts error " + code + ": " + text);
        // A fetch error stops playback of the current text; it can only arrive after init, so
        // player is set.
        player.stop();
    }

    @Override
    public void onPlayPrepared(AbstractPlayer player) {
        SpeechLogger.logD("tts prepared");
    }

    @Override
    public void onPlayStarted(AbstractPlayer player) {
        SpeechLogger.logD("tts started");
    }

    @Override
    public void onPlayPaused(AbstractPlayer player) {
        SpeechLogger.logD("tts paused");
    }

    @Override
    public void onPlayStopped(AbstractPlayer player) {
        SpeechLogger.logD("tts stopped");
    }

    @Override
    public void onPlayError(AbstractPlayer player, int errCode) {
        SpeechLogger.logE("tts play error " + errCode);
    }

    @Override
    public void onDataWritten(AbstractPlayer player, byte[] audioData, int writeSize) {
    }
}
