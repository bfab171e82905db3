package com.didi.speechsynthesizer.config;

import android.media.AudioManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of one synthesis/playback client: the audio stream the players use, the player params
 * ("aue": the audio encoding, "3" for encoded audio, otherwise 16 kHz mono PCM) and the extra params
 * sent with the first request of a text (e.g. "cod", the text's charset).
 */
public class PlayerConfig {

    public Bundle options = new Bundle();

    private int streamType = AudioManager.STREAM_MUSIC;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> extraParams = new HashMap<>();

    public PlayerConfig() {
        params.put("aue", "4");
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
