/*
 * Holds the application context in a process-wide singleton; getContext returns null until init
 * runs.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application context, set once at start (DriverApplication.onCreate).
 */
public class AppContextService {

    private static final AppContextService INSTANCE = new AppContextService();

    private volatile Context context;

    private AppContextService() {
    }

    public static AppContextService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, not an activity passed in, so the static holds no
        // activity.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
