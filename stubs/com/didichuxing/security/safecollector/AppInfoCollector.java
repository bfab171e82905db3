package com.didichuxing.security.safecollector;

import android.content.Context;

/**
 * Stand-in for the security SDK's app-info collector. Only
 * {@link #getPackageName(Context)} is called: the app's package name, which the callers bind their
 * intents to.
 */
public final class AppInfoCollector {

    private AppInfoCollector() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
