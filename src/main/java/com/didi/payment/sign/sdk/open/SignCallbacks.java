package com.didi.payment.sign.sdk.open;

/**
 * The callbacks of the sign SDK's calls: the outcome of an unsign (or a query) and the events of a
 * sign shown by the SDK.
 */
public class SignCallbacks {

    public interface ResultCallback {
        void onCancelResult(int resultCode, String msg, String data);
    }

    public interface SignListener {
        void onStart();

        void onResult(int resultCode, String msg, String data);

        void onDismiss();
    }
}
