/*
 * Wraps a cancel result before it is passed to the host's onResult. A failure that arrives without
 * data gets the preset data and message in its place.
 */
package com.didi.payment.sign.flow;

import android.text.TextUtils;

import com.didi.payment.sign.sdk.open.SignCallbacks;

class FallbackCallback implements SignCallbacks.ResultCallback {
    final SignFlow host;
    final String fallbackData;
    final String fallbackMsg;

    FallbackCallback(SignFlow host, String fallbackData, String fallbackMsg) {
        this.host = host;
        this.fallbackData = fallbackData;
        this.fallbackMsg = fallbackMsg;
    }

    @Override
    public void onCancelResult(int resultCode, String resultString, String result) {
        // A failed result without data falls back to the preset data and message
        if (resultCode != 0 && TextUtils.isEmpty(result) && !TextUtils.isEmpty(
                fallbackData)) {
            // Example: code -1 with an empty result and fallbackData set sends fallbackData and
            // fallbackMsg; code 0, or an empty fallbackData, passes through unchanged.
            result = fallbackData;
            resultString = fallbackMsg;
        }
        host.onResult(resultCode, resultString, result);
    }
}
