/*
 * Click handler for the confirm action: passes result code 1 to the dialog's callback when one is
 * set, then reports a confirm-click tracking event.
 */
package com.kf.universal.base.dialog

import android.view.View

internal class ConfirmClickListener(private val dialog: WithoutCodeGuideDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val callback = WithoutCodeGuideDialog.getCallback(this.dialog)
        // Unlike the refuse handler, this leaves the dialog open.
        callback?.onResult(1)
        WithoutCodeGuideDialog.reportEvent(this.dialog, "kf_pay_end_pay_confirm_ck",
                WithoutCodeGuideDialog.getTrackParams(this.dialog))
    }
}
