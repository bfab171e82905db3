/*
 * Text and listener are set with setContent and setDialogListener and read once, in onCreate. Set
 * them before the dialog is first shown, because later calls don't change views already bound. The
 * buttons only call the listener; closing is left to it.
 */
package com.didi.sdk.business.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.view.R

/**
 * A centred dialog with a title, a message and up to two buttons: the first cancels, the second
 * submits; each tells the [DialogListener], which decides whether the dialog goes away.
 */
open class KfDialog(context: Context) : Dialog(context, R.style.KfDialog) {

    interface DialogListener {
        fun submit()
        fun cancel()
    }

    private var title: String? = null
    private var message: String? = null
    private var cancelText: String? = null
    private var submitText: String? = null
    private var listener: DialogListener? = null

    /**
     * Only read when the dialog is created, so it must come before the first show.
     */
    fun setContent(title: String?, message: String?, cancelText: String?, submitText: String?) {
        this.title = title
        this.message = message
        this.cancelText = cancelText
        this.submitText = submitText
    }

    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kf_intercept_notice_dialog_layout)
        bind(R.id.title, title)
        bind(R.id.content, message)
        // The first button calls cancel and the second calls submit; neither dismisses the dialog.
        bind(R.id.first_button, cancelText)?.setOnClickListener { listener?.cancel() }
        bind(R.id.second_button, submitText)?.setOnClickListener { listener?.submit() }
    }

    private fun bind(id: Int, text: String?): TextView? {
        val view = findViewById<TextView>(id)
        view.text = text
        // A null or empty text hides its view, so a dialog with no button texts shows no buttons.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view
    }
}
