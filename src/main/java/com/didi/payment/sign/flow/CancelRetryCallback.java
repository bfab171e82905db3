package com.didi.payment.sign.flow;

import com.didi.payment.base.view.DialogUtils;

/**
 * Retry of a failed unsign: issues the same unsign again.
 */
class CancelRetryCallback implements DialogUtils.ClickListener {
    final CancelSignCallback parent;

    CancelRetryCallback(CancelSignCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.host.cancelSign(parent.cancelParam, parent.requestCode);
    }
}
