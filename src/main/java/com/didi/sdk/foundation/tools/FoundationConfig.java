package com.didi.sdk.foundation.tools;

import android.content.Context;

/**
 * The application context and debug flag the foundation tools read; set once at app start
 * (DriverApplication.onCreate).
 */
public final class FoundationConfig {

    private static volatile Context context;

    private static volatile boolean debuggable;

    private FoundationConfig() {
    }

    public static void init(Context context, boolean debuggable) {
        FoundationConfig.context = context.getApplicationContext();
        FoundationConfig.debuggable = debuggable;
    }

    /**
     * Throws when init has not run yet.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FoundationConfig.init has not been called");
        }
        return context;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }
}
