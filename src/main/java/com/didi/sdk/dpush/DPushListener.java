package com.didi.sdk.dpush;

/**
 * Gets every message the push link delivers, whatever its type, as raw bytes (gunzipped).
 */
public interface DPushListener {
    void onReceived(int msgType, byte[] payload);
}
