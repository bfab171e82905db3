package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Drives a CountdownTimer with delayed messages, and each message schedules the next until the
 * stop time passes.
 */
class TimerHandler extends Handler {

    final CountdownTimer timer;

    TimerHandler(CountdownTimer timer) {
        super();
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        // Holding the timer's monitor keeps code that synchronizes on the same timer from running
        // mid-tick.
        synchronized (timer) {
            if (timer.cancelled) {
                return;
            }

            final long millisLeft = timer.stopTimeMillis - SystemClock.elapsedRealtime();

            // No new message is sent here, which ends the chain.
            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < timer.countDownInterval) {
                // last partial interval: report it, then delay until done
                timer.onLastTick(millisLeft);
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                // Read before onTick so the time onTick takes comes out of the next delay.
                final long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + ( timer).countDownInterval - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += timer.countDownInterval;

                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
