/*
 * Single-button handler for showDialog that dismisses the dialog and then calls
 * ClickListener.onConfirm. With a null listener it only dismisses.
 */
package com.didi.payment.base.view;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;

final class PositiveClickListener implements AlertDialogFragment.OnClickListener {

    final DialogUtils.ClickListener callback;

    PositiveClickListener(DialogUtils.ClickListener listener) {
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
