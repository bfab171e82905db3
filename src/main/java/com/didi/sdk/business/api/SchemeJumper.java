package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Jumps to a link the way {@link SchemeNavigator} opens it.
 */
public class SchemeJumper {

    private static final SchemeJumper INSTANCE = new SchemeJumper();

    private SchemeJumper() {
    }

    public static SchemeJumper getInstance() {
        return INSTANCE;
    }

    public void jump(Context context, String url) {
        SchemeNavigator.getInstance().openUrl(context, url);
    }
}
