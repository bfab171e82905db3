package com.didi.sdk.business.view.support

import androidx.fragment.app.DialogFragment

/**
 * Dismisses a dialog fragment, if it is still shown.
 */
class DismissController(private val dialogFragment: DialogFragment) {

    fun performDismiss() {
        if (dialogFragment.isAdded) {
            dialogFragment.dismissAllowingStateLoss()
        }
    }
}
