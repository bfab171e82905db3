/*
 * Callback interface with no arguments, invoked once signing has succeeded.
 */
package com.didi.payment.sign.sdk.sign

/**
 * 签约成功后的回调
 */
interface ISignResultCallback {
    fun onSignSuccess()
}
