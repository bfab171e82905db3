package com.didi.sdk.business.view.dialog

import android.content.Context

/**
 * The dialog of a flow: its action, once a button has done its part, is to close it.
 */
class CommonDialog(context: Context) : KfDialog(context), DialogActionListener {

    override fun submit() {
        dismiss()
    }
}
