/*
 * Dialog confirm handler that resumes signing with the fragment's stored signParam, and does
 * nothing when it is null.
 */
package com.didi.payment.sign.sdk.sign

import com.didi.payment.base.view.DialogUtils

internal class ContinueSignOnOk(
    private val fragment: SignWithUIFragment
) : DialogUtils.ClickListener {
    override fun onConfirm() {
        fragment.signParam?.let {
            fragment.continueSign(it)
        }
    }
}
