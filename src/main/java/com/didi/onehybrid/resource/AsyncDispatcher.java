/*
 * Process-wide executor for background and delayed work. The static instance wraps a scheduled
 * pool of six threads, and its factory names each thread with a running counter and forces it to
 * be non-daemon at normal priority.
 */
package com.didi.onehybrid.resource;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncDispatcher {

    public static final AsyncDispatcher instance;
    static {
        instance = new AsyncDispatcher();
    }

    private final ScheduledExecutorService executor;
    public AsyncDispatcher() {
        // Each new AsyncDispatcher builds its own pool; the code here uses only the shared
        // instance.
        executor = Executors.newScheduledThreadPool(6, new DispatcherThreadFactory());
    }

    public void execute(Runnable r) {
        executor.execute(r);
    }

    public void schedule(Runnable r, long delay, TimeUnit unit) {
        executor.schedule(r, delay, unit);
    }

    private static class DispatcherThreadFactory implements ThreadFactory {

        private static final String namePrefix = "fusion-asyn-dispatcher-";

        private final ThreadGroup group;

        private final AtomicInteger theadNumber = new AtomicInteger(1);

        public DispatcherThreadFactory() {
            // The group comes from whichever thread constructs the factory, which is the thread
            // that creates the dispatcher.
            group = Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1, so threads are named fusion-asyn-dispatcher-1, then -2, and
            // so on.
            Thread t = new Thread(group, r, namePrefix + theadNumber.getAndIncrement());
            // Worker threads are always non-daemon and run at normal priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

}
