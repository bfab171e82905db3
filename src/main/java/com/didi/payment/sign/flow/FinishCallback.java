/*
 * Confirm handler for the alert opened by SignStatusCallback; it reaches the host through that
 * parent, runs the page-finish hook and closes the activity.
 */
package com.didi.payment.sign.flow;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.base.view.DialogUtils;

class FinishCallback implements DialogUtils.ClickListener {
    final SignStatusCallback parent;

    FinishCallback(SignStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        PayBaseUtils.onPageFinish(parent.host.hostView.getActivity());
        parent.host.hostView.getActivity().finish();
    }
}
