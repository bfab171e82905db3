/*
 * Plays synthesized audio by writing a whole byte array to a temporary file in the app cache dir
 * and giving its descriptor to MediaPlayer, which is prepared synchronously and then started. The
 * first play() starts a HandlerThread; once its looper is ready it gets a PlayHandler and message
 * 0. Later play() calls resume either MediaPlayer directly or through message 2. The audioData
 * array serves only as a lock shared by playFile and stopPlayback, so starting a file and stopping
 * cannot interleave. Every failure in playFile ends in stopPlayback(false, true), and the
 * PlayerListener hears of start, pause, prepare, error and stop.
 */
package com.didi.speechsynthesizer.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.AudioSource;

public class TempFilePlayer extends AbstractPlayer {
    /**
     * Its zero-length contents are never read; the array is only a monitor, created in the
     * constructor so it exists before play() can start a thread.
     */
    private byte[] audioData;// used as lock
    private MediaPlayer mediaPlayer;
    private Context context;
    private PlayerThread playerThread;
    private Handler handler;
    File tempFile;
    int dataLength;
    /**
     * True only between a successful prepare()/start() in playFile and the next stopPlayback; play
     * and setPaused check it before calling MediaPlayer.
     */
    boolean prepared2 = false;
    int position = 0;

    public TempFilePlayer(Context context, AudioSource dataSource, PlayerConfig config,
            PlayerListener callback) {
        this.context = context.getApplicationContext();
        this.dataSource = dataSource;
        this.config = config;
        this.callback = callback;
        initPlayer();
        audioData = new byte[0];
    }

    /**
     * Each listener is given this player so MediaPlayer events are routed back to it; they are
     * registered before any data source is set.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
    }

    @Override
    public void play() {
        // running false means no player thread exists yet, so this is a fresh start; otherwise the
        // call is a resume.
        if (!running) {// begin to play
            playerThread = new PlayerThread("MediaPlayerThread");
            playerThread.start();
            stopped = false;
            running = true;
        } else {
            paused = false;
            if (prepared2) {
                mediaPlayer.start();
            } else {
                // Before preparation, resuming is left to the player thread as message 2 instead
                // of calling MediaPlayer here.
                sendMessage(2);
            }
        }
        // The listener is notified on both the start and the resume path.
        callback.onPlayStarted(this);
    }

    @Override
    protected void setPaused(boolean paused) {
        // Before preparation the paused flag and MediaPlayer are left untouched, yet the pause
        // callback still fires.
        if (prepared2) {
            this.paused = paused;
            mediaPlayer.pause();
        }
        callback.onPlayPaused(this);
    }

    private void release() {
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void stopPlayback(boolean forced, boolean wakeUp) {
        SpeechLogger.logD("player will stop");
        // Error 4001 is reported only when a non-forced, wake-up stop hits a running player whose
        // file never started, which is the path playFile's exception handlers take.
        if (!inputFinished) {
            if (wakeUp && !forced && running) {
                callback.onPlayError(this, 4001);
            }
        }
        // Flags change under the same lock playFile holds while starting MediaPlayer, so a
        // concurrent playFile either sees stopped and returns, or finishes start() before this
        // block runs.
        synchronized (audioData) {
            stopped = true;
            prepared2 = false;
            paused = false;
            waiting = false;
            // inputFinished becomes true only once MediaPlayer has started, so stop() is called
            // only on a started player; the flag is then cleared.
            if (inputFinished) {
                inputFinished = false;
                mediaPlayer.stop();
            }
        }
        // Release happens outside the lock; nulling mediaPlayer makes a second release a no-op.
        release();
        SpeechLogger.logV(" player released");
        try {
            if (playerThread != null) {
                playerThread.quit();
                playerThread = null;
            }
            if (handler != null) {
                // A null token removes every queued message and callback from the handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing running here means repeated stop calls notify onPlayStopped at most once per
        // run; wakeUp false keeps the stop silent.
        if (running) {
            running = false;
            if (wakeUp) {
                callback.onPlayStopped(this);
            }
        }
    }


    /**
     * Messages are dropped until the player thread has created the handler in onLooperPrepared.
     */
    public void sendMessage(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    void playPcmAccess(byte[] data) {
        // The bytes go to the file unchanged, so they must already be in a format MediaPlayer can
        // decode.
        playFile(data, "");
    }

    final void playPcm(byte[] pcmData) {
        playFile(ServerCommonUtility.addCAFHeaderForPCMData(pcmData), "");
    }

    private void playFile(byte[] cafData, String extension) {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            // An empty suffix gives a file name with no extension; deleteOnExit only defers
            // removal to normal JVM exit.
            tempFile = File.createTempFile("didi_speech", extension, context.getCacheDir());
            tempFile.deleteOnExit();
            fos = new FileOutputStream(tempFile);
            fos.write(cafData);
            fos.close();
            // onPlayPrepared fires only for the first file of a run, because inputFinished turns
            // true once MediaPlayer starts.
            if (!inputFinished) {
                callback.onPlayPrepared(this);
            }
            synchronized (audioData) {
                // Checked under the lock, so a stop that arrived while the file was being written
                // keeps MediaPlayer from starting.
                if (stopped) {
                    SpeechLogger.logD("player has stopped by user");
                    return;
                }
                // reset() returns MediaPlayer to the idle state, so setDataSource is legal even
                // after an earlier file played.
                mediaPlayer.reset();
                fis = new FileInputStream(tempFile);
                mediaPlayer.setDataSource(fis.getFD());
                // Closing the stream after setDataSource(FileDescriptor) has returned is allowed,
                // since MediaPlayer no longer needs the caller's descriptor.
                fis.close();
                mediaPlayer.setAudioStreamType(config.getStreamType());
                // The synchronous prepare blocks while holding the lock, so stopPlayback waits
                // until start() has been issued.
                mediaPlayer.prepare();
                prepared2 = true;
                mediaPlayer.start();
                if (!inputFinished) {
                    inputFinished = true;
                }
            }

        } catch (IOException ex) {
            // Each catch logs and does a non-forced stop, which reports error 4001 if nothing had
            // started and then onPlayStopped.
            ex.printStackTrace();
            stopPlayback(false, true);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            stopPlayback(false, true);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            stopPlayback(false, true);
        } catch (Exception ex) {
            ex.printStackTrace();
            stopPlayback(false, true);
        } finally {
            // Closing again is harmless for an already closed stream and covers paths where an
            // exception skipped the explicit close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    class PlayerThread extends HandlerThread {
        final TempFilePlayer player = TempFilePlayer.this;
        public PlayerThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is bound to this thread's looper, so all its messages run here; message
            // 0 is queued as soon as it exists.
            handler = new PlayHandler(this, getLooper());
            sendMessage(0);
        }
    }
}
