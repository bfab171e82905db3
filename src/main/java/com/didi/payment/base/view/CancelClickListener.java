/*
 * Negative-button handler that closes the dialog first and then calls ConfirmListener.onCancel.
 * With a null listener it only dismisses.
 */
package com.didi.payment.base.view;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;

final class CancelClickListener implements AlertDialogFragment.OnClickListener {

    final DialogUtils.ConfirmListener callback;

    CancelClickListener(DialogUtils.ConfirmListener listener) {
        this.callback = listener;
    }

    @Override
    public void onClick(AlertDialogFragment dialog, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
