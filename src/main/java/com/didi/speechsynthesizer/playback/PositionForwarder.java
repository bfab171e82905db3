package com.didi.speechsynthesizer.playback;

import android.media.AudioTrack;

/**
 * Forwards position updates of the {@link android.media.AudioTrack}
 * to the manager's listener, if one is set.
 */
class PositionForwarder implements AudioTrack.OnPlaybackPositionUpdateListener {
    /**
     * positionListener is read on every callback, so replacing it takes effect at once. When it is
     * null, events are dropped.
     */
    final AudioTrackPlayer manager;
    PositionForwarder(AudioTrackPlayer manager) {
        this.manager = manager;
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
        if (manager.positionListener != null) {
            manager.positionListener.onPeriodicNotification(track);
        }
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
        if (manager.positionListener != null) {
            manager.positionListener.onMarkerReached(track);
        }
    }
}
