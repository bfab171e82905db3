package com.didichuxing.security.safecollector;

import android.content.Context;

/**
 * Stand-in for the security SDK's app-info collector (its names are obfuscated in the SDK). Only
 * {@link #thirtyvnsoalgeu(Context)} is called: the app's package name, which the callers bind their
 * intents to.
 */
public final class thirtylvxjwqkzj {

    private thirtylvxjwqkzj() {
    }

    public static String thirtyvnsoalgeu(Context context) {
        return context.getPackageName();
    }
}
