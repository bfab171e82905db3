package com.didi.sdk.tpush;

/**
 * Gets the messages that come from outside the push link (handed to the push service as an intent or
 * a string).
 */
public interface TPushListener {
    void onReceived(String payload);
}
