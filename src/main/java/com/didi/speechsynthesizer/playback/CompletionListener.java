/*
 * When a MediaPlayer finishes a clip, this clears the TempFilePlayer's prepared2 flag and deletes
 * its temp file. It then stops the player if the source has ended, or otherwise asks for message
 * 2, PlayHandler's play-next-chunk code.
 */
package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class CompletionListener implements MediaPlayer.OnCompletionListener{

    final TempFilePlayer player;
    CompletionListener(TempFilePlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.prepared2 = false;

        if (player.tempFile != null && player.tempFile.exists()) {
            player.tempFile.delete();
            SpeechLogger.logV(player.tempFile.getName() + " deleted");
        }

        if (player.dataSource.isEnded()) {
            player.stopPlayback(false, true);
            SpeechLogger.logD("player stopped");
        } else {
            player.sendMessage(2);
        }
    }
}
