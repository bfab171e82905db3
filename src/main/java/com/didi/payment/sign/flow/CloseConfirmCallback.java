/*
 * Dialog confirm handler that runs the page-finish hook and then finishes the host activity.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.base.view.DialogUtils;

class CloseConfirmCallback implements DialogUtils.ClickListener {
    final SignFlow host;

    CloseConfirmCallback(SignFlow host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        // Called before finish(), while the activity is still open.
        PayBaseUtils.onPageFinish(host.hostView.getActivity());
        host.hostView.getActivity().finish();
    }
}
