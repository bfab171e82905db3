/*
 * Handles the server reply to an auto-pay toggle request. On errNo 0 it records the new state in
 * the shared AutoPayInfo; otherwise it has the host view show an auto-pay error.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.BaseResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

class AutoPayCallback implements RpcService.Callback<BaseResponse> {
    final SignFlow host;
    final AutoPayInfo autoPayInfo;
    /**
     * The requested state: true asks to turn auto-pay on, so closed becomes false on success.
     */
    final boolean enable;

    AutoPayCallback(SignFlow host, AutoPayInfo info, boolean enable) {
        this.host = host;
        this.autoPayInfo = info;
        this.enable = enable;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse response) {
        if (response.errNo == 0) {
            autoPayInfo.closed = !enable;
        } else {
            host.hostView.showAutoPayError(response.errMsg);
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure passes null in place of a server message.
        host.hostView.showAutoPayError(null);
    }
}
