/*
 * Forwards sign SDK events to the host: start shows a loading message, results go to the host's
 * onResult, and dismissal closes the activity.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.sign.R;
import com.didi.payment.sign.sdk.open.SignCallbacks;

class SignFlowListener implements SignCallbacks.SignListener {
    final SignFlow host;

    SignFlowListener(SignFlow host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        host.hostView.showLoading(host.hostView.getContext().getString(R.string.wallet_toast_sign_result_loading), false);
    }

    @Override
    public void onResult(int resultCode, String resultString, String extraData) {
        host.onResult(resultCode, resultString, extraData);
    }

    @Override
    public void onDismiss() {
        // Skipped once the host is marked dismissed or the view or activity is null, so a
        // dismissed flow does not finish its activity here.
        if (host.hostView != null && host.hostView.getActivity() != null && !host.dismissed) {
            host.hostView.dismissLoading();
            host.hostView.getActivity().finish();
        }
    }
}
