package com.didi.payment.sign.sdk.open.callback;

/** The outcome of a sign or a sign query; errCode 0 is signed. */
public interface SignResultCallback {
    void onResult(int errCode, String errMsg, String data);
}
