/*
 * Handles position callbacks from PcmPlayer's AudioTrack. Periodic ticks only log until the stop
 * flag is set, while reaching the marker stops the player with onPlayStopped enabled.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioTrack;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PositionListener implements AudioTrack.OnPlaybackPositionUpdateListener{

    final PcmPlayer player;
    PositionListener(PcmPlayer player) {
        this.player = player;
    }

    @Override
    public void onPeriodicNotification(AudioTrack mAudioTrack) {
        if (player.stopFlag) {
            return;
        }
        SpeechLogger.logV("keep running");
    }

    @Override
    public void onMarkerReached(AudioTrack mAudioTrack) {
        // The flag is set first so periodic ticks that arrive during teardown return at once.
        player.stopFlag = true;
        player.stopPlayback(false, true);
        SpeechLogger.logD("player stopped");
    }
}
