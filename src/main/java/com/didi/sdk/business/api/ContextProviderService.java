/*
 * Holds the Application in a process-wide singleton; getApp returns null until init runs.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * The Application object, set once at start (DriverApplication.onCreate).
 */
public class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    /**
     * Volatile so a write from one thread is seen by readers on others.
     */
    private volatile Application app;

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.app = app;
    }

    public Application getApp() {
        return app;
    }
}
