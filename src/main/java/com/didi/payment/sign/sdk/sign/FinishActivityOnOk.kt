/*
 * Dialog confirm handler that closes the given activity through ActivityUtils when the user
 * confirms.
 */
package com.didi.payment.sign.sdk.sign

import androidx.fragment.app.FragmentActivity
import com.didi.payment.base.utils.ActivityUtils
import com.didi.payment.base.view.DialogUtils

internal class FinishActivityOnOk(
    private val activity: FragmentActivity
) : DialogUtils.ClickListener {
    override fun onConfirm() {
        ActivityUtils.finish(activity)
    }
}
