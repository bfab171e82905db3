/*
 * Sets TempFilePlayer's position back to 0 each time its MediaPlayer finishes preparing a source.
 */
package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener{

    final TempFilePlayer playThread;
    PreparedListener(TempFilePlayer playThread) {
        this.playThread = playThread;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        playThread.position = 0;
    }
}
