/*
 * Forwards sign SDK callbacks to the fragment's loading, result-handling and real-signing methods.
 */
package com.didi.payment.sign.sdk.sign

import com.didi.payment.sign.R
import com.didi.payment.sign.sdk.open.callback.SignCallback

class SignCallbackAdapter(private val fragment: SignWithUIFragment) : SignCallback {

    override fun onPullStart() {
        // Skipped while the fragment has no context, which is needed to read the string.
        fragment.context?.run {
            val msg = getString(R.string.wallet_toast_sign_result_loading)
            fragment.showLoading(msg, false)
        }
    }

    override fun onResult(errCode: Int, errMsg: String, data: String?) {
        fragment.handleSignResult(errCode, errMsg, data)
    }

    override fun onRealSign() {
        // Starts real signing only if one is not already pending.
        if (!fragment.isSignPending()) {
            fragment.startRealSign()
        }
    }
}
