package com.didi.payment.sign.sdk.open.callback;

/**
 * The steps of a sign: the pull of the contract starts, the channel needs the real sign, and the
 * outcome.
 */
public interface SignCallback extends SignResultCallback {
    void onPullStart();

    void onRealSign();
}
