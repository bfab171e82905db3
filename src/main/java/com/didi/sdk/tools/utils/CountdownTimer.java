package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * Counts down to a time in the future, calling onTick every countDownInterval and onFinish at the
 * end, on the thread that called start (which needs a Looper). TimerHandler sends the ticks.
 */
public abstract class CountdownTimer {

    private static final int MSG = 1;

    final long millisInFuture;

    final long countDownInterval;

    long stopTimeMillis;

    boolean cancelled = false;

    private TimerHandler handler;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * The tick for the last part of an interval before the end.
     */
    public void onLastTick(long millisUntilFinished) {
        onTick(millisUntilFinished);
    }

    public synchronized CountdownTimer start() {
        cancelled = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        if (handler == null) {
            handler = new TimerHandler(this);
        }
        handler.removeMessages(MSG);
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    public synchronized void cancel() {
        cancelled = true;
        if (handler != null) {
            handler.removeMessages(MSG);
        }
    }
}
