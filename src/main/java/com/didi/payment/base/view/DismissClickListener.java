/*
 * Close-button handler that only dismisses its dialog and makes no callback.
 */
package com.didi.payment.base.view;

import android.view.View;

import com.didi.sdk.view.dialog.AlertDialogFragment;

final class DismissClickListener implements AlertDialogFragment.OnClickListener {

    @Override
    public void onClick(AlertDialogFragment dialog, View v) {
        dialog.dismiss();
    }
}
