/*
 * Routes a sign status reply to the host view. errNo 0 shows the status and 101 shows an alert
 * whose confirm finishes the page; any other code, a null reply or a network failure shows a
 * status error.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.sign.server.bean.SignStatus;
import com.didi.payment.sign.utils.SignDialogHelper;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class SignStatusCallback implements RpcService.Callback<SignStatus> {
    final SignFlow host;

    SignStatusCallback(SignFlow host) {
        this.host = host;
    }

    @Override
    public void onSuccess(SignStatus signStatus) {
        handleStatus(signStatus);
    }

    public void handleStatus(SignStatus result) {
        if (result == null) {
            // An empty string, not null, is passed when there is no server message.
            host.hostView.showStatusError("");
        } else if (result.errNo == 101) {
            // 101 is checked before the generic error branch, so it never reaches showStatusError.
            SignDialogHelper.showAlertDialog(host.hostView.getActivity(), result.errMsg, new FinishCallback(this));
        } else if (result.errNo == 0) {
            host.hostView.showSignStatus(result);
        } else {
            host.hostView.showStatusError(result.errMsg);
        }
    }

    @Override
    public void onFailure(IOException e) {
        host.hostView.showStatusError("");
    }
}
