/*
 * Closes the dialog on tap and stops its countdown.
 */
package com.didi.sdk.business.view.dialog.fragment

import android.view.View
import com.didi.sdk.tools.utils.FastClickHelper

internal class CloseButtonClickListener(
    private val dialogFragment: AbsDialogFragment,
    private val dismissOnClick: Boolean)
    : View.OnClickListener {

    override fun onClick(v: View) {
        if (FastClickHelper.isFastDoubleClick()) return
        // Clearing the dismiss runnable first means no deferred button action runs on this
        // dismissal.
        dialogFragment.setDismissRunnable(null)
        dialogFragment.dismissAllowingStateLoss()
        dialogFragment.dismissTimer?.cancel()
        dialogFragment.dismissTimer = null
        // The dialog's click listener runs only when interceptClose returns false.
        if (!dialogFragment.interceptClose(v)) {
            dialogFragment.dialogClickListener?.onClick()
        }
    }
}
