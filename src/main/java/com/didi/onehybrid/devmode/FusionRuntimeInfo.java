package com.didi.onehybrid.devmode;

import android.util.Log;

/**
 * The container's runtime log for developers: each bridge reply is recorded with its method.
 */
public class FusionRuntimeInfo {

    private static final String TAG = "FusionRuntimeInfo";

    public void recordCall(String method, String message) {
        Log.d(TAG, method + " -> " + message);
    }
}
