/*
 * Callback interface reporting whether signing succeeded, together with the channel id.
 */
package com.didi.payment.sign.sdk.open.callback

interface SignResultListener {
    fun onSignResult(isSuccess: Boolean, channelId: Int)
}
