/*
 * Runs on the TempFilePlayer's worker looper and drives playback with two message codes: 0 polls
 * the source and 2 plays the next chunk. Code 0 forwards to 2 when data is waiting, stops the
 * player once the source has ended, and otherwise sleeps 20 ms and posts 0 again. This polling
 * continues until data arrives or playback stops. Code 2 falls back to 0 when the queue is empty.
 */
package com.didi.speechsynthesizer.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PlayHandler extends Handler {

    final TempFilePlayer.PlayerThread owner;
    PlayHandler(TempFilePlayer.PlayerThread owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 0: check for data
            case 0:
                if (owner.player.dataSource.hasData()) {
                    // While stopped or paused, the message is dropped and nothing is posted, so
                    // the loop halts until something posts again.
                    if (!owner.player.stopped && !owner.player.paused) {
                        if (owner.player.waiting) {
                            //Leaving the waiting state: report playback as started again.
                            owner.player.callback.onPlayStarted(owner.player);
                            owner.player.waiting = false;
                        }

                        owner.player.sendMessage(2);
                    }
                } else {
                    if (owner.player.dataSource.isEnded()) {
                        SpeechLogger.logD("no more data");
                        // The stop happens only while running and before input is marked finished.
                        // In every case nothing is re-posted, which ends the poll loop.
                        if (!owner.player.inputFinished && owner.player.running) {
                            //Stop playback.
                            owner.player.stopPlayback(true, true);
                        }
                    } else {
                        //No latest data, wait for a new data message.
                        try {
                            // Sleeping blocks this looper, so any other message for this thread
                            // waits until the sleep ends. An interrupt only logs and the loop
                            // continues.
                            Thread.sleep(20L);
                        } catch (InterruptedException ex) {
                            SpeechLogger.logD("cancel wait package");
                        }

                        if (owner.player.inputFinished) {
                            // The waiting flag makes onPlayPaused fire once per stall. The check
                            // above then fires the matching onPlayStarted when data returns.
                            if (!owner.player.waiting) {
                                owner.player.waiting = true;
                                owner.player.callback.onPlayPaused(owner.player);
                            }
                        }

                        SpeechLogger.logV("wait for new data...");
                        owner.player.sendMessage(0);
                    }
                }

                break;

            // 2: play the next chunk
            case 2:
                // A paused player drops code 2 without re-posting, so resuming must post a new
                // message.
                if (!owner.player.paused) {
                    if (owner.player.dataSource.hasData()) {
                        AudioChunk chunk = owner.player.dataSource.nextChunk();
                        // Stores the absolute value of the chunk's declared length, not the size
                        // of its data array.
                        owner.player.dataLength = Math.abs(chunk.length);
                        byte[] pcm = chunk.data;
                        boolean isEnd = owner.player.dataSource.isEnded();

                        if (isEnd) {
                            SpeechLogger.logD("all data enqueued");
                            // Only an empty final chunk stops playback here. A non-empty final
                            // chunk still goes on to be played below.
                            if (pcm.length == 0) {
                                //The last packet data is empty, then stop playback directly.
                                owner.player.stopPlayback(false, true);
                            }
                        }

                        if (pcm.length > 0) {
                            // The string "3" under the "aue" parameter selects playPcmAccess, and
                            // any other value uses playPcm.
                            if (owner.player.config.getParams().get("aue").equals("3")) {
                                owner.player.playPcmAccess(pcm);
                            } else {
                                owner.player.playPcm(pcm);
                            }
                            SpeechLogger.logD("player playing");
                        }

                    } else {
                        owner.player.sendMessage(0);
                    }
                }

                break;
        }

        super.handleMessage(msg);
    }
}
