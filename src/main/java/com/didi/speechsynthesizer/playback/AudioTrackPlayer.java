/*
 * Wraps one streaming AudioTrack at 16 kHz, mono, 16-bit, built in the constructor for the given
 * stream type. play, pause and stop act only on an initialized track, and write pushes raw bytes
 * straight into it. Position events go through a PositionForwarder, which reads positionListener
 * on each event, so a listener set after construction still receives them.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * To manage an {@link AudioTrack} object.
 */
public class AudioTrackPlayer implements PlaybackControl {

    private final int minBufferSize = 6240;
    private int bufferSize;

    private final int sampleRate = 16000;
    private final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    private AudioTrack track;
    AudioTrack.OnPlaybackPositionUpdateListener positionListener;

    public void setPositionListener(AudioTrack.OnPlaybackPositionUpdateListener positionListener) {
        this.positionListener = positionListener;
    }

    public AudioTrackPlayer(int streamType) {
        configureTrack(streamType);
    }

    /**
     * Configure the speaker to produce different
     * streams depending on the audio stream type.
     */
    private void configureTrack(int streamType) {
        Log.d("AudioTrackManager",
                "   streamType : " + streamType);

        // Worked example: a platform minimum of 1280 is raised to 6240, then doubled to 12480. A
        // minimum of 8000 is kept and doubled to 16000.
        bufferSize = AudioTrack.getMinBufferSize(
                sampleRate, channelConfig, audioFormat);
        SpeechLogger.logD("min buffer size = " + bufferSize);
        bufferSize = (bufferSize > minBufferSize) ? bufferSize : minBufferSize;
        SpeechLogger.logV("buffer size = " + bufferSize);
        bufferSize *= 2;

        track = new AudioTrack(streamType,sampleRate, channelConfig, audioFormat,
                bufferSize, AudioTrack.MODE_STREAM);
        track.setPlaybackPositionUpdateListener(
                new PositionForwarder(this)
        );
    }

    @Override
    public void play() {
        // The play-state check makes repeated calls harmless, because a track that is already
        // playing is not restarted.
        if (track != null
                && track.getState() == AudioTrack.STATE_INITIALIZED
                && track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            track.play();
            SpeechLogger.logD(" mAudioTrack.play()---");
        }
    }

    @Override
    public void stop() {
        if (track != null
                && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.stop();
        }
    }

    @Override
    public void pause() {
        if (track != null
                && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.pause();
        }
    }

    /**
     * Synchronized so concurrent writers cannot interleave their arrays. It returns
     * AudioTrack.write's count, which may be a negative error code, or 0 when there is no track or
     * the write throws.
     */
    public synchronized int write(byte[] data) {
        try {
            if (track != null) {
                return track.write(data, 0, data.length);
            }
        } catch (Exception e) {
            // no-op
        }

        return 0;
    }
}
