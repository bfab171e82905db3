package com.didi.payment.sign.sdk.open;

import android.app.Activity;
import android.content.Context;

import com.didi.payment.sign.sdk.open.callback.SignCallback;
import com.didi.payment.sign.sdk.open.callback.SignResultCallback;
import com.didi.payment.sign.sdk.open.param.CancelSignParam;
import com.didi.payment.sign.sdk.open.param.QuerySignStatusParam;
import com.didi.payment.sign.sdk.open.param.SignParam;

/**
 * Stand-in for the payment-channel sign SDK's API (see {@link SignSdk}). Result code 0 is success;
 * a sign the channel has not authorised answers 1 with the sign's number and token as data.
 */
public interface ISignApi {

    /** A sign shown by the SDK: onStart, then the outcome, then onDismiss. */
    void sign(Activity activity, SignParam param, SignCallbacks.SignListener listener);

    /** The steps of a sign for a page of its own: the pull starts, then the real sign is asked for. */
    void pullSign(Context context, SignParam param, SignCallback callback);

    /** The real sign at the channel. */
    void realSign(Context context, SignParam param, SignResultCallback callback);

    /** Whether the channel has authorised the sign of the given number. */
    void querySignStatus(Context context, QuerySignStatusParam param, SignResultCallback callback);

    /** Ends the contract; on success the data is JSON with the unsign survey URL. */
    void cancelSign(Activity activity, CancelSignParam param, SignCallbacks.ResultCallback callback);
}
