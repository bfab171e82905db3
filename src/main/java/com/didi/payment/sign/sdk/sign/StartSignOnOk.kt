/*
 * On confirm, queries sign status with the fragment's signParam channel and sign token plus this
 * handler's signNo and signToken, skipped when signParam is null.
 */
package com.didi.payment.sign.sdk.sign

import com.didi.payment.base.view.DialogUtils

internal class StartSignOnOk(
    private val fragment: SignWithUIFragment,
    private val signNo: String,
    private val signToken: String
) : DialogUtils.ClickListener {
    override fun onConfirm() {
        fragment.signParam?.let {
            fragment.querySignStatus(it.channelId, fragment.getSignToken(), signNo, signToken)
        }

    }
}
