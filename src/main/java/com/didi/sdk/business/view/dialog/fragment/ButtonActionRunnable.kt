/*
 * Defers a button's click dispatch until the dialog is dismissed, after its scheme was handled.
 */
package com.didi.sdk.business.view.dialog.fragment

internal class ButtonActionRunnable(private val listener: ButtonClickListener) : Runnable {
    override fun run() {
        AbsDialogFragment.dispatchButtonClick(listener.dialogFragment, listener.button, listener.buttonInfo)
    }
}
