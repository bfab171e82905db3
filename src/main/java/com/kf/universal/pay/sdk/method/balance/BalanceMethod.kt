/*
 * Balance pay method that reports channel 126, accepts any parameters and finishes payment at once
 * by signalling success to the callback.
 */
package com.kf.universal.pay.sdk.method.balance

import android.content.Context

import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

class BalanceMethod (context: Context) : PayMethod(context) {

    override fun getChannelID(): Int {
        return 126
    }

    override fun getRequestCodeForSign(): Int {
        return 0
    }

    override fun <T> checkDataValid(payParam: T): Boolean {
        return true
    }

    override fun <T> checkPaySupport(payParam: T): Boolean {
        return true
    }

    /**
     * No outside call is made: payParam is ignored and onSuccess fires synchronously if a callback
     * is set.
     */
    override fun dopay(payParam: PrepayInfo?) {
        mCallBack?.onSuccess()
    }
}
