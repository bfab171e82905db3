package com.didi.sdk.business.api;

/**
 * Keeps the online-timeout value the car state last set (9999 online, 10000 offline).
 */
public class OnlineTimeoutManager {

    private static final OnlineTimeoutManager INSTANCE = new OnlineTimeoutManager();

    private volatile int timeout;

    private OnlineTimeoutManager() {
    }

    public static OnlineTimeoutManager getInstance() {
        return INSTANCE;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }
}
