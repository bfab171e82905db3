/*
 * On a MediaPlayer error, this logs the error code and calls the TempFilePlayer's play() again.
 */
package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class ErrorListener implements MediaPlayer.OnErrorListener{

    final TempFilePlayer player;
    ErrorListener(TempFilePlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        SpeechLogger.logE("mediaPaly  is error==" + what);
        player.play();
        // Returning false tells MediaPlayer the error was not handled, so the completion listener
        // also fires afterwards.
        return false;
    }
}
