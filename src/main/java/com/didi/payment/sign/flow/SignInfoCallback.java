/*
 * Handles a SignInfo reply. It hides loading and, on errNo 0, reloads the host with its retry
 * parameter and toasts the server's dialog message; a network failure shows a network error toast.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.sign.R;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class SignInfoCallback implements RpcService.Callback<SignInfo> {
    final SignFlow host;

    SignInfoCallback(SignFlow host) {
        this.host = host;
    }

    @Override
    public void onSuccess(SignInfo signInfo) {
        handleSignInfo(signInfo);
    }

    public void handleSignInfo(SignInfo info) {
        host.hostView.dismissLoading();
        // A null reply or a nonzero errNo only hides the loading, with no message shown.
        if (info != null && info.errNo == 0) {
            host.reload(host.retryParam);
            ToastHelper.showShortCompleted(host.hostView.getActivity(), info.dialogMsg);
        }
    }

    @Override
    public void onFailure(IOException e) {
        host.hostView.dismissLoading();
        ToastHelper.showShortErrorRes(host.hostView.getContext(), R.string.wallet_toast_network_failed);
    }
}
