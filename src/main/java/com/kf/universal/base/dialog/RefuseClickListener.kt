/*
 * Click handler for the refuse action: passes result code 2 to the dialog's callback when one is
 * set, closes the dialog, then reports a refuse-click tracking event.
 */
package com.kf.universal.base.dialog

import android.view.View

internal class RefuseClickListener(private val dialog: WithoutCodeGuideDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val callback = WithoutCodeGuideDialog.getCallback(this.dialog)
        callback?.onResult(2)
        // Tracking runs after dismiss and still reads its params from this dialog instance.
        this.dialog.dismiss()
        WithoutCodeGuideDialog.reportEvent(this.dialog, "kf_pay_end_pay_refuse_ck",
                WithoutCodeGuideDialog.getTrackParams(this.dialog))
    }
}
