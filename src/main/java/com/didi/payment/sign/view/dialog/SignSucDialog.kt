package com.didi.payment.sign.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.didi.payment.sign.R
import com.didi.payment.sign.server.bean.SignSucDialogResponse

/**
 * The dialog shown once a contract is signed: the server's title and text, a confirm button, and a
 * link button when the server gives a URL.
 */
class SignSucDialog(context: Context, val data: SignSucDialogResponse.Data?) : Dialog(context) {

    var confirmCallback: (() -> Unit)? = null
    var urlCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_sign_suc_dialog)
        findViewById<TextView>(R.id.sign_suc_title)?.text = data?.title
        findViewById<TextView>(R.id.sign_suc_content)?.text = data?.content
        findViewById<TextView>(R.id.sign_suc_confirm)?.apply {
            data?.confirmText?.let { text = it }
            setOnClickListener(SignSucDialogConfirmListener(this@SignSucDialog))
        }
        findViewById<TextView>(R.id.sign_suc_jump)?.apply {
            text = data?.jumpText
            visibility = if (data?.jumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(SignSucDialogUrlListener(this@SignSucDialog))
        }
    }
}
