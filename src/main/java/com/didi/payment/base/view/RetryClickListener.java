/*
 * Retry-button handler whose dismissal comes before the callback, so the dialog is already closing
 * when ClickListener.onConfirm runs. With a null listener it only dismisses.
 */
package com.didi.payment.base.view;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;

final class RetryClickListener implements AlertDialogFragment.OnClickListener {

    final DialogUtils.ClickListener callback;

    RetryClickListener(DialogUtils.ClickListener listener) {
        this.callback = listener;
    }

    @Override
    public void onClick(AlertDialogFragment dialog, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
