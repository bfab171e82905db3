/*
 * Click handler that passes the dialog data's jumpUrl to the URL callback, then dismisses the
 * dialog.
 */
package com.didi.payment.sign.view.dialog

import android.view.View

internal class SignSucDialogUrlListener(private val dialog: SignSucDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.run {
            // If data or jumpUrl is null, the click does nothing and the dialog stays open.
            data?.run {
                jumpUrl?.let {
                    urlCallback?.invoke(it)
                    dialog.dismiss()
                }
            }
        }
    }
}
