package com.didi.sdk.tools.utils;

/**
 * A CountdownTimer that hands its ticks and its end to a listener (which may be null).
 */
public class TimerCount extends CountdownTimer {

    /**
     * Receives the ticks and the end of a TimerCount.
     */
    public interface TimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final TimerListener listener;

    public TimerCount(long millisInFuture, long countDownInterval, TimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
