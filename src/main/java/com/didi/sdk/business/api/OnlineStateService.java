package com.didi.sdk.business.api;

/**
 * Whether the driver is online (出车), as the backend last answered.
 */
public class OnlineStateService {

    private static final OnlineStateService INSTANCE = new OnlineStateService();

    private volatile boolean online;

    private OnlineStateService() {
    }

    public static OnlineStateService getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    void setOnline(boolean online) {
        this.online = online;
    }
}
