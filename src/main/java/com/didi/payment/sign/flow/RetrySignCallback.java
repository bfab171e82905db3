/*
 * Dialog confirm handler that restarts signing with the host's channelInfo and retryParam as they
 * are when pressed.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.base.view.DialogUtils;

class RetrySignCallback implements DialogUtils.ClickListener {
    final SignFlow host;

    RetrySignCallback(SignFlow host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        host.startSign(host.channelInfo, host.retryParam);
    }
}
