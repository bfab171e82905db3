package com.didi.sdk.business.view.dialog

/**
 * The action a dialog's flow goes on with once a button has done its part.
 */
interface DialogActionListener {
    fun submit()
}
