/*
 * Drives PcmPlayer's AudioTrack on its play thread: each message 2 writes at most one block and,
 * after a write, queues the next, forming a self-scheduling loop. Leftover bytes from a partial
 * write are retried before any new chunk is pulled from the data source. When the source reports
 * it is finished, the handler sets noMoreData and places a notification marker at the end of the
 * written audio, or plays a block of silence if nothing was written. Exceptions inside each step
 * are swallowed.
 */
package com.didi.speechsynthesizer.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class TrackWriteHandler extends Handler {
    final PcmPlayer.PlayThread owner;

    TrackWriteHandler(PcmPlayer.PlayThread owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages arriving while paused are ignored; the branches are tried in order, so
        // leftovers come before end-of-data handling and new data.
        if (msg.what == 2 && !owner.player.paused) {
            if (owner.player.audioBuffer != null) {
                // A copy is written; writeChunk then replaces audioBuffer with the still-unwritten
                // tail or null.
                writeChunk(owner.player.audioBuffer.clone());
            } else if (owner.player.noMoreData && owner.player.audioTrack != null) {
                SpeechLogger.logV("write empty: " + owner.player.bufferBytes);
                try {
                    // One buffer of zeros is written after the end and the queue is cleared,
                    // ending the write loop.
                    owner.player.audioTrack.write(new byte[owner.player.bufferBytes], 0,
                            owner.player.bufferBytes);
                } catch (Exception ignored) {
                }
                removeCallbacksAndMessages(null);
            } else if (owner.player.dataSource.isFinished()) {
                SpeechLogger.logD("no more data, will stop");
                owner.player.noMoreData = true;
                try {
                    // bytesWritten counts bytes taken from the source, not bytes the track
                    // accepted.
                    if (owner.player.bytesWritten == 0) {
                        playSilence();
                    } else {
                        synchronized (owner.player.trackLock) {
                            if (owner.player.audioTrack != null) {
                                // The byte count is halved to get a frame position, treating each
                                // frame as two bytes; e.g. 32000 bytes written puts the marker at
                                // frame 16000.
                                owner.player.audioTrack.setNotificationMarkerPosition(owner.player.bytesWritten / 2);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } else if (!owner.player.dataSource.isReady()) {
                try {
                    // Source not ready: poll again after a 20 ms sleep, which blocks this looper
                    // for that time.
                    Thread.sleep(20L);
                } catch (InterruptedException ex) {
                    SpeechLogger.logD("cancel wait package");
                }
                owner.player.scheduleNextChunk();
            } else if (!owner.player.paused) {
                try {
                    owner.player.prepareTrack();
                    AudioChunk chunk = owner.player.dataSource.nextChunk();
                    owner.player.bytesWritten += chunk.data.length;
                    // playedBytes takes chunk.extra as given, not a running sum.
                    owner.player.playedBytes = chunk.extra;
                    writeChunk(chunk.data);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 播放声音
     */
    private void writeChunk(byte[] buff) {
        // While paused the buffer is stashed and no next message is scheduled, so the loop stays
        // idle until message 2 is sent again.
        if (owner.player.paused) {
            owner.player.audioBuffer = buff;
            SpeechLogger.logE("track paused");
            return;
        }
        try {
            int ii = owner.player.audioTrack.write(buff, 0, buff.length);
            SpeechLogger.logD("audioTrackManager--==" + buff.length + "the write data=="
                    + ii + "==play==" + owner.player.audioTrack.getPlaybackHeadPosition());
            // The listener gets the whole buffer plus the count the track accepted, which may be
            // smaller than its length or negative.
            owner.player.callback.onDataWritten(owner.player, buff, ii);
            /**
             * 缓存未写完的数据
             * */
            if (ii < buff.length) {
                // A negative return counts as zero written, so the whole buffer is kept; e.g. a
                // 4096-byte buff with ii 1024 keeps the 3072 bytes from offset 1024.
                if (ii < 0) {
                    SpeechLogger.logW("track.write ret < 0(" + ii);
                    ii = 0;
                }
                owner.player.audioBuffer = new byte[buff.length - ii];
                System.arraycopy(buff, ii, owner.player.audioBuffer, 0, buff.length - ii);
                SpeechLogger.logE("not write all, remain: " + owner.player.audioBuffer.length);
            } else {
                owner.player.audioBuffer = null;
            }
            SpeechLogger.logD("onNewDataArrive-----==" + buff.length);
            owner.player.scheduleNextChunk();
        } catch (Exception ignored) {
        }

    }

    /**
     * 写入一段静音
     */
    private void playSilence() {
        // Playback starts and the marker is set to frame 1 before bufferBytes of zeros are
        // written, so the marker is passed once the silence plays even though no source data was
        // written.
        synchronized (owner.player.trackLock) {
            if (owner.player.audioTrack != null) {
                owner.player.audioTrack.play();
                owner.player.audioTrack.setNotificationMarkerPosition(1);
                owner.player.audioTrack.write(new byte[owner.player.bufferBytes], 0,
                        owner.player.bufferBytes);
            }
            return;
        }
    }
}
