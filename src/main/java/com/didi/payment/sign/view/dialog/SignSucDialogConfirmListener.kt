/*
 * Click handler that runs the dialog's optional confirm callback, then always dismisses the
 * dialog.
 */
package com.didi.payment.sign.view.dialog

import android.view.View

internal class SignSucDialogConfirmListener(private val dialog: SignSucDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.confirmCallback?.invoke()
        dialog.dismiss()
    }
}
